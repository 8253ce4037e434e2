/*
 * Single callback that delivers a card binding state entity to a view.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusBindCardStateEntity;

public interface BindCardView extends BaseView {
    void showBindCardState(CashBusBindCardStateEntity data);
}

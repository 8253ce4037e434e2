/*
 * Single callback that gives a view the login element data bean.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusLoginElementEntity;

public interface LoginElementView extends BaseView {
    void showLoginElement(CashBusLoginElementEntity.DataBean data);
}

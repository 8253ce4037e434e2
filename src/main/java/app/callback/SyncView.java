/*
 * Single callback that delivers a sync response data bean to a view.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusSyncEntity;

public interface SyncView extends BaseView {
    void showSync(CashBusSyncEntity.DataBean data);
}

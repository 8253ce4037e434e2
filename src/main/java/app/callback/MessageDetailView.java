/*
 * Single callback that gives a message detail view the full detail response entity.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusMessageDetailEntity;

public interface MessageDetailView extends BaseView {
    /**
     * 显示消息详情
     * @param data
     */
    void showMessageDetail(CashBusMessageDetailEntity data);
}

/*
 * Declares the same unread and update callbacks as MainView, so one pair of methods can serve
 * both.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusUnreadMessageEntity;
import com.privetor.llooaa.entity.CashBusUpDateAppEntity;

public interface UpdateMessageView extends BaseView {
    void showUnread(CashBusUnreadMessageEntity data);
    void showUpdate(CashBusUpDateAppEntity data);
}

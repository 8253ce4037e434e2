/*
 * Single callback that delivers the message list entity to a view.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusMessageEntity;

/**
 * 消息列表view
 */
public interface MessageView extends BaseView {
    void showMessages(CashBusMessageEntity data);
}

/*
 * Callbacks that feed the home screen an unread message entity and loan limit data.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusLoanLimitEntity;
import com.privetor.llooaa.entity.CashBusUnreadMessageEntity;

/**
 * 首页回调
 */
public interface HomeView extends BaseView {
    void showUnreadCount(CashBusUnreadMessageEntity entity);
    void showLoanLimit(CashBusLoanLimitEntity.DataBean data);
}

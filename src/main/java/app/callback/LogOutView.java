/*
 * Single callback that hands a view the log-out response entity.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusLogOutEntity;

/**
 * 显示退出登录情况
 */
public interface LogOutView extends BaseView {
    void showLogOut(CashBusLogOutEntity data);
}

/*
 * Login screen callbacks for results, errors and DND entities.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusDNDEntity;
import com.privetor.llooaa.entity.CashBusLoginEntity;

public interface LoginView extends BaseView {
    void showLogin(CashBusLoginEntity.DataBean data);
    /**
     * Both DND callbacks take the same entity type; only the method name tells them apart.
     */
    void showDndResult(CashBusDNDEntity data);
    void showDndStatus(CashBusDNDEntity data);
    void showLoginError(String meg);
    void onLoginSuccess();
}

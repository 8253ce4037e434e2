package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusBVNMatchEntity;
import com.privetor.llooaa.entity.CashBusBVNResolveEntity;
import com.privetor.llooaa.entity.CashBusDNDEntity;
import com.privetor.llooaa.entity.CashBusRepaymentBankInfoEntity;
import com.privetor.llooaa.entity.CashBusUserInfoEntity;

import java.util.List;

/**
 * 显示我的信息
 */
public interface AccountView extends BaseView {
    /**
     * Raw List, so elements arrive as Object and must be cast; no element type is checked when
     * compiling.
     */
    void showContacts(List list);
    void showUserInfo(CashBusUserInfoEntity.DataBean data);
    void showBvnMatch(CashBusBVNMatchEntity data);
    void showBvnResolve(CashBusBVNResolveEntity data);
    void showDnd(CashBusDNDEntity data);
    /**
     * showNotice, showWarning, showMessageText and showTip each take one string and differ only by
     * name.
     */
    void showNotice(String meg);
    void showBankInfo(CashBusRepaymentBankInfoEntity.DataBean data);
    void showWarning(String meg);
    void showMessageText(String meg);
    void showTip(String meg);
    void showCreditScore(String url);
    void showCaptcha(String type);
}

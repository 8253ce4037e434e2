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
    void showReceiveBankList(List banks);
    void showUserInfo(CashBusUserInfoEntity.DataBean data);
    void showBvnMatch(CashBusBVNMatchEntity data);
    void showBvnResolve(CashBusBVNResolveEntity data);
    void showDnd(CashBusDNDEntity data);
    /**
     * showBvnError gets the message of a failed BVN resolve and showBindCardPage the card
     * provider's authorization URL. showMessageText and showTip each show a string as a toast.
     */
    void showBvnError(String meg);
    void showBankInfo(CashBusRepaymentBankInfoEntity.DataBean data);
    void showBindCardPage(String url);
    void showMessageText(String meg);
    void showTip(String meg);
    void showCreditScore(String url);
    void showCaptcha(String type);
}

/*
 * Callbacks that give one view pending repayment data and a user check result.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusPendingAndRepayEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;

public interface PendingCheckView extends BaseView {
    void showPendingRepay(CashBusPendingAndRepayEntity data);
    /**
     * Matches ApplicationCheckView.showCheckUser, so one method can implement both.
     */
    void showCheckUser(String code,CashBuscheckUserEntity data,String productIdOrMessage);
}

/*
 * Callbacks that give one view pending repayment data and a repayment check result.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusCheckRepayEntity;
import com.privetor.llooaa.entity.CashBusPendingAndRepayEntity;

public interface PendingRepayView extends BaseView {
    void showPendingRepayments(CashBusPendingAndRepayEntity data);
    void showRepayCheck(CashBusCheckRepayEntity data);
}

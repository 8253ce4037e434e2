/*
 * Callbacks that deliver loan details and a repayment check result to one view.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusCheckRepayEntity;
import com.privetor.llooaa.entity.CashBusLoanInfoEntity;

public interface LoanInfoView extends BaseView {
    void showCheckRepayment(CashBusCheckRepayEntity data);
    void showLoanInfo(CashBusLoanInfoEntity.DataBean data);
}

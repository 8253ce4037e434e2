/*
 * Callbacks that give a view repayment method options, a repayment entity and a failure message
 * string.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusRepaymentEntity;
import com.privetor.llooaa.entity.CashBusRepaymentMethodEntity;

public interface RepaymentMethodView extends BaseView {
    void showRepaymentMethods(CashBusRepaymentMethodEntity data);
    void showRepayment(CashBusRepaymentEntity data);
    void showFailure(String meg);

}

/*
 * Callbacks that give a partial repayment view its data bean and a repayment check result.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusCheckRepayEntity;
import com.privetor.llooaa.entity.CashBusRepayPartEntity;

public interface RepayPartView extends BaseView {
    void showRepayPart(CashBusRepayPartEntity.DataBean data);
    void showRepayCheck(CashBusCheckRepayEntity data);
}

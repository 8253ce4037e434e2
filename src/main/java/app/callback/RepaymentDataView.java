/*
 * Single callback that gives a view the repayment data bean.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusRepaymentEntity;

public interface RepaymentDataView extends BaseView {
    void showRepaymentData(CashBusRepaymentEntity.DataBean data);
}

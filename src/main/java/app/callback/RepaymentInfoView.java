/*
 * Takes the same parameter type as RepaymentDataView, under the name showRepaymentInfo.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusRepaymentEntity;

public interface RepaymentInfoView extends BaseView {
    void showRepaymentInfo(CashBusRepaymentEntity.DataBean data);
}

package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusAllApplicationEntity;
import com.privetor.llooaa.entity.CashBusCheckRepayEntity;
import com.privetor.llooaa.entity.CashBusPendingAndRepayEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;

public interface ApplicationCheckView extends BaseView {
    void showAllApplications(CashBusAllApplicationEntity data);
    void showPendingRepay(CashBusPendingAndRepayEntity data);
    void showCheckRepay(CashBusCheckRepayEntity data);
    /**
     * The repayId string travels with the check result and meg, so the implementer can match the
     * result to a repayment.
     */
    void showCheckUser(String repayId,CashBuscheckUserEntity data,String meg);
}

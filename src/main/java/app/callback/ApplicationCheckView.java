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
     * code is the response code. The last string is the product id on "100200" and the server's
     * message on "100400".
     */
    void showCheckUser(String code,CashBuscheckUserEntity data,String productIdOrMessage);
}

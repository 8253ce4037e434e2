/*
 * Product detail view callbacks for the product entity and a user check result.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusProductEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;

public interface ProductDetailView extends BaseView {
    void showProductInfo(CashBusProductEntity data);
    /**
     * Named showCheckUserInfo, unlike the other views' showCheckUser.
     */
    void showCheckUserInfo(String code,CashBuscheckUserEntity data,String productIdOrMessage);
}

/*
 * Declares the same two callbacks as ProductListView, so one class can implement both interfaces.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusProductEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;

public interface ProductSelectView extends BaseView {
    void showProduct(CashBusProductEntity data);
    void showCheckUser(String code,CashBuscheckUserEntity data,String productIdOrMessage);
}

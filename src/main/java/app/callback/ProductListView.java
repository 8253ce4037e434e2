/*
 * Callbacks that give a product list view the product entity and a user check result.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusProductEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;

public interface ProductListView extends BaseView {
    void showProduct(CashBusProductEntity data);
    void showCheckUser(String code,CashBuscheckUserEntity data,String productIdOrMessage);
}

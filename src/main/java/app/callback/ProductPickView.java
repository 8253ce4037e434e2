/*
 * Declares the same two callbacks as ProductListView in the other order; the order does not affect
 * implementers.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusProductEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;

public interface ProductPickView extends BaseView {
    void showCheckUser(String code, CashBuscheckUserEntity data, String productIdOrMessage);
    void showProduct(CashBusProductEntity data);
}

package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusProductEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;

/**
 * Same two method signatures as ProductSelectView, declared in a different order.
 */
public interface ProductPickView extends BaseView {
    void showCheckUser(String url, CashBuscheckUserEntity data, String meg);
    void showProduct(CashBusProductEntity data);
}

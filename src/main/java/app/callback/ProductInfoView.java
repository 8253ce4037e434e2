/*
 * Single callback that gives a view a product's detail data bean.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusProductInfoEntity;

public interface ProductInfoView extends BaseView {
    void showProductDetail(CashBusProductInfoEntity.DataBean data);
}

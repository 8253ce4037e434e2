package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusProductInfoInfo;
import com.privetor.llooaa.entity.CashBusVerifyItemInfo;

/**
 * Verify items and product detail arrive separately; openChooseLoan takes no argument.
 */
public interface VerifyView extends BaseView {
    void showVerifyItem(CashBusVerifyItemInfo.DataBean data);
    void showProductInfoDetail(CashBusProductInfoInfo.DataBean data);
    void openChooseLoan();
}

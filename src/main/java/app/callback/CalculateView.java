package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusCalculateEntity;

/**
 * A successful calculation passes a DataBean; the tip and error paths pass only a string.
 */
public interface CalculateView extends BaseView {
    void showCalculation(CashBusCalculateEntity.DataBean data);
    void showCalculateTip(String meg);
    void showFailure(String meg);
    /**
     * The application went through; meg is the server's message.
     */
    void showApplySuccess(String meg);
}

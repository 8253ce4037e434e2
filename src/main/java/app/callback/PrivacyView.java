/*
 * Single callback that gives a view the privacy agreement URL data bean.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusPrivacyAgreeUrlEntity;

public interface PrivacyView extends BaseView {
    void showPrivacyUrl(CashBusPrivacyAgreeUrlEntity.DataBean data);
}

/*
 * Callbacks through which a contact form view receives its data and learns that a save went
 * through.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusContactElementEntity;
import com.privetor.llooaa.entity.CashBusUserInfoEntity;

import java.util.List;

public interface ContactView extends BaseView {
    /**
     * data is a raw List, so the compiler does not check its element type.
     */
    void showAddressList(List data);
    void showContactElement(CashBusContactElementEntity.DataBean data);
    void showUserDetail(CashBusUserInfoEntity.DataBean data);
    void onSaveSuccess();
}

/*
 * Callbacks that give a help screen its help link data and the user's profile data.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusHelpUrlEntity;
import com.privetor.llooaa.entity.CashBusUserInfoEntity;

public interface HelpView extends BaseView {
    void showHelpLink(CashBusHelpUrlEntity.DataBean data);
    void showUserData(CashBusUserInfoEntity.DataBean data);
}

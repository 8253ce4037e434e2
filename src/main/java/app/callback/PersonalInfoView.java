package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusPersonalInfoElementEntity;
import com.privetor.llooaa.entity.CashBusUserInfoEntity;

public interface PersonalInfoView extends BaseView {
    /**
     * 显示个人信息
     * @param personalInfoElementEntity
     */
    void showPersonalInfo(CashBusPersonalInfoElementEntity.DataBean personalInfoElementEntity);
    /**
     * The dialog, error and tip callbacks carry no entity; error and tip carry only a string.
     */
    void dismissDialog();
    void showPersonalError(String meg);
    void showPersonalTip(String meg);
    void showUserDetailInfo(CashBusUserInfoEntity.DataBean data);
}

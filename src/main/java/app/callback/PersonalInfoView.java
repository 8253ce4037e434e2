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
     * The save and upload callbacks carry no entity; each upload passes only the stored image name.
     */
    void onSaveSuccess();
    void onFaceUploaded(String faceImg);
    void onIdCardUploaded(String idCardImg);
    void showUserDetailInfo(CashBusUserInfoEntity.DataBean data);
}

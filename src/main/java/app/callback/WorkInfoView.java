package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusUserInfoEntity;
import com.privetor.llooaa.entity.CashBusWorkInfoElementEntity;

public interface WorkInfoView extends BaseView {
    /**
     * 显示工作详情信息
     * @param workInfoElementEntity
     */
    void showWorkInfo(CashBusWorkInfoElementEntity.DataBean workInfoElementEntity);

    /**
     * onSaveSuccess has the same signature as in ContactView and PersonalInfoView, so one method
     * can satisfy all three.
     */
    void onSaveSuccess();

    void showUserInfo(CashBusUserInfoEntity.DataBean data);
}

/*
 * Callbacks that deliver about-us data and app update details to a view.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusAboutUsEntity;
import com.privetor.llooaa.entity.CashBusUpDateAppEntity;

/**
 * showAboutUs takes only the inner DataBean, while showUpdateApp gets the whole update entity.
 */
public interface AboutUsView extends BaseView {
    /**
     * 显示关于我们信息
     * @param data
     */
    void showAboutUs(CashBusAboutUsEntity.DataBean data);

    /**
     * 显示更新app信息
     * @param upDateApp
     */
    void showUpdateApp(CashBusUpDateAppEntity upDateApp);
}

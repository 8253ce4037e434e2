/*
 * Callbacks through which the main screen receives the pieces of its content and a user check
 * result, each piece arriving through its own method. Most take a whole response entity, but
 * showHelpUrl takes only the inner DataBean.
 */
package app.callback;

import base.BaseView;
import com.privetor.llooaa.entity.CashBusAnnouncementEntity;
import com.privetor.llooaa.entity.CashBusHelpUrlEntity;
import com.privetor.llooaa.entity.CashBusPendingEntiy;
import com.privetor.llooaa.entity.CashBusProductEntity;
import com.privetor.llooaa.entity.CashBusUnreadMessageEntity;
import com.privetor.llooaa.entity.CashBusUpDateAppEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;

import java.util.List;

public interface MainView extends BaseView {
    void showBanners(List data);
    void showProduct(CashBusProductEntity data);
    void showAnnouncement(CashBusAnnouncementEntity data);
    void showUpdate(CashBusUpDateAppEntity entity);
    void showUnread(CashBusUnreadMessageEntity data);
    void showPending(CashBusPendingEntiy data);
    void showHelpUrl(CashBusHelpUrlEntity.DataBean data);
    /**
     * Same signature as ApplicationCheckView.showCheckUser, so one implementing method can serve
     * both.
     */
    void showCheckUser(String code, CashBuscheckUserEntity data, String productIdOrMessage);
}

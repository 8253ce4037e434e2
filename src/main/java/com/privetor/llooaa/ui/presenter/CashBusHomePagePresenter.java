/*
 * Fetches home-page data and pushes it into a MainView. Each public method starts one ApiClient
 * request, composes it with RxSchedulers.applySchedulers() and subscribes an anonymous
 * ApiObserver. In every method except saveProductNote, onNext reads the body as text, logs it and
 * branches on the string in the JSON "code" field. Code 100200 turns the reply into an entity with
 * Gson and passes it to a view callback, and 100401 calls UiUtils.showAccountTips. Other codes
 * mostly toast the reply's "message". The methods share no state besides the view field from
 * CashBusBasePresenter, so they can be called in any order, and their replies may arrive in any
 * order.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusAnnouncementEntity;
import com.privetor.llooaa.entity.CashBusBannerEntity;
import com.privetor.llooaa.entity.CashBusHelpUrlEntity;
import com.privetor.llooaa.entity.CashBusPendingEntiy;
import com.privetor.llooaa.entity.CashBusProductEntity;
import com.privetor.llooaa.entity.CashBusUnreadMessageEntity;
import com.privetor.llooaa.entity.CashBusUpDateAppEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import io.reactivex.disposables.Disposable;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import app.callback.MainView;

import org.json.JSONObject;

import app.util.Logger;
import app.util.UiUtils;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

public class CashBusHomePagePresenter extends CashBusBasePresenter<MainView> {
    /**
     * Log tag for every Logger call in this presenter.
     */
    public static final String TAG = "CashBusHomePagePresenter";

    public CashBusHomePagePresenter(MainView view) {
        super(view);
    }

    /**
     * 首页banner
     */
    public void loadHomeBanner(Context context){
        // showBanners is called only for code 100200. A 100401 or other code, or any exception,
        // leaves the view without a call, and no loading indicator is involved since onSubscribe
        // only calls super.
        ApiClient.getInstance().homeBannerXXXXXX()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>(){
                    @Override
                    public void onNext(final ResponseBody responseBody) {
                        try {
                            // string() consumes the body, so it is read once here and the same
                            // text serves both the code check and the Gson parse below.
                            String result = responseBody.string();
                            Logger.logLongMessage(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            // getString throws JSONException when "code" is missing, which lands
                            // in the catch, so a reply like {"message":"x"} is only logged.
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                // Gson maps the whole reply, envelope included, and getData()
                                // picks out the part handed to the view.
                                CashBusBannerEntity bannerEntity = new Gson().fromJson(result, CashBusBannerEntity.class);
                                view.showBanners(bannerEntity.getData());
                            }else if (code.equals("100401")){
                                UiUtils.showAccountTips(context);
                            }else {
                                // getString also throws when "message" is missing, so such a reply
                                // ends in the catch without a toast.
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG,e.toString());
                        }
                    }

                    // These overrides only call super, so the base ApiObserver behaviour is kept;
                    // unlike checkUser and loadProductPage, no loading indicator is shown or
                    // hidden.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * 获取更新信息
     */
    public void loadAppUpdate(Context context){
        // Same flow as loadHomeBanner, but the whole parsed CashBusUpDateAppEntity goes to
        // showUpdate rather than a data part.
        ApiClient.getInstance().queryAppUpdateInfoXXXXXX()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>(){
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(final ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            Logger.logLongMessage(TAG,"新版本result = "+ result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                CashBusUpDateAppEntity updateAppEntity = new Gson().fromJson(result, CashBusUpDateAppEntity.class);
                                // The entity is passed as is; no field is checked here, so any
                                // decision about the update is left to showUpdate.
                                view.showUpdate(updateAppEntity);
                            }else if (code.equals("100401")){
                                UiUtils.showAccountTips(context);
                            }else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG,e.toString());
                        }
                    }

                });
    }

    /**
     * 获取公告信息
     */
    public void loadAnnouncement(Context context){
        // Unlike the other loaders, only the "data" field is handed to Gson, so
        // CashBusAnnouncementEntity describes the inner object, not the reply envelope.
        ApiClient.getInstance().getAnnouncementInfoXXXXXX()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>(){
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(final ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            Logger.logLongMessage(TAG,"获取公告result = "+ result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                // getString returns a nested object as its JSON text: for
                                // {"code":"100200","data":{"title":"t"}} data is the string
                                // {"title":"t"}, which Gson then parses. A missing "data" throws
                                // into the catch.
                                String data = jsonObject.getString("data");
                                CashBusAnnouncementEntity entity = new Gson().fromJson(data, CashBusAnnouncementEntity.class);
                                view.showAnnouncement(entity);
                            }else if (code.equals("100401")){
                                UiUtils.showAccountTips(context);
                            }else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG,e.toString());
                        }
                    }
                });
    }
    /**
     * 记录日志
     */
    public void saveProductNote(String productSn){
        // This is fire-and-forget: onNext ignores the reply and no error handler is overridden, so
        // the view never hears how the note went. For productSn "P01" the body holds noteType 11 and
        // content "Apply(产品编号:P01)". Key order follows HashMap and is not fixed.
        Map<String,Object> map=new HashMap<>();
        map.put("noteType",11);
        map.put("content","Apply(产品编号:"+productSn+")");
        RequestBody body= RequestBody.create(new Gson().toJson(map),MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().saveUserNoteLogXXXXXX(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>(){
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(final ResponseBody responseBody) {

                    }
                });
    }
    /**
     * 判断用户的申请资格
     */
    public void checkUser(final Context context, final String productId){
        // Gson skips null map values by default, so a null productId sends {} rather than
        // {"productId":null}.
        Map<String,Object> map=new HashMap<>();
        map.put("productId",productId);
        RequestBody body= RequestBody.create(new Gson().toJson(map),MediaType.get("application/json; charset=utf-8"));
        // The loading indicator is shown in onSubscribe and hidden in onNext, onError and
        // onComplete. A reply followed by completion calls hideLoading twice, so the view's
        // hideLoading has to cope with repeat calls.
        ApiClient.getInstance().checkUserXXXXXX(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>(){
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Hiding here also covers a stream that completes without any reply
                        // reaching onNext.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(final ResponseBody responseBody) {
                        // Hidden before parsing, so the indicator goes away even when the code
                        // below throws into the catch.
                        view.hideLoading();
                        try {
                            String result = responseBody.string();
                            Logger.logLongMessage(TAG,"result = "+ result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            // message is read before the branch. A reply without a "message" field
                            // reads as "", so code 100200 still reaches the view.
                            String message = jsonObject.optString("message");
                            // The third argument to showCheckUser changes meaning with the code:
                            // for 100200 it is the productId, for 100400 the server message. For
                            // example, {"code":"100400","message":"m"} gives
                            // showCheckUser("100400", null, "m"), so the view must read the code
                            // first.
                            if (code.equals("100200")) {
                                CashBuscheckUserEntity checkUserEntity = new Gson().fromJson(result, CashBuscheckUserEntity.class);
                                // Gson parses the whole reply into CashBuscheckUserEntity, and the
                                // requested productId is passed along so the view can tell which
                                // product the result belongs to.
                                view.showCheckUser(code,checkUserEntity,productId);
                            }else if (code.equals("100400")){
                                view.showCheckUser(code,null,message);
                            }else if (code.equals("100401")){
                                // For 100401 showCheckUser is not called, so the view only sees
                                // the loading indicator hidden.
                                UiUtils.showAccountTips(context);
                            }else {
                                // Uses the optString value, so a reply with an unknown code and no
                                // message passes an empty string to the toast instead of throwing.
                                ToastUtils.showShort(message);
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG,e.toString());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        view.showLoading();
                    }
                });
    }
    /**
     * 产品列表
     */
    public void loadProductPage(final Context context, Map params){
        // params goes to ApiClient unchanged as a raw Map. Unlike the banner loader, every
        // non-exception reply reaches showProduct: the parsed entity for 100200 and null for any
        // other code. The loading indicator follows the same show and hide steps as checkUser.
        ApiClient.getInstance().queryProductPageV2XXXXXX(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>(){
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(final ResponseBody responseBody) {
                        view.hideLoading();
                        try {
                            String result = responseBody.string();
                            Logger.logLongMessage(TAG,"result = "+ result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                CashBusProductEntity productEntity = new Gson().fromJson(result, CashBusProductEntity.class);
                                view.showProduct(productEntity);
                            }else if (code.equals("100401")){
                                view.showProduct(null);
                                UiUtils.showAccountTips(context);
                            }else {
                                view.showProduct(null);
                                // showProduct(null) runs before getString("message"), so when the
                                // message is missing the view still gets null and only the toast
                                // is lost to the catch.
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG,e.toString());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Shown at subscription so the indicator covers the whole request; onNext,
                        // onError or onComplete hides it again.
                        view.showLoading();
                    }
                });
    }
    /**
     * 未读信息
     */
    public void loadUnreadMessages(final Context context){
        // showUnread(null) is sent only for 100401. Other codes besides 100200 just toast and
        // leave showUnread uncalled.
        ApiClient.getInstance().getUnreadMessageXXXXXX()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>(){
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(final ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            Logger.logLongMessage(TAG,"result = "+ result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                CashBusUnreadMessageEntity unreadEntity = new Gson().fromJson(result, CashBusUnreadMessageEntity.class);
                                view.showUnread(unreadEntity);
                            }else if (code.equals("100401")){
                                view.showUnread(null);
                                UiUtils.showAccountTips(context);
                            }else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG,e.toString());
                        }
                    }
                });
    }
    /**
     * 申请中
     */
    public void loadPendingInfo(final Context context){
        // Same pattern as loadUnreadMessages: showPending(null) is sent only for 100401, while
        // other codes toast without calling the view.
        ApiClient.getInstance().getPendingInfoXXXXXX()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>(){
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(final ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            Logger.logLongMessage(TAG,"result = "+ result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                CashBusPendingEntiy pendingEntity = new Gson().fromJson(result, CashBusPendingEntiy.class);
                                view.showPending(pendingEntity);
                            }else if (code.equals("100401")){
                                view.showPending(null);
                                // null reaches the view before the account tips are shown.
                                UiUtils.showAccountTips(context);
                            }else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG,e.toString());
                        }
                    }
                });
    }
    /**
     * 获取客服帮助页
     */
    public void loadHelpUrl(final Context context){
        // Only the data part of CashBusHelpUrlEntity reaches showHelpUrl, and only for 100200. No
        // view call happens for other codes or on exceptions.
        ApiClient.getInstance().queryHelpUrlXXXXXX()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>(){
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(final ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            Logger.logLongMessage(TAG,"result = "+ result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                CashBusHelpUrlEntity urlEntity = new Gson().fromJson(result, CashBusHelpUrlEntity.class);
                                view.showHelpUrl(urlEntity.getData());
                            }else if (code.equals("100401")){
                                UiUtils.showAccountTips(context);
                            }else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG,e.toString());
                        }
                    }
                });
    }
}

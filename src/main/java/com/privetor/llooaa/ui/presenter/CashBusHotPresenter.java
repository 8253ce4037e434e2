/*
 * Feeds a ProductDetailView with a product page and the result of a checkUser request, and records
 * an apply note. Each method starts an ApiClient request, composes it with
 * RxSchedulers.applySchedulers() and subscribes an anonymous ApiObserver. Replies that are read
 * are parsed as JSON and branched on the "code" string: 100200 goes through Gson to a view
 * callback and 100401 calls UiUtils.showAccountTips. Other codes reach the view with null or a
 * message, or end in a toast. Only checkUser drives the loading indicator, and no state besides
 * the inherited view field is used.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusProductEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import io.reactivex.disposables.Disposable;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import app.callback.ProductDetailView;

import org.json.JSONObject;

import app.util.Logger;
import app.util.UiUtils;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

public class CashBusHotPresenter extends CashBusBasePresenter<ProductDetailView> {
    /**
     * Log tag for every Logger call in this presenter.
     */
    public static final String TAG = "CashBusHotPresenter";

    public CashBusHotPresenter(ProductDetailView view) {
        super(view);
    }

    /**
     * 产品列表
     */
    public void loadProductPage(Context context, Map params) {
        // Every non-exception reply reaches showProductInfo: the Gson-parsed entity for 100200 and
        // null for any other code, with the account tips or a toast added afterwards. No loading
        // indicator is shown here, unlike in checkUser.
        ApiClient.getInstance().queryProductPageV2XXXXXX(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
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
                            Logger.logLongMessage(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                CashBusProductEntity productEntity = new Gson().fromJson(result, CashBusProductEntity.class);
                                view.showProductInfo(productEntity);
                            } else if (code.equals("100401")) {
                                view.showProductInfo(null);
                                UiUtils.showAccountTips(context);
                            } else {
                                // null is sent before getString("message"), so a reply without a
                                // message still gives the view null and only the toast is lost to
                                // the catch.
                                view.showProductInfo(null);
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG, e.toString());
                        }
                    }
                });
    }
    /**
     * 保存操作日志
     */
    public void saveProductNote(String productSn){
        // The reply is ignored. For productSn "P01" the body holds noteType 11 and content
        // "Apply(产品编号:P01)", in HashMap key order.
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
    public void checkUser(final Context context, final String productId) {
        // Gson skips null map values by default, so a null productId is sent as {}.
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.get("application/json; charset=utf-8"));
        // Loading is shown in onSubscribe and hidden in onNext, onError and onComplete, so a reply
        // followed by completion calls hideLoading twice.
        ApiClient.getInstance().checkUserXXXXXX(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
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
                        // Hidden before parsing, so the indicator is gone even if the code below
                        // throws.
                        view.hideLoading();
                        try {
                            String result = responseBody.string();
                            Logger.logLongMessage(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            // Read before the branch: without a "message" field it reads as "",
                            // so a 100200 reply still reaches the view.
                            String message = jsonObject.optString("message");
                            // For 100200 the third argument is the productId; for 100400 it is the
                            // server message. For example, {"code":"100400","message":"m"} gives
                            // showCheckUserInfo("100400", null, "m"). On 100401 the view gets no
                            // call at all.
                            if (code.equals("100200")) {
                                CashBuscheckUserEntity checkUserEntity = new Gson().fromJson(result, CashBuscheckUserEntity.class);
                                view.showCheckUserInfo(code, checkUserEntity, productId);
                            } else if (code.equals("100400")) {
                                view.showCheckUserInfo(code, null, message);
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else {
                                // message comes from optString, so a reply with an unknown code
                                // and no message passes an empty string to the toast.
                                ToastUtils.showShort(message);
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        view.showLoading();
                    }
                });
    }
}

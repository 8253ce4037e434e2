/*
 * Drives the product-selection screen through three requests that share the same reply handling:
 * read the body once, log it, read "code", and let Gson map the text to an entity only on
 * "100200". loadProductPage sends the caller's query map and runs without a loading indicator.
 * checkUser posts {productId} as JSON and shows loading while it waits. logApplyNote posts a note
 * and ignores the outcome. The three calls share no state, so they can run in any order or at the
 * same time.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusProductEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import app.callback.ProductSelectView;
import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.util.Logger;
import app.util.UiUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Product page, user check and apply note for CashBusNewActivity. Any product answer but a success
 * sends null, which the screen takes as "stop refreshing".
 */
public class CashBusNewPresenter extends CashBusBasePresenter<ProductSelectView> {
    public static final String TAG = "CashBusNewPresenter";

    public CashBusNewPresenter(ProductSelectView view) {
        super(view);
    }

    /**
     * 产品列表
     */
    public void loadProductPage(final Context context, Map<String, Object> params) {
        ApiClient.getInstance().queryProductPageV2XXXXXX(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            Logger.logLongMessage(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                view.showProduct(new Gson().fromJson(result, CashBusProductEntity.class));
                            } else if (code.equals("100401")) {
                                view.showProduct(null);
                                UiUtils.showAccountTips(context);
                            } else {
                                view.showProduct(null);
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG, e.toString());
                        }
                    }
                });
    }

    /**
     * 判断用户的申请资格. The view's third argument is productId for 100200 and the server
     * message for 100400.
     */
    public void checkUser(final Context context, final String productId) {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().checkUserXXXXXX(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.hideLoading();
                        try {
                            String result = responseBody.string();
                            Logger.logLongMessage(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            // optString gives "" when "message" is absent, so a reply such as
                            // {"code":"100500"} toasts an empty string instead of throwing into
                            // the catch.
                            String message = jsonObject.optString("message");
                            if (code.equals("100200")) {
                                // The third argument is the productId captured by this call, not
                                // something read from the reply, so the screen can tell which
                                // product the result belongs to.
                                view.showCheckUser(code, new Gson().fromJson(result, CashBuscheckUserEntity.class), productId);
                            } else if (code.equals("100400")) {
                                view.showCheckUser(code, null, message);
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else {
                                ToastUtils.showShort(message);
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                });
    }

    /**
     * 记录日志: noteType 11, "Apply(产品编号:…)". The reply is not read.
     */
    public void logApplyNote(String productSn) {
        Map<String, Object> map = new HashMap<>();
        // 11 is an Integer in the map, so Gson writes it as a JSON number while content stays a
        // string: productSn "A12" gives {"noteType":11,"content":"Apply(产品编号:A12)"}, with key
        // order not fixed by HashMap.
        map.put("noteType", 11);
        // String concatenation turns a null productSn into the text "null" rather than failing.
        map.put("content", "Apply(产品编号:" + productSn + ")");
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().saveUserNoteLogXXXXXX(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    // The handler is empty: the reply is neither read nor passed on, and no view
                    // method is called, so the user never sees whether the note was saved.
                    @Override
                    public void onNext(ResponseBody responseBody) {
                    }
                });
    }
}

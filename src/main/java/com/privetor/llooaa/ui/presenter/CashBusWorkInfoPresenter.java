/*
 * Fetches work-info elements and user info and saves user info, reporting each result to a
 * WorkInfoView. loadWorkElements asks for the elements named employmentStatus, employmentPeriod
 * and payday. loadUserInfo fetches stored info for a product, and saveUserInfo posts a map built
 * by the caller. Each method reads the reply's code: 100200 calls the matching view method, 100401
 * calls UiUtils.showAccountTips, and any other code toasts the message field. Only saveUserInfo
 * shows and hides the loading indicator, so both loads run without it.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import app.callback.WorkInfoView;
import app.util.Logger;
import app.util.UiUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusUserInfoEntity;
import com.privetor.llooaa.entity.CashBusWorkInfoElementEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import io.reactivex.disposables.Disposable;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class CashBusWorkInfoPresenter extends CashBusBasePresenter<WorkInfoView> {
    public static final String TAG = CashBusWorkInfoPresenter.class.getSimpleName();

    public CashBusWorkInfoPresenter(WorkInfoView view) {
        super(view);
    }

    /**
     * The three element names travel as one comma-separated string argument rather than as a JSON
     * body.
     */
    public void loadWorkElements(final Context context) {
        ApiClient.getInstance().getWorkElementEntityXXXXXX("employmentStatus,employmentPeriod,payday")
                .compose(RxSchedulers.<ResponseBody>applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            String result = response.string();
                            Logger.logLongMessage(TAG, "result = " + result);

                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                Gson gson = new Gson();
                                // Gson maps the whole reply into CashBusWorkInfoElementEntity, and
                                // its data part goes to showWorkInfo.
                                CashBusWorkInfoElementEntity entity = gson.fromJson(result, CashBusWorkInfoElementEntity.class);
                                view.showWorkInfo(entity.getData());
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);

                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            // Reading, JSON and Gson errors all end here; the view gets no
                            // callback and no toast is shown.
                            Logger.logLongMessage(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // No showLoading is called here and no callback hides it, so this request
                        // leaves the indicator untouched.
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * The caller's map is serialized unchanged, so its entries form the whole request body; a null
     * map becomes the JSON text null.
     */
    public void saveUserInfo(final Context context, Map map) {
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().saveUserInfoXXXXXX(body)
                .compose(RxSchedulers.<ResponseBody>applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        // Cleared first so the indicator goes away even when the reply cannot be
                        // parsed.
                        view.hideLoading();
                        try {
                            String result = response.string();
                            Logger.logLongMessage(TAG, "result = " + result);

                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                // Only this code triggers onSaveSuccess; 100401, other codes and
                                // parse failures all leave it uncalled.
                                view.onSaveSuccess();
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);

                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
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

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // When the request fails, onNext never runs, so loading ends here on that
                        // path and no toast is shown.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // After a successful reply this is the second hideLoading call, following
                        // the one in onNext.
                        view.hideLoading();
                    }
                });
    }

    public void loadUserInfo(final Context context, String productId) {
        HashMap map = new HashMap<>();
        // For productId "p1" the body is {"productId":"p1"}; no loading indicator is used for this
        // request.
        map.put("productId", productId);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().getUserInfoXXXXXX(body)
                .compose(RxSchedulers.<ResponseBody>applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            String result = response.string();
                            Logger.logLongMessage(TAG, "result = " + result);

                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                Gson gson = new Gson();
                                // On 100200 the reply is parsed into CashBusUserInfoEntity; fields
                                // missing from the JSON stay null, and its data part goes to
                                // showUserInfo as parsed.
                                CashBusUserInfoEntity info = gson.fromJson(result, CashBusUserInfoEntity.class);
                                view.showUserInfo(info.getData());
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);

                            } else {
                                // A reply with an unmatched code and no message key throws here
                                // and is only logged.
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // As in loadWorkElements, no loading state is set, so none of the
                        // callbacks hide it.
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }


}

/*
 * Serves a paid-loan screen through three calls: fetching a loan page, checking whether the user
 * may apply for a product, and logging a reapply note. The two view-facing calls show loading on
 * subscribe and hide it on a reply, an error or completion. They branch on the reply's "code"
 * field and parse the full payload with Gson only for code 100200. The note call leaves the view
 * alone and ignores the reply body.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusPendingAndRepayEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import io.reactivex.disposables.Disposable;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import app.callback.PendingCheckView;

import org.json.JSONObject;

import app.util.Logger;
import app.util.UiUtils;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

public class CashBusPaidPresenter extends CashBusBasePresenter<PendingCheckView> {
    public static final String TAG = CashBusPaidPresenter.class.getSimpleName();

    public CashBusPaidPresenter(PendingCheckView view) {
        super(view);
    }

    /**
     * Same flow as the outstanding-loan query, but it reports through showPendingRepay. The view
     * gets the parsed entity for code 100200 and null for the other codes, so it must handle null.
     */
    public void queryLoanPage(final Context context, Map params) {
        ApiClient.getInstance().queryLoanPageV2XXXXXX(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody result) {
                        view.hideLoading();
                        try {
                            String data = result.string();
                            Logger.logLongMessage(TAG, "result = " + data);
                            JSONObject json = new JSONObject(data);
                            String code = json.getString("code");
                            if (code.equals("100200")) {
                                CashBusPendingAndRepayEntity entity = (new Gson()).fromJson(data, CashBusPendingAndRepayEntity.class);
                                view.showPendingRepay(entity);
                            } else if (code.equals("100401")) {
                                view.showPendingRepay(null);
                                UiUtils.showAccountTips(context);
                            } else {
                                view.showPendingRepay(null);
                                ToastUtils.showShort(json.getString("message"));
                            }
                        } catch (Exception e) {
                            // Exceptions are logged only, so a reply without a "code" or "message"
                            // makes no showPendingRepay call.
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
     * Posts a JSON object holding productId. productId is declared final because the anonymous
     * observer reads it in onNext. showCheckUser takes the code, an entity and a string whose
     * meaning depends on the code. Code 100401 and unlisted codes never reach the view.
     */
    public void checkUser(final Context context, final String productId) {
        HashMap map = new HashMap();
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
                    public void onNext(ResponseBody result) {
                        view.hideLoading();
                        try {
                            String data = result.string();
                            Logger.logLongMessage(TAG, "result = " + data);
                            JSONObject json = new JSONObject(data);
                            String code = json.getString("code");
                            // Read before branching because both the 100400 branch and the
                            // fallback toast need it. A missing "message" reads as "", so a
                            // 100200 response still reaches its branch.
                            String message = json.optString("message");
                            if (code.equals("100200")) {
                                CashBuscheckUserEntity entity = (new Gson()).fromJson(data, CashBuscheckUserEntity.class);
                                // The third argument here is the productId the caller passed in,
                                // echoed back, not a message.
                                view.showCheckUser(code, entity, productId);
                            } else if (code.equals("100400")) {
                                // For this code the entity is null and the third argument is the
                                // server message instead of the productId.
                                view.showCheckUser(code, null, message);
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else {
                                // The message was read with optString, so this branch cannot fall
                                // into the catch just because "message" is missing.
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
     * Records a note of type 30 whose content embeds the productId, so productId "P7" gives
     * content "Re-Apply(产品编号:P7)". Gson writes the boxed 30 as a JSON number. No loading is shown,
     * onNext ignores the body, and only the ApiObserver base methods run on error or completion,
     * so the caller never learns whether the save worked.
     */
    public void saveReapplyNote(String productId) {
        HashMap map = new HashMap();
        map.put("noteType", 30);
        map.put("content", "Re-Apply(产品编号:" + productId + ")");
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().saveUserNoteLogXXXXXX(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody result) {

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

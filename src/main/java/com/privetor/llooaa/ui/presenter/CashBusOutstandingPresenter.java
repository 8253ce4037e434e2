/*
 * Drives a pending-repayment view through two network calls: fetching a loan page and checking a
 * proposed repayment amount. Each call subscribes through ApiClient with the shared RxSchedulers
 * transformer and shows the view's loading state on subscribe. On a reply it reads the raw body as
 * text and branches on its "code" field. Code 100200 is parsed whole with Gson into an entity for
 * the view, code 100401 opens the account tips, and any other code toasts the server's "message".
 * The view field comes from the base presenter and is used from every callback.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusCheckRepayEntity;
import com.privetor.llooaa.entity.CashBusPendingAndRepayEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import io.reactivex.disposables.Disposable;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import app.callback.PendingRepayView;

import org.json.JSONObject;

import app.util.Logger;
import app.util.UiUtils;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

public class CashBusOutstandingPresenter extends CashBusBasePresenter<PendingRepayView> {
    public static final String TAG = CashBusOutstandingPresenter.class.getSimpleName();

    public CashBusOutstandingPresenter(PendingRepayView view) {
        super(view);
    }

    /**
     * Passes the caller's params map straight to the query endpoint, building no JSON body. Every
     * handled code calls showPendingRepayments: code 100200 passes the parsed entity and the other
     * codes pass null, so the view must accept null.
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
                        // Loading is hidden as soon as a reply arrives and again in onError or
                        // onComplete, so hideLoading can run more than once per request and has to
                        // tolerate that.
                        view.hideLoading();
                        try {
                            // ResponseBody.string reads the whole body in one go, and a body can
                            // be read only once. The same text is therefore kept and parsed twice:
                            // by JSONObject for the code and by Gson for the entity.
                            String data = result.string();
                            Logger.logLongMessage(TAG, "result = " + data);
                            JSONObject json = new JSONObject(data);
                            // getString throws if "code" is absent. That lands in the catch below,
                            // and the view then gets no showPendingRepayments call at all.
                            String code = json.getString("code");
                            if (code.equals("100200")) {
                                CashBusPendingAndRepayEntity entity = (new Gson()).fromJson(data, CashBusPendingAndRepayEntity.class);
                                view.showPendingRepayments(entity);
                            } else if (code.equals("100401")) {
                                view.showPendingRepayments(null);
                                UiUtils.showAccountTips(context);
                            } else {
                                view.showPendingRepayments(null);
                                ToastUtils.showShort(json.getString("message"));
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged; loading was already hidden at the
                            // top of onNext, so the screen is not left spinning.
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
     * Posts a JSON object holding loanSn and repayAmount, with the amount kept as the string
     * passed in. Only code 100200 reaches the view, through showRepayCheck. Unlike queryLoanPage,
     * the other codes never call the view, so it gets no null result.
     */
    public void checkRepayment(final Context context, String loanSn, String repayAmount) {
        HashMap map = new HashMap();
        map.put("loanSn", loanSn);
        map.put("repayAmount", repayAmount);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().checkRepaymentXXXXXX(body)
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
                                CashBusCheckRepayEntity entity = (new Gson())
                                        .fromJson(data, CashBusCheckRepayEntity.class);
                                view.showRepayCheck(entity);
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else {
                                // If "message" is missing, getString throws into the catch, which
                                // logs the error and shows no toast.
                                ToastUtils.showShort(json.getString("message"));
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
}

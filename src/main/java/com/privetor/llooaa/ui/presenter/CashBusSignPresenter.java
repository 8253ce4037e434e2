/*
 * tryCalculate is a single request whose reply is split four ways: calculation, tip, failure or
 * account tip. apply is a chain: the token reply's data string becomes the first argument of
 * pushInfo. On the success path the loading indicator spans both requests, opened by apply and
 * closed only by pushInfo's callbacks. loanBody builds both request bodies, so both endpoints
 * always receive the same field names.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusCalculateEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import app.callback.CalculateView;
import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.util.Logger;
import app.util.UiUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Presenter for the loan confirm screen. tryCalculate previews the loan for the chosen amount and
 * term; apply fetches a one-time apiToken and then submits the application with it (pushInfo).
 * Both send {productId, loanAmount, loanTerm}.
 */
public class CashBusSignPresenter extends CashBusBasePresenter<CalculateView> {
    public static final String TAG = CashBusSignPresenter.class.getSimpleName();

    public CashBusSignPresenter(CalculateView view) {
        super(view);
    }

    /**
     * All three values are Strings, so Gson quotes them: ("7", "5000", "30") gives
     * {"productId":"7","loanAmount":"5000","loanTerm":"30"}, in whatever order HashMap iterates.
     */
    private RequestBody loanBody(String productId, String loanAmount, String loanTerm) {
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("loanAmount", loanAmount);
        params.put("loanTerm", loanTerm);
        return RequestBody.create(new Gson().toJson(params), MediaType.get("application/json; charset=utf-8"));
    }

    /**
     * 100200 shows the calculation, 100400 (refused) shows the message as a tip, other codes as an
     * error.
     */
    public void tryCalculate(final Context context, String productId, String loanAmount, String loanTerm) {
        // A fresh body is built for each call; loading opens on subscribe here, unlike apply,
        // which opens it before its first request is made.
        ApiClient.getInstance().loadProductXXXXXX(loanBody(productId, loanAmount, loanTerm))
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
                            if (code.equals("100200")) {
                                CashBusCalculateEntity entity = new Gson().fromJson(result, CashBusCalculateEntity.class);
                                // Only the data part of the reply reaches showCalculation.
                                view.showCalculation(entity.getData());
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else if (code.equals("100400")) {
                                // "message" is required here: getString throws if it is missing,
                                // leaving the screen with no tip and only a log line.
                                view.showCalculateTip(jsonObject.getString("message"));
                            } else {
                                view.showFailure(jsonObject.getString("message"));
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
     * Gets the apiToken (reply data, a string) and submits the application with it.
     */
    public void apply(final Context context, final String productId, final String loanAmount, final String loanTerm) {
        // The indicator is shown once for both requests; the success path below returns without
        // hiding it, so it stays up until pushInfo answers.
        view.showLoading();
        ApiClient.getInstance().queryApiTokenXXXXXX()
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
                                // A missing "data" key throws into the catch, which hides loading,
                                // so the indicator does not outlive a broken token reply.
                                pushInfo(context, jsonObject.getString("data"), productId, loanAmount, loanTerm);
                                // Returning here skips the hideLoading below; pushInfo's callbacks
                                // take over the indicator from this point.
                                return;
                            }
                            view.hideLoading();
                            if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else {
                                view.showFailure(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            // This is needed because an exception thrown before the hideLoading
                            // above would otherwise leave the indicator up.
                            view.hideLoading();
                            Logger.logLongMessage(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed token request ends here, so pushInfo never runs and no
                        // application is submitted.
                        view.hideLoading();
                    }
                });
    }

    /**
     * Second half of apply: it sends apiToken together with the same loan body and closes the
     * loading indicator that apply opened.
     */
    private void pushInfo(final Context context, String apiToken, String productId, String loanAmount, String loanTerm) {
        ApiClient.getInstance().pushInfoXXXXXX(apiToken, loanBody(productId, loanAmount, loanTerm))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.hideLoading();
                        try {
                            String result = responseBody.string();
                            Logger.logLongMessage(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                // The view shows the server's own message as the success text, not
                                // fixed text.
                                view.showApplySuccess(jsonObject.getString("message"));
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else {
                                view.showFailure(jsonObject.getString("message"));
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
                });
    }
}

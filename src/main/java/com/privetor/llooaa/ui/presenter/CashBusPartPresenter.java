/*
 * Backs a partial-repayment screen through three calls: loading a loan's partial-repayment
 * details, checking a chosen amount, and logging a note that records the amount. Each call posts a
 * JSON body built from a HashMap. The two view-facing calls read the raw reply and branch on its
 * "code". Code 100200 parses the payload with Gson and hands it to the view, 100401 opens the
 * account tips, and other codes toast the server "message". Only checkRepayment shows and hides a
 * loading state.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusCheckRepayEntity;
import com.privetor.llooaa.entity.CashBusRepayPartEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import io.reactivex.disposables.Disposable;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;

import java.util.HashMap;

import app.callback.RepayPartView;

import org.json.JSONObject;

import app.util.Logger;
import app.util.UiUtils;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

public class CashBusPartPresenter extends CashBusBasePresenter<RepayPartView> {
    public static final String TAG = CashBusPartPresenter.class.getSimpleName();

    public CashBusPartPresenter(RepayPartView view) {
        super(view);
    }

    /**
     * Posts a JSON object holding loanSn. The view gets the inner getData() value rather than the
     * whole parsed wrapper, unlike checkRepayment, which passes the full CashBusCheckRepayEntity.
     */
    public void queryPartialRepaymentInfo(final Context context, String loanSn) {
        HashMap map = new HashMap();
        map.put("loanSn", loanSn);
        RequestBody body = RequestBody.create(new Gson().toJson(map),
                MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().queryPartialRepaymentInfoXXXXXX(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // No loading is shown for this query, so none of its callbacks calls
                        // hideLoading.
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody result) {
                        try {
                            String data = result.string();
                            Logger.logLongMessage(TAG, "result = " + data);
                            JSONObject json = new JSONObject(data);
                            String code = json.getString("code");
                            if (code.equals("100200")) {
                                CashBusRepayPartEntity entity = (new Gson()).fromJson(data, CashBusRepayPartEntity.class);
                                // Any exception thrown from the body read onward, whether in
                                // parsing, in getData or inside the view, is caught below and only
                                // logged.
                                view.showRepayPart(entity.getData());
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else {
                                // A missing "message" makes getString throw, so the catch logs it
                                // and no toast appears.
                                ToastUtils.showShort(json.getString("message"));
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG, e.toString());
                        }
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
     * Sends loanSn and repayAmount as string fields, the same body as the outstanding presenter's
     * check. Only code 100200 calls the view, through showRepayCheck, so other codes give the view
     * no result.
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
                        // Hidden on the reply and again in onError or onComplete, so hideLoading
                        // may run twice for one request.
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

    /**
     * Records a note of type 36 with the amount embedded as given, so amount "250.00" gives
     * content "部分还款(金额:250.00)". The reply body is ignored and no view method runs, so a failed
     * save shows nothing beyond what the ApiObserver base methods do.
     */
    public void savePartRepayNote(String amount) {
        HashMap map = new HashMap();
        map.put("noteType", 36);
        map.put("content", "部分还款(金额:" + amount + ")");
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

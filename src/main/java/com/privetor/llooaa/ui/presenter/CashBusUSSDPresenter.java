/*
 * Sends a repayment request built from a caller-supplied map and passes the JSON reply to a
 * RepaymentInfoView. submitRepayment turns the map into a UTF-8 JSON body with Gson and sends it
 * through the shared ApiClient. The observer drives the view's loading indicator: it is shown on
 * subscribe, and hidden on the reply, on error and on completion. The reply's code field decides
 * the outcome: 100200 hands parsed repayment data to the view, 100401 calls
 * UiUtils.showAccountTips with the context, and any other code toasts the server's message.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import app.callback.RepaymentInfoView;
import app.util.Logger;
import app.util.UiUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusRepaymentEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import io.reactivex.disposables.Disposable;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;

import java.util.HashMap;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class CashBusUSSDPresenter extends CashBusBasePresenter<RepaymentInfoView> {
    public static final String TAG = CashBusUSSDPresenter.class.getSimpleName();

    public CashBusUSSDPresenter(RepaymentInfoView view) {
        super(view);
    }

    public void submitRepayment(final Context context, HashMap map) {
        Gson gson = new Gson();
        // The map's keys and values pass into the JSON object unchanged, so the caller alone
        // decides the field names sent; a null map becomes the text null.
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().repaymentXXXXXX(body)
                .compose(RxSchedulers.<ResponseBody>applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        // Hiding before parsing means the indicator clears even when the parsing
                        // below throws and ends with only a log line.
                        view.hideLoading();
                        try {
                            String result = response.string();
                            Logger.logLongMessage(TAG, "result = " + result);

                            JSONObject jsonObject = new JSONObject(result);
                            // getString throws when the code key is absent; the catch below then
                            // logs it and the user sees neither data nor a toast.
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                Gson gson = new Gson();
                                // The same text is parsed a second time, now by Gson, into the
                                // typed entity whose data goes to showRepaymentInfo.
                                CashBusRepaymentEntity entity = gson.fromJson(result, CashBusRepaymentEntity.class);
                                view.showRepaymentInfo(entity.getData());
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);

                            } else {
                                // A reply whose message key is also missing throws here, so the
                                // toast is replaced by a log entry.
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
                        // When the request fails, onNext never runs, so this is the only place the
                        // indicator clears on that path.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // After a normal reply this is a second hideLoading call following the one
                        // in onNext, so the view must accept repeated calls.
                        view.hideLoading();
                    }
                });
    }

}

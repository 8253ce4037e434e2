/*
 * Lists the repayment methods for a loan and submits a repayment, reporting both to a
 * RepaymentMethodView. Both requests are JSON bodies built with Gson and sent through ApiClient
 * with RxSchedulers.applySchedulers. The view's loading state is shown on subscribe and hidden in
 * onNext, onError and onComplete. Replies are logged and branched on the JSON "code": "100200"
 * passes a typed entity to the view and "100401" calls UiUtils.showAccountTips. submitRepayment
 * also sends other codes and parse errors to view.showFailure, while queryRepaymentMethod only
 * toasts or logs them.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusRepaymentEntity;
import com.privetor.llooaa.entity.CashBusRepaymentMethodEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import app.callback.RepaymentMethodView;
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

public class CashBusRepaymentPagePresenter extends CashBusBasePresenter<RepaymentMethodView> {
    private static final String TAG = CashBusRepaymentPagePresenter.class.getSimpleName();
    public CashBusRepaymentPagePresenter(RepaymentMethodView view) {
        super(view);
    }

    public void queryRepaymentMethod(final Context context, String loanSn){
        Map<String,Object> params = new HashMap<>();
        // The body holds only loanSn, for example {"loanSn":"L1"}.
        params.put("loanSn",loanSn);

        String content = new Gson().toJson(params);
        RequestBody body = RequestBody.create(content,MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().queryRepaymentMethodXXXXXX(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Called before parsing, so loading ends even when the try block fails.
                        view.hideLoading();
                        try {
                            String result = responseBody.string();
                            Logger.logLongMessage(CashBusRepaymentPagePresenter.TAG,"result = "+result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if(code.equals("100200")){
                                CashBusRepaymentMethodEntity entity = new Gson().fromJson(result,CashBusRepaymentMethodEntity.class);
                                // The whole method entity goes to the view, not only its data
                                // part.
                                view.showRepaymentMethods(entity);
                            }else if(code.equals("100401")){
                                UiUtils.showAccountTips(context);
                            }else {
                                // getString throws if "message" is absent, in which case nothing
                                // is toasted and the catch only logs.
                                String message = jsonObject.getString("message");
                                ToastUtils.showShort(message);
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged; the view gets no method list.
                            Logger.logLongMessage(CashBusRepaymentPagePresenter.TAG,e.toString());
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
     * The caller's map is serialized as given; no keys are added or checked here.
     */
    public void submitRepayment(final Context context,HashMap<String,Object> params){
        String content = new Gson().toJson(params);
        RequestBody body = RequestBody.create(content,MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().repaymentXXXXXX(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Hidden first so the failure paths below run with loading already
                        // cleared.
                        view.hideLoading();
                        try {
                            String result = responseBody.string();
                            Logger.logLongMessage(CashBusRepaymentPagePresenter.TAG,"result = "+result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if(code.equals("100200")){
                                CashBusRepaymentEntity entity = new Gson().fromJson(result,CashBusRepaymentEntity.class);
                                // The full repayment entity is handed to the view on "100200".
                                view.showRepayment(entity);
                            }else if(code.equals("100401")){
                                // Account tips only; showFailure is not called for this code.
                                UiUtils.showAccountTips(context);
                            }else {
                                String message = jsonObject.getString("message");
                                // The failure callback runs before the toast, so the view gets the
                                // same text that is toasted.
                                view.showFailure(message);
                                ToastUtils.showShort(message);
                            }
                        } catch (Exception e) {
                            // A parse failure reaches the view as a failure too.
                            Logger.logLongMessage(CashBusRepaymentPagePresenter.TAG,e.toString());
                            view.showFailure(e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport error hides loading but does not call showFailure; any
                        // reporting of it is left to ApiObserver.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // After a normal reply hideLoading runs here a second time, following the
                        // call in onNext.
                        view.hideLoading();
                    }
                });
    }
}

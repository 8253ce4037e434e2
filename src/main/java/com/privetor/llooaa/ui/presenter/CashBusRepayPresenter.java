/*
 * Loads a loan's details and checks a proposed repayment for it, reporting both to a LoanInfoView.
 * Each method serializes a small map keyed by loanSn into a UTF-8 JSON body with Gson and calls
 * ApiClient through RxSchedulers.applySchedulers. The view's loading state is shown from
 * subscription until onNext, onError or onComplete hides it. Replies are logged and branched on
 * the JSON "code": "100200" becomes a typed entity for the view, "100401" calls
 * UiUtils.showAccountTips, and other codes toast the "message". The two requests do not depend on
 * each other here.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusCheckRepayEntity;
import com.privetor.llooaa.entity.CashBusLoanInfoEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import app.callback.LoanInfoView;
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

public class CashBusRepayPresenter extends CashBusBasePresenter<LoanInfoView> {
    private static final String TAG = CashBusRepayPresenter.class.getSimpleName();
    public CashBusRepayPresenter(LoanInfoView view) {
        super(view);
    }

    public void queryLoanInfo(final Context context, String loanSn){
        Map<String,Object> params = new HashMap<>();
        // With loanSn "L1" the body is {"loanSn":"L1"}.
        params.put("loanSn",loanSn);
        String content = new Gson().toJson(params);
        RequestBody body = RequestBody.create(content,MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().queryLoanInfoXXXXXX(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Hidden before the try block, so loading ends even when reading or
                        // parsing throws.
                        view.hideLoading();
                        try {
                            String result = responseBody.string();
                            Logger.logLongMessage(CashBusRepayPresenter.TAG,"result = "+result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            // getString throws if "code" is missing, sending control to the catch
                            // below.
                            if(code.equals("100200")){
                                CashBusLoanInfoEntity entity = new Gson().fromJson(result,CashBusLoanInfoEntity.class);
                                // Only the entity's data part goes to the view.
                                view.showLoanInfo(entity.getData());
                            }else if(code.equals("100401")){
                                UiUtils.showAccountTips(context);
                            }else {
                                String message = jsonObject.getString("message");
                                ToastUtils.showShort(message);
                            }
                        } catch (Exception e) {
                            // The exception is logged and not rethrown; the view gets no loan info
                            // and no toast, but loading was already hidden above.
                            Logger.logLongMessage(CashBusRepayPresenter.TAG,e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport error hides loading without passing any message to the view.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // After a normal reply this is the second hideLoading call, the first
                        // being in onNext.
                        view.hideLoading();
                    }
                });
    }

    /**
     * repayAmount is sent as the given string, not a number: an amount of "100.50" becomes
     * "repayAmount":"100.50" in the body.
     */
    public void checkRepayment(final Context context, String loanSn, String repayAmount){
        Map<String,Object> params = new HashMap<>();
        params.put("loanSn",loanSn);
        params.put("repayAmount",repayAmount);

        String content = new Gson().toJson(params);
        RequestBody body = RequestBody.create(content,MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().checkRepaymentXXXXXX(body)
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
                            Logger.logLongMessage(CashBusRepayPresenter.TAG,"result = "+result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if(code.equals("100200")){
                                CashBusCheckRepayEntity entity = new Gson().fromJson(result,CashBusCheckRepayEntity.class);
                                // Unlike queryLoanInfo, the whole entity is passed rather than
                                // only its data.
                                view.showCheckRepayment(entity);
                            }else if(code.equals("100401")){
                                UiUtils.showAccountTips(context);
                            }else {
                                String message = jsonObject.getString("message");
                                ToastUtils.showShort(message);
                            }
                        } catch (Exception e) {
                            // Parse failures are only logged, so the view receives no check result
                            // for this reply.
                            Logger.logLongMessage(CashBusRepayPresenter.TAG,e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors clear loading but report nothing to the view from this class.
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

/*
 * Runs two server calls for the pending-repayment screen and routes each JSON reply to a
 * PendingRepaymentView by its "code" field. checkUser posts the product id as a JSON body, while
 * queryLoanPage hands its map straight to the ApiClient call. Both show the loading indicator on
 * subscribe and hide it in onNext, onError and onComplete, so a successful reply hides it twice.
 * Code "100200" is success and "100401" opens the account tips; other codes end in a toast, and on
 * the loan page also in a null result.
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

import app.callback.PendingRepaymentView;

import org.json.JSONObject;

import app.util.Logger;
import app.util.UiUtils;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

public class CashBusPendingPagePresenter extends CashBusBasePresenter<PendingRepaymentView> {

    public static final String TAG = CashBusPendingPagePresenter.class.getSimpleName();

    public CashBusPendingPagePresenter(PendingRepaymentView view) {
        super(view);
    }

    /**
     * Asks the server about productId and reports through showCheckUser, whose third argument is
     * the productId on success but the server message on code "100400".
     */
    public void checkUser(Context context,String productId) {
        Map<String, String> paramsMap = new HashMap();
        paramsMap.put("productId",productId);
        // The one-entry map serialises to a JSON object with a single productId key, sent as UTF-8
        // JSON.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(paramsMap), MediaType.get("application/json; charset=utf-8"));

        ApiClient.getInstance().checkUserXXXXXX(requestBody).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                view.showLoading();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                view.hideLoading();
                try {
                    // An OkHttp response body can be read only once, so its text is kept in result
                    // and reused for both the JSONObject and the Gson parse.
                    String result = responseBody.string();
                    Logger.logLongMessage(TAG, "result = " + result);
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws when "code" is missing, which lands in the catch below: the
                    // error is only logged and the view gets nothing beyond the hideLoading
                    // already made.
                    String code = jsonObject.getString("code");
                    // "message" is read before any branch; a response without it reads as "", so
                    // the success code still reaches the view.
                    String message = jsonObject.optString("message");

                    if (code.equals("100200")) {
                        CashBuscheckUserEntity checkUserEntity = new Gson().fromJson(result, CashBuscheckUserEntity.class);
                        view.showCheckUser(code, checkUserEntity,productId);
                    } else if (code.equals("100400")) {
                        // No entity is built here, so the view must handle the null entity
                        // together with the message passed in the productId slot.
                        view.showCheckUser(code, null, message);
                    } else if (code.equals("100401")) {
                        UiUtils.showAccountTips(context);
                    } else {
                        ToastUtils.showShort(message);
                    }
                } catch (Exception e) {
                    // Parse and view failures stop here, so they never reach onError.
                    Logger.logLongMessage(TAG, e.toString());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // onNext is skipped when the request fails, so the indicator is hidden here as
                // well.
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
     * Loads pending and repayment data; the caller's map goes to the ApiClient call as given, with
     * no JSON body built here.
     */
    public void queryLoanPage(Context context,Map<String, Object> paramsMap){
        ApiClient.getInstance().queryLoanPageV2XXXXXX(paramsMap).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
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
                        CashBusPendingAndRepayEntity entity = new Gson().fromJson(result, CashBusPendingAndRepayEntity.class);
                        view.showPendingRepay(entity);
                    } else if(code.equals("100401")) {
                        // Every non-success code gives the view null before the tips or toast, so
                        // it can drop any data it showed earlier.
                        view.showPendingRepay(null);
                        UiUtils.showAccountTips(context);
                    }else {
                        view.showPendingRepay(null);
                        // If "message" is absent, getString throws after the null was delivered,
                        // so the toast is skipped and only the log records it.
                        ToastUtils.showShort(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    Logger.logLongMessage(TAG, e.toString());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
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

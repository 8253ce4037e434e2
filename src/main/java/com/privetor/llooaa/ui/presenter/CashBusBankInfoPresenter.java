/*
 * Drives the bank-card, BVN, user-info and verification-code screens of an AccountView. Each
 * public method builds a request, runs it through ApiClient with RxSchedulers.applySchedulers(),
 * and routes the reply to a view callback, a toast, a dialog or the login prompt. The JSON-body
 * methods serialize a map with Gson into an application/json body and read the raw reply text
 * once. They branch on its string "code" ("100200" success, "100401" not logged in, others per
 * method) and parse the text again with Gson into an entity only on success. sendCode and checkDnd
 * receive typed entities instead and show no loading indicator.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusAddBindCardEntity;
import com.privetor.llooaa.entity.CashBusBVNMatchEntity;
import com.privetor.llooaa.entity.CashBusBVNResolveEntity;
import com.privetor.llooaa.entity.CashBusBankInfoEntity;
import com.privetor.llooaa.entity.CashBusCheckReapymentBankEntity;
import com.privetor.llooaa.entity.CashBusDNDEntity;
import com.privetor.llooaa.entity.CashBusRepaymentBankInfoEntity;
import com.privetor.llooaa.entity.CashBusSaveUserInfoEntity;
import com.privetor.llooaa.entity.CashBusUserInfoEntity;
import com.privetor.llooaa.entity.CashBusVerifyCodeEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;
import com.privetor.llooaa.ui.myview.CashBusFailedDialog;

import app.resources.StringIds;

import io.reactivex.disposables.Disposable;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import app.callback.AccountView;

import org.json.JSONObject;

import app.util.PrefsStore;
import app.util.Logger;
import app.util.UiUtils;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

/**
 * The presenter keeps no instance state of its own; results leave only through view callbacks,
 * toasts, dialogs and, in addBindCard, PrefsStore.
 */
public class CashBusBankInfoPresenter extends CashBusBasePresenter<AccountView> {
    /**
     * Tag for every Logger line here, both the raw reply text and swallowed exceptions.
     */
    private final static String TAG = CashBusBankInfoPresenter.class.getSimpleName();

    /**
     * The view goes to CashBusBasePresenter, which supplies the view field that every callback
     * below uses.
     */
    public CashBusBankInfoPresenter(AccountView view) {
        super(view);
    }

    /**
     * Loads user info for productId. Success hands getData() to showUserInfo, and other codes
     * toast the server message.
     */
    public void getUserInfo(final Context context, String productId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("productId", productId);
        // Gson turns the map into the body, e.g. productId "7" gives {"productId":"7"}; with
        // Gson's default settings a null productId is dropped, giving {}.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(hashMap), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().getUserInfoXXXXXX(requestBody).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // showLoading here is paired with hideLoading in onNext, onError and onComplete,
                // so any way the call ends clears the indicator.
                view.showLoading();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Loading is hidden before parsing so it goes away even if the reply cannot be
                // parsed; on success onComplete hides it a second time, so hideLoading must
                // tolerate repeated calls.
                view.hideLoading();
                try {
                    // string() consumes the body, so the text is kept in result and reused for
                    // both JSONObject and Gson.
                    String result = responseBody.string();
                    Logger.logLongMessage(TAG, "result = " + result);

                    JSONObject obj = new JSONObject(result);
                    // getString throws when "code" is absent, which lands in the catch below with
                    // nothing shown to the user.
                    String code = obj.getString("code");

                    if (code.equals("100200")) {
                        // Gson parses the same text a second time into the typed entity.
                        CashBusUserInfoEntity cashBusUserInfoEntity = new Gson().fromJson(result, CashBusUserInfoEntity.class);
                        view.showUserInfo(cashBusUserInfoEntity.getData());
                    } else if (code.equals("100401")) {
                        //not login
                        UiUtils.showAccountTips(context);
                    } else {
                        // Any code other than the two above toasts "message"; if that key is
                        // missing, getString throws and the catch only logs.
                        ToastUtils.showShort(obj.getString("message"));
                    }
                } catch (Exception e) {
                    // Failures here are logged only; the view gets no error callback and the
                    // indicator is already hidden.
                    Logger.logLongMessage(TAG, e.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Hiding here keeps a network or HTTP failure from leaving the indicator on
                // screen.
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
     * Requests a card-binding session for productId; on "100200" the view gets the authorization
     * URL and the returned reference is saved through PrefsStore. Only "100400" toasts; any other
     * code is ignored apart from dismissing the indicator.
     */
    public void addBindCard(final Context context, String productId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("productId", productId);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(hashMap), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().addBindCardXXXXXX(requestBody).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.showLoading();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // hideLoading sits inside the try here, but it still runs before anything that
                    // can throw.
                    view.hideLoading();
                    String result = responseBody.string();
                    Logger.logLongMessage(TAG, "result = " + result);

                    JSONObject obj = new JSONObject(result);
                    String code = obj.getString("code");
                    // "message" is read before the branch. A response without it reads as "", so
                    // the view still receives the authorization URL on "100200".
                    String message = obj.optString("message");

                    if (code.equals("100200")) {
                        //add bind card success, hand the authorization url to the view
                        CashBusAddBindCardEntity addBindCardEntity = new Gson().fromJson(result, CashBusAddBindCardEntity.class);
                        // The URL reaches the view before the reference is stored. Anything that
                        // reads the stored reference during showBindCardPage still sees the
                        // previous value.
                        view.showBindCardPage(addBindCardEntity.getData().getAuthorizationUrl());
                        PrefsStore.setReference(context, addBindCardEntity.getData().getReference());
                    } else if (code.equals("100401")) {
                        //not login
                        UiUtils.showAccountTips(context);
                    } else if (code.equals("100400")) {
                        // Uses the optString value, so a "100400" reply without "message" passes
                        // an empty string to the toast instead of throwing.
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
     * Sends the caller's map unchanged as the JSON body, so its keys are whatever the caller puts
     * in. On success the whole entity, not just its data, goes to showBvnMatch. Every non-success,
     * non-login code opens a dialog instead of a toast.
     */
    public void bvnMatch(final Context context, HashMap<String, Object> hashMap) {
        RequestBody requestBody = RequestBody.create(new Gson().toJson(hashMap), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().bvnMatchXXXXXX(requestBody).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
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
                    JSONObject obj = new JSONObject(result);
                    String code = obj.getString("code");
                    if (code.equals("100200")) {
                        CashBusBVNMatchEntity cashBusBVNMatchEntity = new Gson().fromJson(result, CashBusBVNMatchEntity.class);
                        view.showBvnMatch(cashBusBVNMatchEntity);
                    } else if (code.equals("100401")) {
                        //not login
                        UiUtils.showAccountTips(context);
                    } else {
                        // The failure reply is parsed as CashBusCheckReapymentBankEntity only to
                        // get its message. The dialog is built on the passed context, so that
                        // context has to be one an Android dialog can be shown on.
                        CashBusCheckReapymentBankEntity bankResult = new Gson().fromJson(result, CashBusCheckReapymentBankEntity.class);
                        CashBusFailedDialog failedDialog = new CashBusFailedDialog(context, bankResult.getMessage());
                        failedDialog.show();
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
     * Same flow as bvnMatch, but a "100400" reply goes to view.showBvnError instead of a dialog.
     * Any other non-success, non-login code produces nothing beyond dismissing the indicator.
     */
    public void bvnResolve(final Context context, HashMap<String, Object> hashMap) {
        RequestBody requestBody = RequestBody.create(new Gson().toJson(hashMap), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().bvnResolveXXXXXX(requestBody).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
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
                    JSONObject obj = new JSONObject(result);
                    String code = obj.getString("code");
                    if (code.equals("100200")) {
                        CashBusBVNResolveEntity cashBusBVNResolveEntity = new Gson().fromJson(result, CashBusBVNResolveEntity.class);
                        view.showBvnResolve(cashBusBVNResolveEntity);
                    } else if (code.equals("100401")) {
                        //not login
                        UiUtils.showAccountTips(context);
                    } else if (code.equals("100400")) {
                        // If "message" is missing, getString throws and the error is only logged,
                        // so showBvnError is not called.
                        view.showBvnError(obj.getString("message"));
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
     * Fetches the bound-card list for productId into showBankInfo. Only success and not-logged-in
     * are handled; every other code ends with the indicator hidden and no message.
     */
    public void queryBindCardList(final Context context, String productId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("productId", productId);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(hashMap), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().queryBindCardListXXXXXX(requestBody).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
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

                    JSONObject obj = new JSONObject(result);
                    String code = obj.getString("code");

                    if (code.equals("100200")) {
                        CashBusRepaymentBankInfoEntity cashBusRepaymentBankInfoEntity = new Gson().fromJson(result, CashBusRepaymentBankInfoEntity.class);
                        // getData() is passed through unchecked, so a null data field reaches the
                        // view as null.
                        view.showBankInfo(cashBusRepaymentBankInfoEntity.getData());
                    } else if (code.equals("100401")) {
                        //not login
                        UiUtils.showAccountTips(context);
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
     * Loads a bank list for productId into showReceiveBankList and toasts the server message for
     * unrecognized codes.
     */
    public void queryReceiveBankList(final Context context, String productId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("productId", productId);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(hashMap), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().queryReceiveBankListXXXXXX(requestBody).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Here showLoading runs before super.onSubscribe, and in onError and onComplete
                // hideLoading runs before the super call, the reverse of the other methods.
                view.showLoading();
                super.onSubscribe(d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                view.hideLoading();
                try {
                    String result = responseBody.string();
                    Logger.logLongMessage(TAG, "result = " + result);

                    JSONObject obj = new JSONObject(result);
                    String code = obj.getString("code");

                    if (code.equals("100200")) {
                        CashBusBankInfoEntity cashBusBankInfoEntity = new Gson().fromJson(result, CashBusBankInfoEntity.class);
                        view.showReceiveBankList(cashBusBankInfoEntity.getData());
                    } else if (code.equals("100401")) {
                        //not login
                        UiUtils.showAccountTips(context);
                    } else {
                        ToastUtils.showShort(obj.getString("message"));
                    }
                } catch (Exception e) {
                    Logger.logLongMessage(TAG, e.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                super.onError(e);
            }

            @Override
            public void onComplete() {
                view.hideLoading();
                super.onComplete();
            }
        });
    }

    /**
     * Posts the caller's map as the body; the data of a success reply goes to showCreditScore, so
     * saving and receiving the result happen in one round trip.
     */
    public void saveUserInfo(final Context context, Map<String, Object> hashMap) {
        RequestBody requestBody = RequestBody.create(new Gson().toJson(hashMap), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().saveUserInfoXXXXXX(requestBody).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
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
                    JSONObject obj = new JSONObject(result);
                    String code = obj.getString("code");
                    if (code.equals("100200")) {
                        //save basic info success
                        CashBusSaveUserInfoEntity cashBusSaveUserInfoEntity = new Gson().fromJson(result, CashBusSaveUserInfoEntity.class);
                        view.showCreditScore(cashBusSaveUserInfoEntity.getData());
                    } else if (code.equals("100401")) {
                        //not login
                        UiUtils.showAccountTips(context);
                    } else {
                        ToastUtils.showShort(obj.getString("message"));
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
     * Requests a verification code for mobile. The map goes to ApiClient directly rather than as a
     * Gson body, and the reply arrives already typed. For that reason there is no try/catch and no
     * loading indicator here.
     */
    public void sendCode(String mobile, String verifyType, String captcha) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("mobile", mobile);
        hashMap.put("verifyType", verifyType);
        hashMap.put("captcha", captcha);
        ApiClient.getInstance().sendCodeXXXXXX(hashMap).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<CashBusVerifyCodeEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(CashBusVerifyCodeEntity cashBusVerifyCodeEntity) {
                // getCode() is the receiver of equals, so a reply without a code throws
                // NullPointerException. Codes "100407" and "100408" are handled the same way: the
                // message is toasted and data, cast to String, goes to showCaptcha, so data that
                // is not a String throws ClassCastException. Any other code shows nothing.
                if (cashBusVerifyCodeEntity.getCode().equals("100200")) {
                    ToastUtils.showShort(StringIds.verify_code_sent);
                } else if (cashBusVerifyCodeEntity.getCode().equals("100407")) {
                    ToastUtils.showShort(cashBusVerifyCodeEntity.getMessage());
                    view.showCaptcha((String) cashBusVerifyCodeEntity.getData());
                } else if (cashBusVerifyCodeEntity.getCode().equals("100408")) {
                    ToastUtils.showShort(cashBusVerifyCodeEntity.getMessage());
                    view.showCaptcha((String) cashBusVerifyCodeEntity.getData());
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
     * Passes the phone straight to checkDNDXXXXXX. Only a "100200" reply reaches the view, as the
     * whole entity, through showDnd. Other codes are dropped silently, and errors go only to
     * ApiObserver's own onError.
     */
    public void checkDnd(String phone) {
        ApiClient.getInstance().checkDNDXXXXXX(phone).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<CashBusDNDEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(CashBusDNDEntity cashBusDNDEntity) {
                if (cashBusDNDEntity.getCode().equals("100200")) {
                    view.showDnd(cashBusDNDEntity);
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
}

/*
 * Runs the code step of login against the LoginView held as view. checkDnd and sendCode subscribe
 * to typed entities already parsed by the API layer, while login reads the raw body and parses it
 * itself. The view calls checkDnd and uses its result to pick SMS or VOICE for sendCode, then
 * calls login with the code the user typed. The presenter keeps no state between these calls.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusDNDEntity;
import com.privetor.llooaa.entity.CashBusLoginEntity;
import com.privetor.llooaa.entity.CashBusVerifyCodeEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.callback.LoginView;
import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.util.Logger;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The code step of logging in: the DND check that picks SMS or voice, sending the code, and the
 * login itself.
 */
public class CashBusInputPhoneCodePresenter extends CashBusBasePresenter<LoginView> {
    public static final String TAG = "CashBusInputPhoneCodePresenter";

    public CashBusInputPhoneCodePresenter(LoginView view) {
        super(view);
    }

    public void checkDnd(String phone) {
        // There is no loading indicator and no 100401 branch here: any code other than 100200 only
        // toasts the message.
        ApiClient.getInstance().checkDNDXXXXXX(phone).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<CashBusDNDEntity>() {
            @Override
            public void onNext(CashBusDNDEntity entity) {
                if (entity.getCode().equals("100200")) {
                    view.showDndResult(entity);
                } else {
                    ToastUtils.showShort(entity.getMessage());
                }
            }
        });
    }

    /** verifyType is "SMS" or "VOICE". */
    public void sendCode(String phone, String verifyType) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("verifyType", verifyType);
        params.put("captcha", "");
        // params goes to the call as a map, not as a JSON body. The reply's message is toasted
        // whatever its code, and the view is never called.
        ApiClient.getInstance().sendCodeXXXXXX(params).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<CashBusVerifyCodeEntity>() {
            @Override
            public void onNext(CashBusVerifyCodeEntity entity) {
                ToastUtils.showShort(entity.getMessage());
            }
        });
    }

    public void login(Context context, String phone, String code, String size) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("verifyCode", code);
        params.put("size", size);
        // The body carries mobile, verifyCode and size, e.g.
        // {"mobile":"...","verifyCode":"1234","size":"..."}, with size passed through as the
        // caller gave it.
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().loginXXXXXX(body).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.showLoading();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                view.hideLoading();
                try {
                    // string() consumes the body, so the text is kept in result for both the code
                    // check and the Gson parse.
                    String result = responseBody.string();
                    Logger.logLongMessage(TAG, "result = " + result);
                    JSONObject jsonObject = new JSONObject(result);
                    // Every code other than 100200, 100401 included, goes to showLoginError with
                    // the message; this screen never calls UiUtils.showAccountTips.
                    if (jsonObject.getString("code").equals("100200")) {
                        // Only the data part of CashBusLoginEntity reaches the view.
                        view.showLogin(new Gson().fromJson(result, CashBusLoginEntity.class).getData());
                    } else {
                        view.showLoginError(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    // A parse failure is only logged, so neither showLogin nor showLoginError is
                    // called.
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

/*
 * Requests the element list under the "loginTips" key and passes its data to the view only when
 * the reply code is "100200". There is no loading indicator. Every other code, including "100401",
 * and any read or parse failure are only logged, so the login screen is not told about them.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusLoginElementEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import org.json.JSONObject;

import app.callback.LoginElementView;
import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.util.Logger;
import okhttp3.ResponseBody;

/**
 * Loads the login screen's option list. Only a "100200" reply reaches the view.
 */
public class CashBusLoginPresenter extends CashBusBasePresenter<LoginElementView> {
    public static final String TAG = "CashBusLoginPresenter";

    public CashBusLoginPresenter(LoginElementView view) {
        super(view);
    }

    public void loadLoginElement(Context context) {
        ApiClient.getInstance().getElementXXXXXX("loginTips").compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String result = responseBody.string();
                    Logger.logLongMessage(TAG, "result = " + result);
                    // A reply without "code" throws here and goes to the catch, the same as a body
                    // that is not JSON.
                    if (new JSONObject(result).getString("code").equals("100200")) {
                        view.showLoginElement(new Gson().fromJson(result, CashBusLoginElementEntity.class).getData());
                    }
                } catch (Exception e) {
                    Logger.logLongMessage(TAG, e.toString());
                }
            }
        });
    }
}

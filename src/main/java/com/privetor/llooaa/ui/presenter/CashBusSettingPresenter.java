/*
 * Posts the user's mobile as {"mobile": …} to the log-out endpoint and reports the outcome.
 * Loading is shown before the request body is even built, not on subscribe, and is hidden in
 * onNext or onError. There is no onComplete override, so a normal reply hides it only once. Only
 * "100401" is singled out; every other code is parsed into CashBusLogOutEntity and left for the
 * view to judge.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusLogOutEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.callback.LogOutView;
import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.util.Logger;
import app.util.UiUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Ends the session on the server. Every reply but "100401" goes to showLogOut, which reads its
 * status and message.
 */
public class CashBusSettingPresenter extends CashBusBasePresenter<LogOutView> {
    public static final String TAG = "CashBusSettingPresenter";

    public CashBusSettingPresenter(LogOutView view) {
        super(view);
    }

    public void logOut(Context context, String mobile) {
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().logOutXXXXXX(body).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                view.hideLoading();
                try {
                    String result = responseBody.string();
                    Logger.logLongMessage(TAG, "result = " + result);
                    // A reply without "code" throws before either branch runs, so the view gets
                    // neither tip nor entity, only the log line; loading was already hidden above.
                    if (new JSONObject(result).getString("code").equals("100401")) {
                        UiUtils.showAccountTips(context);
                    } else {
                        view.showLogOut(new Gson().fromJson(result, CashBusLogOutEntity.class));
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

/*
 * Fetches the agreement link for a PrivacyView and hands it over when the reply code is "100200",
 * opening the account tips on "100401" and toasting the server message otherwise. It never shows
 * or hides a loading indicator, so the request runs with no visible progress.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusPrivacyAgreeUrlEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import io.reactivex.disposables.Disposable;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;

import app.callback.PrivacyView;

import org.json.JSONObject;

import app.util.Logger;
import app.util.UiUtils;

import okhttp3.ResponseBody;

public class CashBusPermissionPresenter extends CashBusBasePresenter<PrivacyView> {

    public static final String TAG = CashBusPermissionPresenter.class.getSimpleName();

    public CashBusPermissionPresenter(PrivacyView view) {
        super(view);
    }

    /**
     * Sends a request with no body; the reply is parsed twice, once as a JSONObject to read the
     * code and once by Gson into the entity whose data goes to showPrivacyUrl.
     */
    public void fetchAgreementUrl(Context context) {
        ApiClient.getInstance().getAgreementUrlXXXXXX().compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Only the base observer's handling runs here and in onError and onComplete; no
                // view callback fires when the request starts or ends.
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String result = responseBody.string();
                    Logger.logLongMessage(TAG, "result = " + result);
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    if (code.equals("100200")) {
                        CashBusPrivacyAgreeUrlEntity entity = new Gson().fromJson(result, CashBusPrivacyAgreeUrlEntity.class);
                        view.showPrivacyUrl(entity.getData());
                    } else if(code.equals("100401")) {
                        UiUtils.showAccountTips(context);
                    } else {
                        ToastUtils.showShort(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    // A missing "code" or "message", or malformed JSON, is logged here and the
                    // view is not told.
                    Logger.logLongMessage(TAG, e.toString());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
}

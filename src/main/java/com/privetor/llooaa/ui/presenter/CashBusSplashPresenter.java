/*
 * Fetches the server time at start-up and hands its data part to the SyncView. syncTime sends the
 * request through ApiClient with the schedulers RxSchedulers applies. onNext reads the body as
 * text and checks its code field. It then either parses the whole answer into CashBusSyncEntity
 * and passes its data, or passes null.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusSyncEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import org.json.JSONObject;

import app.callback.SyncView;
import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.util.Logger;
import okhttp3.ResponseBody;

/**
 * Syncs the time with the server at start-up. Any answer other than "100200" gives showSync(null),
 * so the start goes on without it.
 */
public class CashBusSplashPresenter extends CashBusBasePresenter<SyncView> {
    public static final String TAG = "CashBusSplashPresenter";

    public CashBusSplashPresenter(SyncView view) {
        super(view);
    }

    public void syncTime(Context context) {
        ApiClient.getInstance().syncTimeXXXXXX().compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The body is read into result once and reused for both the code check and the
                    // Gson parse, because a ResponseBody can be read only once.
                    String result = responseBody.string();
                    Logger.logLongMessage(TAG, "result = " + result);
                    if (new JSONObject(result).getString("code").equals("100200")) {
                        view.showSync(new Gson().fromJson(result, CashBusSyncEntity.class).getData());
                    } else {
                        view.showSync(null);
                    }
                } catch (Exception e) {
                    // If the body is not JSON or has no code field, the error is only logged and
                    // showSync is not called, so the view gets no answer at all.
                    Logger.logLongMessage(TAG, e.toString());
                }
            }
        });
    }
}

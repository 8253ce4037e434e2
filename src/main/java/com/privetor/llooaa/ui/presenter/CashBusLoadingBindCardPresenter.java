/*
 * Sends one card-binding state query and hands the parsed reply to the BindCardView held as view.
 * The body is read once as text and its code is checked with JSONObject. On 100200 the same text
 * is parsed with Gson. Code 100401 shows the account tips, other codes toast the message, and
 * parse errors are only logged.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusBindCardStateEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import java.util.HashMap;
import java.util.Map;

import app.callback.BindCardView;
import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.util.Logger;
import app.util.UiUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Asks for the state of a card binding, identified by productId and the reference the bind-card
 * request returned. The screen polls this, so no loading indicator is shown.
 */
public class CashBusLoadingBindCardPresenter extends CashBusBasePresenter<BindCardView> {
    public static final String TAG = CashBusLoadingBindCardPresenter.class.getSimpleName();

    public CashBusLoadingBindCardPresenter(BindCardView view) {
        super(view);
    }

    public void queryBindCardState(final Context context, String productId, String reference) {
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("reference", reference);
        // The body is a two-field JSON object, e.g. {"productId":"7","reference":"R1"}. Each call
        // subscribes afresh, so every poll gets and handles its own reply.
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().queryBindCardStateXXXXXX(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            Logger.logLongMessage(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                CashBusBindCardStateEntity entity = new Gson().fromJson(result, CashBusBindCardStateEntity.class);
                                // The whole entity reaches the view, not only its data part as in
                                // the other presenters.
                                view.showBindCardState(entity);
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            // A reply that fails to parse is only logged; that poll then produces
                            // no showBindCardState call.
                            Logger.logLongMessage(TAG, e.toString());
                        }
                    }
                });
    }
}

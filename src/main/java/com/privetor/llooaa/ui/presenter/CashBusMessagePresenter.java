/*
 * Sends the caller's paging map to the message-list endpoint and passes the whole
 * CashBusMessageEntity to the view on code "100200". This class adds no keys to the map and does
 * not track which page was loaded, so paging state stays with the caller. Loading is shown on
 * subscribe and hidden from onNext and from every terminal callback. Other codes end in the
 * account tip or a toast, and parse errors only in the log.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusMessageEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import app.callback.MessageView;
import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.util.Logger;
import app.util.UiUtils;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Loads a page of messages for CashBusMessageActivity. Only a success reaches the view.
 */
public class CashBusMessagePresenter extends CashBusBasePresenter<MessageView> {
    public static final String TAG = "CashBusMessagePresenter";

    public CashBusMessagePresenter(MessageView view) {
        super(view);
    }

    /**
     * 消息列表
     */
    public void loadMessageList(final Context context, Map<String, Object> params) {
        ApiClient.getInstance().getMsgListXXXXXX(params)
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
                            Logger.logLongMessage(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                // showMessages runs only here; for every other outcome the view
                                // hears nothing beyond hideLoading.
                                view.showMessages(new Gson().fromJson(result, CashBusMessageEntity.class));
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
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
                        // hideLoading already ran in onNext for a normal reply, so the view sees
                        // it twice.
                        view.hideLoading();
                    }
                });
    }
}

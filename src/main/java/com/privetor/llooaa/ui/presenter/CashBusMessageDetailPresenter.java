/*
 * Fetches one message by its id and hands the parsed CashBusMessageDetailEntity to the view when
 * the reply code is "100200". A "100401" code goes to UiUtils.showAccountTips and any other code
 * to a toast of the server message. Unreadable or malformed bodies are only logged. The loading
 * indicator opens on subscribe and is closed from onNext, onError and onComplete, so it closes
 * however the request ends.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusMessageDetailEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import app.callback.MessageDetailView;
import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.util.Logger;
import app.util.UiUtils;

import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Loads one message for CashBusMessageDetailActivity. Only a success reaches the view.
 */
public class CashBusMessageDetailPresenter extends CashBusBasePresenter<MessageDetailView> {
    public static final String TAG = "CashBusMessageDetailPresenter";

    public CashBusMessageDetailPresenter(MessageDetailView view) {
        super(view);
    }

    /**
     * 消息详情
     */
    public void loadMessageDetail(final Context context, String messageId) {
        ApiClient.getInstance().getMsgContentXXXXXX(messageId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Hiding first means the indicator is gone before any toast, tip or detail
                        // appears, and also when parsing fails below.
                        view.hideLoading();
                        try {
                            String result = responseBody.string();
                            Logger.logLongMessage(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                view.showMessageDetail(new Gson().fromJson(result, CashBusMessageDetailEntity.class));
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
                        // After a normal reply this is the second hideLoading, following the one
                        // in onNext.
                        view.hideLoading();
                    }
                });
    }
}

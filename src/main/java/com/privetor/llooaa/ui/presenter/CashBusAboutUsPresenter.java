/*
 * Both requests follow one pattern. The loading view shows on subscribe, the raw body is read as
 * text and logged, and its code field picks the outcome; only then is the whole text parsed with
 * Gson into the entity. The view gets a result only for code 100200; 100401 shows the account tip
 * through context, other codes toast the server message, and parse failures are only logged.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusAboutUsEntity;
import com.privetor.llooaa.entity.CashBusUpDateAppEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import io.reactivex.disposables.Disposable;

import app.callback.AboutUsView;
import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.util.Logger;
import app.util.UiUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Loads the about-us contacts and checks for a newer app version for the about-us screen.
 */
public class CashBusAboutUsPresenter extends CashBusBasePresenter<AboutUsView> {
    /**
     * Log tag for the raw replies and exceptions of both requests.
     */
    public static final String TAG = CashBusAboutUsPresenter.class.getSimpleName();

    public CashBusAboutUsPresenter(AboutUsView view) {
        super(view);
    }

    public void loadAboutUs(final Context context) {
        ApiClient.getInstance().queryAboutUsUrlXXXXXX()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Shown when the request is subscribed to; every later callback hides it.
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Hidden before parsing, so the spinner goes even when parsing throws.
                        view.hideLoading();
                        try {
                            // string() reads the body once, and the same text feeds both the JSON
                            // check and Gson.
                            String result = responseBody.string();
                            Logger.logLongMessage(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            // getString throws when the reply has no code field, which lands in
                            // the catch and ends with no view callback.
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                // Only the data part reaches the view here, unlike checkAppUpdate,
                                // which passes the whole entity.
                                CashBusAboutUsEntity entity = new Gson().fromJson(result, CashBusAboutUsEntity.class);
                                view.showAboutUs(entity.getData());
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else {
                                // getString throws if message is missing, and then nothing is
                                // shown.
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            // Any failure, from reading the body to Gson, is logged and swallowed;
                            // the view gets no error callback.
                            Logger.logLongMessage(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors end here; this override only removes the spinner and
                        // shows no message.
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
     * Same request as CashBusHomePagePresenter.loadAppUpdate; the whole entity goes to
     * showUpdateApp, which compares the versions.
     */
    public void checkAppUpdate(final Context context) {
        ApiClient.getInstance().queryAppUpdateInfoXXXXXX()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Same order as loadAboutUs: the spinner is hidden before the body is
                        // read.
                        view.hideLoading();
                        try {
                            String result = responseBody.string();
                            Logger.logLongMessage(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                CashBusUpDateAppEntity entity = new Gson().fromJson(result, CashBusUpDateAppEntity.class);
                                view.showUpdateApp(entity);
                            } else if (code.equals("100401")) {
                                // context is used only here, for the account tip.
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
                        view.hideLoading();
                    }
                });
    }
}

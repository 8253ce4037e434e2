/*
 * Holds two independent requests for the old main screen. Each reads the reply body as JSON,
 * branches on its "code" and, for "100200", lets Gson turn the same text into an entity for the
 * view. checkUpdate passes the whole update entity on success and leaves the view untouched
 * otherwise. getUnreadMessage always ends in a showUnread call, real or null. Neither shows a
 * loading indicator, so both can run at the same time without competing for one.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusUnreadMessageEntity;
import com.privetor.llooaa.entity.CashBusUpDateAppEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import app.callback.UpdateMessageView;
import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.util.Logger;
import app.util.UiUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Presenter for the old tab shell (CashBusOldMainActivity): the update check and the unread-message
 * flag, the same two requests CashBusHomePagePresenter makes for MainView.
 */
public class CashBusMainPresenter extends CashBusBasePresenter<UpdateMessageView> {
    public static final String TAG = "CashBusMainPresenter";

    public CashBusMainPresenter(UpdateMessageView view) {
        super(view);
    }

    /**
     * 获取更新信息
     */
    public void checkUpdate(final Context context) {
        // There is no onError override, so a failed update request never reaches the view.
        ApiClient.getInstance().queryAppUpdateInfoXXXXXX()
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
                                // The full reply, not only its data part, goes to showUpdate.
                                view.showUpdate(new Gson().fromJson(result, CashBusUpDateAppEntity.class));
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else {
                                // Any code other than the two above shows the server's message; if
                                // "message" is missing, getString throws and the catch only logs.
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG, e.toString());
                        }
                    }
                });
    }

    /**
     * 未读信息. Every answer but a success, and a failed request, sends null, so the screen's
     * needsRefresh gate is re-armed after each request.
     */
    public void getUnreadMessage(final Context context) {
        ApiClient.getInstance().getUnreadMessageXXXXXX()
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
                                view.showUnread(new Gson().fromJson(result, CashBusUnreadMessageEntity.class));
                            } else if (code.equals("100401")) {
                                // For 100401 the null is sent before the account tip, so the view
                                // is released whatever the tip then does.
                                view.showUnread(null);
                                UiUtils.showAccountTips(context);
                            } else {
                                view.showUnread(null);
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG, e.toString());
                            // A body that cannot be read or parsed also counts as "no data" for
                            // the view.
                            view.showUnread(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Transport failures end here instead of in onNext, so this null ensures
                        // every request ends with a showUnread call.
                        view.showUnread(null);
                    }
                });
    }

    /**
     * Nothing to request: CashBusProfileFragment loads its own data when it is shown.
     */
    public void refreshProfile() {
    }

    /**
     * Nothing to request: the screen only needs the camera and contacts permissions granted.
     */
    public void onPermissionsGranted(Context context) {
    }
}

/*
 * Fetches two kinds of profile data, a help link and the user's info, and hands each to the
 * HelpView given at construction. Each load method subscribes an ApiObserver to an ApiClient call
 * passed through RxSchedulers.applySchedulers. The observer reads the raw body as text, logs it
 * and branches on the JSON "code" field. "100200" deserializes the whole text with Gson and passes
 * its data to the view, "100401" calls UiUtils.showAccountTips with the supplied Context, and any
 * other code toasts the reply's "message". The two loads are independent, and neither shows a
 * loading state.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusHelpUrlEntity;
import com.privetor.llooaa.entity.CashBusUserInfoEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import app.callback.HelpView;
import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.util.Logger;
import app.util.UiUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class CashBusProfilePresenter extends CashBusBasePresenter<HelpView> {
    private static final String TAG = CashBusProfilePresenter.class.getSimpleName();
    public CashBusProfilePresenter(HelpView view) {
        super(view);
    }

    /**
     * This call sends no request body; the Context is captured only so a "100401" reply can call
     * UiUtils.showAccountTips with it.
     */
    public void loadHelpUrl(final Context context){
        ApiClient.getInstance().queryHelpUrlXXXXXX()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // OkHttp's string() reads the whole body at once and a body can be
                            // read only once, so the text is kept in one variable for both the
                            // JSONObject and the Gson parse below.
                            String result = responseBody.string();
                            Logger.logLongMessage(CashBusProfilePresenter.TAG,"result = "+result);
                            JSONObject jsonObject = new JSONObject(result);
                            // getString throws when "code" is absent; that JSONException lands in
                            // the catch, so the view gets no callback and nothing is toasted.
                            String code = jsonObject.getString("code");
                            if(code.equals("100200")){
                                // The full text is parsed a second time into the typed entity, and
                                // only its data part reaches the view.
                                CashBusHelpUrlEntity entity = new Gson().fromJson(result,CashBusHelpUrlEntity.class);
                                view.showHelpLink(entity.getData());
                            }else if(code.equals("100401")){
                                UiUtils.showAccountTips(context);
                            }else {
                                // getString throws here too if "message" is missing, in which case
                                // nothing is toasted and only the exception is logged.
                                String message = jsonObject.getString("message");
                                ToastUtils.showShort(message);
                            }
                        } catch (Exception e) {
                            // Any failure in reading, parsing or the view call ends here: it is
                            // logged under the class tag and not rethrown.
                            Logger.logLongMessage(CashBusProfilePresenter.TAG,e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    public void loadUserInfo(final Context context){
        // The empty map serializes to "{}", so the request body is the JSON text {} sent with a
        // UTF-8 JSON content type.
        Map<String,Object> params = new HashMap<>();
        String content = new Gson().toJson(params);
        RequestBody body = RequestBody.create(content,MediaType.get("application/json; charset=utf-8"));

        ApiClient.getInstance().getUserInfoXXXXXX(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            Logger.logLongMessage(CashBusProfilePresenter.TAG,"result = "+result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            // Same branching as loadHelpUrl, but the entity's data goes to
                            // showUserData.
                            if(code.equals("100200")){
                                CashBusUserInfoEntity entity = new Gson().fromJson(result,CashBusUserInfoEntity.class);
                                view.showUserData(entity.getData());
                            }else if(code.equals("100401")){
                                UiUtils.showAccountTips(context);
                            }else {
                                String message = jsonObject.getString("message");
                                ToastUtils.showShort(message);
                            }
                        } catch (Exception e) {
                            // A failure leaves the view without user data and without a toast;
                            // only the log records it.
                            Logger.logLongMessage(CashBusProfilePresenter.TAG,e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }
}

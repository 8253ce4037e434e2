/*
 * Fetches two things for the choose-loan screen, the limit info of one product and the
 * unread-message state, and passes them to the HomeView held as view. Both handlers read the body
 * once as text, check code with JSONObject, and on 100200 parse the same text again with Gson.
 * Code 100401 shows the account tips, other codes toast the reply's message, and parse errors are
 * only logged. The two requests share no state and can run in either order.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusLoanLimitEntity;
import com.privetor.llooaa.entity.CashBusUnreadMessageEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import app.callback.HomeView;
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
 * Loads a product's amount range and terms, and the unread-message flag, for the choose-loan
 * screen.
 */
public class CashBusChooseLoanPresenter extends CashBusBasePresenter<HomeView> {
    public static final String TAG = CashBusChooseLoanPresenter.class.getSimpleName();

    public CashBusChooseLoanPresenter(HomeView view) {
        super(view);
    }

    public void loadLoanLimit(final Context context, String productId) {
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        // The body is a one-field JSON object, e.g. productId "7" gives {"productId":"7"}.
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().queryLoanLimitInfoXXXXXX(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Paired with hideLoading in onNext, onError and onComplete, so after a
                        // normal reply it is hidden twice and the view must tolerate that.
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.hideLoading();
                        try {
                            // string() consumes the body, so the text is kept in result for both
                            // the code check and the Gson parse.
                            String result = responseBody.string();
                            Logger.logLongMessage(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                CashBusLoanLimitEntity entity = new Gson().fromJson(result, CashBusLoanLimitEntity.class);
                                // Only the data part of the entity reaches the view, whereas
                                // loadUnreadMessages hands over the whole entity.
                                view.showLoanLimit(entity.getData());
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            // A reply without code, or not in JSON form, only gets logged; the
                            // view receives no showLoanLimit call.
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

    /**
     * Same request as CashBusHomePagePresenter.loadUnreadMessages, delivered to showUnreadCount.
     */
    public void loadUnreadMessages(final Context context) {
        // No loading indicator is shown for this request.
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
                                CashBusUnreadMessageEntity entity = new Gson().fromJson(result, CashBusUnreadMessageEntity.class);
                                view.showUnreadCount(entity);
                            } else if (code.equals("100401")) {
                                // On 100401 the view gets null before the tips are shown. Other
                                // codes other than 100200 only toast and leave showUnreadCount
                                // uncalled.
                                view.showUnreadCount(null);
                                UiUtils.showAccountTips(context);
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            // Parse failures are logged only; showUnreadCount is not called.
                            Logger.logLongMessage(TAG, e.toString());
                        }
                    }
                });
    }
}

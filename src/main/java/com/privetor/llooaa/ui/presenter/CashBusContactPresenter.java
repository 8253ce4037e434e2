/*
 * Backs the contact step of the form. Three reads fill it: the option groups, the states with
 * their cities, and the user's saved info for a product. One write, saveUserInfo, submits it. Each
 * handler reads the reply once as text, checks code with JSONObject, and on 100200 parses the same
 * text with Gson and passes only its data part to the ContactView held as view. Code 100401 shows
 * the account tips, other codes toast the message, and parse failures are only logged. The reads
 * show no loading indicator and may run in any order; only saveUserInfo shows and hides one.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import app.callback.ContactView;
import app.util.Logger;
import app.util.UiUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusAddressEntity;
import com.privetor.llooaa.entity.CashBusContactElementEntity;
import com.privetor.llooaa.entity.CashBusUserInfoEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import io.reactivex.disposables.Disposable;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;

import java.util.HashMap;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Presenter for the contact step. It loads the relation options, the state/city list and the
 * saved user info, and saves the contact form.
 */
public class CashBusContactPresenter extends CashBusBasePresenter<ContactView> {
    public static final String TAG = CashBusContactPresenter.class.getSimpleName();

    public CashBusContactPresenter(ContactView view) {
        super(view);
    }

    /**
     * Loads the four option groups of the contact form. No loading indicator is shown.
     */
    public void loadContactElements(final Context context) {
        // The four option codes go as one comma-separated string, so a single reply carries all
        // four groups. Adding a group means adding its code to this string.
        ApiClient.getInstance().getContactElementEntityXXXXXX("familyContactRelation,otherContactRelation,residentialType,stayDuration")
                .compose(RxSchedulers.<ResponseBody>applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            // string() consumes the body, so the text is kept in result and reused
                            // for the Gson parse.
                            String result = response.string();
                            Logger.logLongMessage(TAG, "result = " + result);

                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                CashBusContactElementEntity entity = new Gson().fromJson(result, CashBusContactElementEntity.class);
                                // Only the data part of the entity reaches the view.
                                view.showContactElement(entity.getData());
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            // If the reply is not JSON or lacks code, this only logs; the form
                            // gets no option groups.
                            Logger.logLongMessage(TAG, e.toString());
                        }
                    }
                });
    }

    /**
     * Loads the states with their cities and hands the list of states to the view.
     */
    public void loadAddress(final Context context) {
        ApiClient.getInstance().getAddressXXXXXX()
                .compose(RxSchedulers.<ResponseBody>applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            String result = response.string();
                            Logger.logLongMessage(TAG, "result = " + result);

                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                CashBusAddressEntity entity = new Gson().fromJson(result, CashBusAddressEntity.class);
                                // The whole list of states, each with its cities, comes in one
                                // reply and is handed over with no filtering here.
                                view.showAddressList(entity.getData());
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG, e.toString());
                        }
                    }
                });
    }

    /**
     * Loads the saved user info for productId to prefill the form.
     */
    public void loadUserInfo(final Context context, String productId) {
        HashMap<String, Object> map = new HashMap<>();
        // The body is a one-field JSON object, e.g. {"productId":"7"}; the same productId key is
        // used by the other presenters in this package.
        map.put("productId", productId);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().getUserInfoXXXXXX(body)
                .compose(RxSchedulers.<ResponseBody>applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            String result = response.string();
                            Logger.logLongMessage(TAG, "result = " + result);

                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                CashBusUserInfoEntity info = new Gson().fromJson(result, CashBusUserInfoEntity.class);
                                // Only the data part of the user info reaches the view, to prefill
                                // the fields.
                                view.showUserDetail(info.getData());
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG, e.toString());
                        }
                    }
                });
    }

    /**
     * Sends the form map as the JSON body. Code 100200 closes the screen through onSaveSuccess.
     */
    public void saveUserInfo(final Context context, HashMap<String, Object> map) {
        // The caller builds the keys and values, and Gson writes the map exactly as given. A field
        // added to the form therefore only needs a new entry in map.
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().saveUserInfoXXXXXX(body)
                .compose(RxSchedulers.<ResponseBody>applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Paired with hideLoading in onNext, onError and onComplete, so after a
                        // normal reply it is hidden twice.
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        view.hideLoading();
                        try {
                            String result = response.string();
                            Logger.logLongMessage(TAG, "result = " + result);

                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                // Only 100200 calls onSaveSuccess; on every other code or a parse
                                // failure the screen stays open.
                                view.onSaveSuccess();
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            // A reply that fails to parse is only logged, so onSaveSuccess is not
                            // called.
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

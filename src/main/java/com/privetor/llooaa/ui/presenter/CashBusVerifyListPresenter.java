/*
 * Runs three requests for a VerifyView, each keyed by a product id: a fill-in state check, a
 * verification item list and product details. Each method wraps the id in a one-key JSON object,
 * sends it through ApiClient and reads the reply's code. Code 100200 leads to a view callback,
 * 100401 to UiUtils.showAccountTips, and any other code to a toast of the message field. The first
 * two methods bracket their request with showLoading and hideLoading, while loadProductInfo
 * touches neither. No state is kept between calls; every result goes straight to the view.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import app.callback.VerifyView;
import app.util.Logger;
import app.util.UiUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusProductInfoInfo;
import com.privetor.llooaa.entity.CashBusVerifyItemInfo;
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

public class CashBusVerifyListPresenter extends CashBusBasePresenter<VerifyView> {
    public static final String TAG = CashBusVerifyListPresenter.class.getSimpleName();

    public CashBusVerifyListPresenter(VerifyView view) {
        super(view);
    }

    /**
     * Only code 100200 calls openChooseLoan. Any other code, or a parse failure, ends without
     * that callback.
     */
    public void checkFillInfoState(final Context context, String productId) {
        // For productId "p1" the body becomes {"productId":"p1"}, sent as application/json in
        // UTF-8.
        HashMap map = new HashMap<>();
        map.put("productId", productId);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().checkUserFillInfoStateXXXXXX(body)
                .compose(RxSchedulers.<ResponseBody>applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        // Hidden before parsing so that a malformed reply, which ends in the catch
                        // with only a log line, still clears the indicator.
                        view.hideLoading();
                        try {
                            String result = response.string();
                            Logger.logLongMessage(TAG, "result = " + result);

                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                view.openChooseLoan();
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);

                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            // Any read or parse failure lands here, including a missing code or
                            // message key; the view gets no callback and no toast.
                            Logger.logLongMessage(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Loading is shown only after super.onSubscribe has handled the
                        // subscription, so the indicator appears once the request is under way.
                        view.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors never reach onNext, so on a failed request this is the one place
                        // the indicator clears.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // After a normal reply this repeats the hideLoading already called in
                        // onNext, so the view must tolerate being hidden twice.
                        view.hideLoading();
                    }
                });

    }

    /**
     * Fetches the verification items for a product and, on code 100200, gives their parsed data to
     * showVerifyItem; loading is shown and hidden the same way as in checkFillInfoState.
     */
    public void loadVerifyList(final Context context, String productId) {
        HashMap map = new HashMap<>();
        map.put("productId", productId);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().loadVerifyListXXXXXX(body)
                .compose(RxSchedulers.<ResponseBody>applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        view.hideLoading();
                        try {
                            String result = response.string();
                            Logger.logLongMessage(TAG, "result = " + result);

                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                Gson gson = new Gson();
                                // The raw text is parsed again by Gson into CashBusVerifyItemInfo;
                                // fields missing from the JSON stay at their defaults instead of
                                // causing a failure.
                                CashBusVerifyItemInfo info = gson.fromJson(result, CashBusVerifyItemInfo.class);
                                view.showVerifyItem(info.getData());
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);

                            } else {
                                // If the reply also lacks a message key, getString throws and the
                                // catch logs it instead of showing a toast.
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        view.showLoading();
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
     * Uses the same request and reply handling but never calls showLoading or hideLoading, so the
     * indicator keeps whatever state it had for the whole request.
     */
    public void loadProductInfo(final Context context, String productId) {
        HashMap map = new HashMap<>();
        map.put("productId", productId);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().queryProductInfoXXXXXX(body)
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
                                Gson gson = new Gson();
                                // Gson maps the full reply into CashBusProductInfoInfo, and only
                                // its data part reaches showProductInfoDetail.
                                CashBusProductInfoInfo info = gson.fromJson(result, CashBusProductInfoInfo.class);
                                view.showProductInfoDetail(info.getData());
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);

                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            // Failures here are only logged; with no loading state set, nothing
                            // needs clearing.
                            Logger.logLongMessage(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only the base observer handles the subscription; no loading state is
                        // set, which matches the missing hideLoading calls in onError and
                        // onComplete.
                        super.onSubscribe(d);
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

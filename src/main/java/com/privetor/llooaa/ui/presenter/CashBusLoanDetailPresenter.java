/*
 * Sends one productId as a JSON body, waits for the detail reply and routes it by its "code" field
 * to the view, the account tip or a toast. The loading indicator is shown when the request is
 * subscribed and hidden by whichever of onNext, onError or onComplete arrives. The reply text is
 * parsed twice: first as a JSONObject to read the code, then by Gson into the entity.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusProductInfoEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import app.callback.ProductInfoView;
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
 * Loads one product's detail by productId for the loan-detail screen.
 */
public class CashBusLoanDetailPresenter extends CashBusBasePresenter<ProductInfoView> {
    public static final String TAG = CashBusLoanDetailPresenter.class.getSimpleName();

    public CashBusLoanDetailPresenter(ProductInfoView view) {
        super(view);
    }

    public void queryProductInfo(final Context context, String productId) {
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().queryProductInfoXXXXXX(body)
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
                            // string() consumes the body, so result is the only copy; it is both
                            // logged and parsed below.
                            String result = responseBody.string();
                            Logger.logLongMessage(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            // getString throws when "code" is absent, which lands in the catch and
                            // leaves the screen with no detail, toast or tip, only a log line.
                            String code = jsonObject.getString("code");
                            if (code.equals("100200")) {
                                CashBusProductInfoEntity entity = new Gson().fromJson(result, CashBusProductInfoEntity.class);
                                // Only the entity's data part is handed to the view, not the whole
                                // reply.
                                view.showProductDetail(entity.getData());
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
                        // After a normal reply onNext has already hidden the indicator, so the
                        // view receives hideLoading twice and must accept that.
                        view.hideLoading();
                    }
                });
    }
}

/*
 * Drives a product-picking screen: it pages products, checks whether the user may apply for a
 * chosen product, and records a re-apply note. Every call goes through ApiClient with
 * RxSchedulers.applySchedulers and an ApiObserver. The first two methods read the raw body, log it
 * and branch on the JSON "code" field, while saveReapplyNote ignores the reply. loadProductPage
 * answers the view with showProduct, passing null on non-"100200" codes. checkUser wraps its
 * request in showLoading/hideLoading and reports through showCheckUser.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusProductEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import app.callback.ProductPickView;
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

public class CashBusRecomPresenter extends CashBusBasePresenter<ProductPickView> {
    private static final String TAG = CashBusRecomPresenter.class.getSimpleName();
    public CashBusRecomPresenter(ProductPickView view) {
        super(view);
    }

    /**
     * The caller's map is passed straight to the API method rather than serialized into a JSON
     * body as the other requests in this class are.
     */
    public void loadProductPage(final Context context, Map<String,Object> params){
        ApiClient.getInstance().queryProductPageV2XXXXXX(params)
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
                            Logger.logLongMessage(CashBusRecomPresenter.TAG,"result = "+result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            if(code.equals("100200")){
                                CashBusProductEntity entity =new Gson().fromJson(result,CashBusProductEntity.class);
                                // The whole entity, not only its data, goes to the view.
                                view.showProduct(entity);
                            }else if(code.equals("100401")){
                                // The view is still answered, with null, before the account tips
                                // are shown.
                                view.showProduct(null);
                                UiUtils.showAccountTips(context);
                            }else {
                                // Other codes also clear the view with null, then toast the
                                // reply's "message".
                                view.showProduct(null);
                                String message = jsonObject.getString("message");
                                ToastUtils.showShort(message);
                            }
                        } catch (Exception e) {
                            // A parse failure reaches no view method, so unlike the code branches
                            // the view gets no showProduct call at all.
                            Logger.logLongMessage(CashBusRecomPresenter.TAG,e.toString());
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

    /**
     * productId is final because the success branch hands it back to the view.
     */
    public void checkUser(final Context context, final String productId){
        Map<String,Object> params = new HashMap<>();
        // With productId "P7" the request body is {"productId":"P7"}.
        params.put("productId",productId);
        String content = new Gson().toJson(params);
        RequestBody body = RequestBody.create(content,MediaType.get("application/json; charset=utf-8"));

        ApiClient.getInstance().checkUserXXXXXX(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Loading is shown on subscribe and hidden in onNext, onError and
                        // onComplete; after a normal reply hideLoading runs twice, once in onNext
                        // and once in onComplete.
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Hidden before parsing, so loading ends even if the try block throws.
                        view.hideLoading();
                        try {
                            String result = responseBody.string();
                            Logger.logLongMessage(CashBusRecomPresenter.TAG,"result = "+result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            // "message" is read before the branch; a missing "message" reads as "",
                            // so the "100200" check result is still delivered.
                            String message =  jsonObject.optString("message");
                            if(code.equals("100200")){
                                CashBuscheckUserEntity entity = new Gson().fromJson(result,CashBuscheckUserEntity.class);
                                // On "100200" the third argument is the productId passed in.
                                view.showCheckUser(code,entity,productId);
                            }else if(code.equals("100400")){
                                // On "100400" the same callback gets a null entity and the server
                                // message in the third slot instead of the productId, so the
                                // meaning of that argument depends on the code passed first.
                                view.showCheckUser(code,null,message);
                            } else if(code.equals("100401")){
                                // No showCheckUser call is made for this code; the view hears of
                                // it only through the account tips.
                                UiUtils.showAccountTips(context);
                            }else {
                                // Any other code only toasts the message; showCheckUser is not
                                // called.
                                ToastUtils.showShort(message);
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(CashBusRecomPresenter.TAG,e.toString());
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
     * The reply is never inspected. There is no Context, so account tips cannot be shown, and no
     * loading state.
     */
    public void saveReapplyNote(String productId){
        Map<String,Object> params = new HashMap<>();
        // Gson writes the Integer value as the JSON number 30.
        params.put("noteType",30);
        // The productId is placed just before the closing parenthesis, so productId "P7" gives
        // content ending in ":P7)".
        params.put("content","Re-Apply(产品编号:"+productId+")");

        String content = new Gson().toJson(params);
        RequestBody body = RequestBody.create(content,MediaType.get("application/json; charset=utf-8"));

        ApiClient.getInstance().saveUserNoteLogXXXXXX(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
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

/*
 * Sends the requests behind the all-applications screen and turns each reply into a call on the
 * ApplicationCheckView held as view. Every handler reads the reply body once as text and parses it
 * with JSONObject to get code. Only on 100200 does it deserialise that same text with Gson into
 * the matching entity. Code 100401 goes to UiUtils.showAccountTips, any other code to a toast of
 * the reply's message, and parse errors are caught and logged under TAG. The methods share no
 * state, can be called in any order, and each subscribes its own ApiObserver.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusAllApplicationEntity;
import com.privetor.llooaa.entity.CashBusCheckRepayEntity;
import com.privetor.llooaa.entity.CashBusPendingAndRepayEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import app.callback.ApplicationCheckView;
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
 * Presenter for the all-applications screen: the loan page, the loan-state filter labels, and the
 * row actions (repayment check, user check, re-apply note). The loan page, user check and note
 * follow CashBusPaidPresenter, the repayment check CashBusOutstandingPresenter.
 */
public class CashBusAppPresenter extends CashBusBasePresenter<ApplicationCheckView> {
    public static final String TAG = CashBusAppPresenter.class.getSimpleName();

    /**
     * Hands the view to CashBusBasePresenter; every callback below reaches it through the
     * inherited view field.
     */
    public CashBusAppPresenter(ApplicationCheckView view) {
        super(view);
    }

    /**
     * Non-success codes send null, so the view can stop its refresh indicators.
     */
    public void loadPendingAndRepay(final Context context, Map params) {
        // params goes to the API call as the caller built it, rather than being wrapped in a JSON
        // RequestBody as checkRepayment and checkUser do, so its keys are the caller's to choose.
        ApiClient.getInstance().queryLoanPageV2XXXXXX(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Loading starts at subscription, and hideLoading runs in onNext, onError
                        // and onComplete. A normal reply therefore hides it twice, so the view's
                        // hideLoading must accept repeated calls.
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody result) {
                        view.hideLoading();
                        try {
                            // ResponseBody.string() consumes the body, so the text is kept in data
                            // and reused for both the JSONObject code check and the Gson parse
                            // below.
                            String data = result.string();
                            Logger.logLongMessage(TAG, "result = " + data);
                            JSONObject json = new JSONObject(data);
                            // getString throws when code is absent, which lands in the catch
                            // below; in that case showPendingRepay is not called at all.
                            String code = json.getString("code");
                            if (code.equals("100200")) {
                                CashBusPendingAndRepayEntity entity = (new Gson()).fromJson(data, CashBusPendingAndRepayEntity.class);
                                view.showPendingRepay(entity);
                            } else if (code.equals("100401")) {
                                view.showPendingRepay(null);
                                UiUtils.showAccountTips(context);
                            } else {
                                view.showPendingRepay(null);
                                ToastUtils.showShort(json.getString("message"));
                            }
                        } catch (Exception e) {
                            // Only logged: a body that is not JSON, or that lacks code or message,
                            // reaches the view with no showPendingRepay call.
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
     * The loan-state labels of the filter, from the option list under code "loanState". The view
     * reads data.loanState without a null check, so only a success reply reaches it.
     */
    public void loadAllApplications(final Context context) {
        // The single argument names the option group to fetch; here only loanState is asked for.
        ApiClient.getInstance().getAllApplicationsEntityXXXXXX("loanState")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody result) {
                        // No loading indicator is shown for this request, and on 100401 or other
                        // codes the view itself gets no call, only the account tips or a toast.
                        try {
                            String data = result.string();
                            Logger.logLongMessage(TAG, "result = " + data);
                            JSONObject json = new JSONObject(data);
                            String code = json.getString("code");
                            if (code.equals("100200")) {
                                CashBusAllApplicationEntity entity = (new Gson()).fromJson(data, CashBusAllApplicationEntity.class);
                                view.showAllApplications(entity);
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else {
                                ToastUtils.showShort(json.getString("message"));
                            }
                        } catch (Exception e) {
                            Logger.logLongMessage(TAG, e.toString());
                        }
                    }
                });
    }

    public void checkRepayment(final Context context, String loanSn, String repayAmount) {
        // Gson writes the two entries as one JSON object, e.g. loanSn "L1" and repayAmount "500"
        // give {"loanSn":"L1","repayAmount":"500"}. repayAmount stays a JSON string because it is
        // passed in as a String.
        HashMap map = new HashMap();
        map.put("loanSn", loanSn);
        map.put("repayAmount", repayAmount);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().checkRepaymentXXXXXX(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody result) {
                        view.hideLoading();
                        try {
                            String data = result.string();
                            Logger.logLongMessage(TAG, "result = " + data);
                            JSONObject json = new JSONObject(data);
                            String code = json.getString("code");
                            // Only 100200 reaches showCheckRepay; for other codes the view gets no
                            // repayment result, only the tips or a toast.
                            if (code.equals("100200")) {
                                CashBusCheckRepayEntity entity = (new Gson()).fromJson(data, CashBusCheckRepayEntity.class);
                                view.showCheckRepay(entity);
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else {
                                ToastUtils.showShort(json.getString("message"));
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

    /**
     * On 100200 the view's third argument is productId, on 100400 the server message.
     */
    public void checkUser(final Context context, final String productId) {
        HashMap map = new HashMap();
        // productId is final because the callback passes it back to showCheckUser on 100200.
        map.put("productId", productId);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().checkUserXXXXXX(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody result) {
                        view.hideLoading();
                        try {
                            String data = result.string();
                            Logger.logLongMessage(TAG, "result = " + data);
                            JSONObject json = new JSONObject(data);
                            String code = json.getString("code");
                            // optString returns a default instead of throwing when message is
                            // absent, so reading it before the branch cannot abort the handler,
                            // unlike the getString calls elsewhere in this file.
                            String message = json.optString("message");
                            if (code.equals("100200")) {
                                CashBuscheckUserEntity entity = (new Gson()).fromJson(data, CashBuscheckUserEntity.class);
                                view.showCheckUser(code, entity, productId);
                            } else if (code.equals("100400")) {
                                // 100400 is the only code besides 100200 that reaches
                                // showCheckUser. Here the entity is null and the third argument
                                // carries the message instead of productId, so the view must tell
                                // the two cases apart by code.
                                view.showCheckUser(code, null, message);
                            } else if (code.equals("100401")) {
                                // On 100401 the view gets no showCheckUser call, only the account
                                // tips.
                                UiUtils.showAccountTips(context);
                            } else {
                                ToastUtils.showShort(message);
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

    /**
     * Fire-and-forget note log (noteType 30); the response is ignored.
     */
    public void saveReapplyNote(String productSn) {
        // noteType goes in as an Integer, so Gson writes it as the number 30. content embeds
        // productSn, e.g. "P9" gives Re-Apply(产品编号:P9).
        HashMap map = new HashMap();
        map.put("noteType", 30);
        map.put("content", "Re-Apply(产品编号:" + productSn + ")");
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().saveUserNoteLogXXXXXX(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResponseBody>() {
                    // No Context is taken because nothing here shows tips, toasts or calls the
                    // view.
                    @Override
                    public void onNext(ResponseBody result) {
                    }
                });
    }
}

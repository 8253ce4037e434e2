/*
 * Submits a repayment for a RepaymentDataView and hands the returned repayment data to the view.
 * repay serializes the caller's map with Gson into a JSON body, reads the raw reply once, and
 * branches on its "code". "100200" parses the text into CashBusRepaymentEntity, "100401" shows the
 * login prompt, and any other code toasts "message". No loading indicator is shown during the
 * call.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusRepaymentEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import io.reactivex.disposables.Disposable;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;

import java.util.HashMap;

import app.callback.RepaymentDataView;

import org.json.JSONObject;

import app.util.Logger;
import app.util.UiUtils;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

public class CashBusBankTransferPresenter extends CashBusBasePresenter<RepaymentDataView> {
    private final static String TAG = CashBusBankTransferPresenter.class.getSimpleName();

    public CashBusBankTransferPresenter(RepaymentDataView view) {
        super(view);
    }

    /**
     * Unparseable text, a missing "code", or a non-success reply lacking "message" all end in the
     * catch, which only logs, so the view gets no callback then.
     */
    public void repay(final Context context, HashMap<String, Object> hashMap) {
        RequestBody requestBody = RequestBody.create(new Gson().toJson(hashMap), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().repaymentXXXXXX(requestBody).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String result = responseBody.string();
                    Logger.logLongMessage(TAG, "result = " + result);

                    JSONObject obj = new JSONObject(result);
                    String code = obj.getString("code");
                    if (code.equals("100200")) {
                        CashBusRepaymentEntity cashBusRepaymentEntity = new Gson().fromJson(result, CashBusRepaymentEntity.class);
                        // getData() goes to the view unchecked, so a null data field arrives as
                        // null.
                        view.showRepaymentData(cashBusRepaymentEntity.getData());
                    } else if (code.equals("100401")) {
                        //not login
                        UiUtils.showAccountTips(context);
                    } else {
                        ToastUtils.showShort(obj.getString("message"));
                    }
                } catch (Exception e) {
                    Logger.logLongMessage(TAG, e.toString());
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

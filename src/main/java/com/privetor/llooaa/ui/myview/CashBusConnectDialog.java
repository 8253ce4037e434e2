/*
 * Fetches a product's contact details from the server and shows them in a dialog whose fields copy
 * their text to the clipboard when tapped. loadProductData posts the product id as a JSON body and
 * reads the raw response. Depending on its code field, it shows the dialog through showDialog,
 * shows account tips, or toasts the server message. showDialog can also be called directly with
 * data already at hand; it keeps one Dialog instance per object and rebuilds its content view on
 * each call.
 */
package com.privetor.llooaa.ui.myview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusProductInfoInfo;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StyleIds;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util.Logger;
import app.util.UiUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class CashBusConnectDialog {

    private final String TAG = CashBusConnectDialog.class.getSimpleName();
    private Context context;
    private Dialog dialog;

    public CashBusConnectDialog(Context context) {
        this.context = context;
    }

    public void loadProductData(String productId) {
        Map<String, String> params = new HashMap<>();
        params.put("productId", productId);
        // The body is the JSON object {"productId": productId}, sent with an application/json
        // content type.
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.get("application/json; charset=utf-8"));
        ApiClient.getInstance().queryProductInfoXXXXXX(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The observer is untyped, so the value is cast to the raw OkHttp response
                        // body and parsed here by hand.
                        ResponseBody responseBody = (ResponseBody) o;
                        try {
                            // The body can be read once, so the same string is used both for the
                            // code check and for the Gson mapping.
                            String result = responseBody.string();
                            Logger.logLongMessage(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            // Code 100200 maps the full response onto CashBusProductInfoInfo and
                            // passes its data to showDialog; 100401 shows account tips; any other
                            // code toasts the message field.
                            if (code.equals("100200")) {
                                CashBusProductInfoInfo info = new Gson().fromJson(result, CashBusProductInfoInfo.class);
                                showDialog(info.getData());
                            } else if (code.equals("100401")) {
                                UiUtils.showAccountTips(context);
                            } else {
                                String message = jsonObject.getString("message");
                                ToastUtils.showShort(message);
                            }
                        } catch (Exception e) {
                            // Missing code or message fields, unreadable bodies and mapping errors
                            // all end here and are only logged, so the user sees nothing.
                            Logger.logLongMessage(TAG, e.toString());
                        }
                    }
                });
    }

    public void showDialog(CashBusProductInfoInfo.DataBean data) {
        // Created once and reused, so calling showDialog again replaces the content of the same
        // window rather than stacking dialogs.
        if (null == dialog) {
            dialog = new Dialog(context, StyleIds.mydialogstyle);
        }
        View view = View.inflate(context, LayoutIds.cashbusdialog_question, null);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        TextView tv_lender_name = view.findViewById(ResourceIds.tv_lender_name);
        TextView tv_phone_num = view.findViewById(ResourceIds.tv_phone_num);
        TextView tv_work_hours = view.findViewById(ResourceIds.tv_work_hours);
        TextView tv_email = view.findViewById(ResourceIds.tv_email);
        TextView tv_whatsapp = view.findViewById(ResourceIds.tv_whatsapp);
        TextView tv_whatsapp_title = view.findViewById(ResourceIds.tv_whatsapp_title);

        tv_lender_name.setText(data.getMerchantName());
        tv_phone_num.setText(data.getCustomerServiceTel());
        tv_work_hours.setText(data.getWorkTime());
        tv_email.setText(data.getEmail());

        // The WhatsApp row is made visible only when a value is present; its click listener is
        // attached either way.
        if (!TextUtils.isEmpty(data.getWhatsApp())) {
            tv_whatsapp.setVisibility(View.VISIBLE);
            tv_whatsapp_title.setVisibility(View.VISIBLE);
            tv_whatsapp.setText(data.getWhatsApp());
        }
        tv_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.copyToClipboard(context, data.getWhatsApp().trim());
                Toast.makeText(context, "Copy successfully", Toast.LENGTH_SHORT).show();
            }
        });

        tv_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.copyToClipboard(context, data.getEmail().trim());
                Toast.makeText(context, "Copy successfully", Toast.LENGTH_SHORT).show();
            }
        });
        ImageView id_img_close = (ImageView) view.findViewById(ResourceIds.id_img_close);
        id_img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_phone_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when no phone number is set. Otherwise it closes the dialog,
                // copies the trimmed number and opens the dialer with it.
                if (!TextUtils.isEmpty(data.getCustomerServiceTel())) {
                    dialog.dismiss();
                    UiUtils.copyToClipboard(context, data.getCustomerServiceTel().trim());
                    Toast.makeText(context, "Copy successfully", Toast.LENGTH_SHORT).show();
                    // ACTION_DIAL only prefills the number in the dialer; the untrimmed value goes
                    // into the tel: URI.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getCustomerServiceTel()));

                    // 非Activity的Context启动Activity需要新任务标志
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });

        dialog.show();
        UiUtils.setDialogWidth(context, dialog);
    }
}

/*
 * Asks the user to type a graphic captcha for a phone number and hands the typed text to an
 * OnClick callback. show() opens a non-cancelable dialog at nine tenths of the screen width, wires
 * both buttons and the captcha image to onClick, and requests the first image. Tapping the image
 * requests a new one. Confirm passes the trimmed input to the callback and closes the dialog,
 * while cancel only closes it.
 */
package com.privetor.llooaa.ui.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.privetor.llooaa.entity.CashBusCaptchaEntity;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StyleIds;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;

/**
 * 图形验证码
 */
public class CashBusGraphicCaptchaDialog implements View.OnClickListener {

    private Context context;
    private Button btnConfirm;
    private Button btnCancel;
    private CashBusMyDialog dialog;
    private EditText etCaptcha;
    private ImageView ivCaptcha;
    private String phone;

    public CashBusGraphicCaptchaDialog(Context context, String phone) {
        this.context = context;
        this.phone = phone;
    }

    public void show() {
        dialog = new CashBusMyDialog(context, StyleIds.CashBusMyDialog, LayoutIds.cashbusdialog_graphic_captcha);
        dialog.setCancelable(false);
        dialog.show();

        int width = context.getResources().getDisplayMetrics().widthPixels;
        if (width == 0) {
            width = 720;
        }
        android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // For example 1080 pixels gives 1080 / 10 * 9 = 972; a reported width of 0 is treated as
        // 720, giving 648.
        lp.width = (width / 10) * 9;
        dialog.getWindow().setAttributes(lp);

        // Views are looked up only after dialog.show(), because CashBusMyDialog sets its layout in
        // onCreate.
        btnConfirm = dialog.findViewById(ResourceIds.btn_confirm);
        btnCancel = dialog.findViewById(ResourceIds.btn_cancel);
        etCaptcha = dialog.findViewById(ResourceIds.et_captcha);
        ivCaptcha = dialog.findViewById(ResourceIds.iv_captcha);
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        ivCaptcha.setOnClickListener(this);
        reqCaptchaXXXXXX();
    }

    private void reqCaptchaXXXXXX() {
        ApiClient.getInstance()
                .reqGraphicCodeXXXXXX(phone)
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
                        // The observer is untyped, so the emitted value is cast to
                        // CashBusCaptchaEntity.
                        CashBusCaptchaEntity entity = (CashBusCaptchaEntity) o;
                        //todo 验证码生成失败会返回什么消息
                        if (entity.getCode().equals("100200")) {
                            // Only code 100200 updates the image; any other code leaves the
                            // previous image in place. The src string is split on commas, and its
                            // second piece is Base64-decoded into bitmap bytes.
                            String[] arr = entity.getData().getSrc().split(",");
                            byte[] decodedBytes = Base64.decode(arr[1], Base64.DEFAULT);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                            ivCaptcha.setImageBitmap(bitmap);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.btn_cancel) {
            dialog.dismiss();
        } else if (id == ResourceIds.btn_confirm) {
            // The dialog closes after confirm even when no callback is set, and empty input is
            // passed on as an empty string.
            if (onClick != null) {
                onClick.confirm(etCaptcha.getText().toString().trim());
            }
            dialog.dismiss();
        } else if (id == ResourceIds.iv_captcha) {
            reqCaptchaXXXXXX();
        }
    }


    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    private OnClick onClick;

    public interface OnClick {
        void confirm(String code);
    }
}

/*
 * Shows a non-cancelable update prompt with a message, an update button and a cancel icon, and
 * reports taps to an OnClickUpdate listener. Callers set the listener first and then call
 * show(msg, flag). The flag decides whether the cancel icon appears and whether tapping update
 * closes the dialog.
 */
package com.privetor.llooaa.ui.myview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StyleIds;

import app.util.UiUtils;

public class CashBusNewVersionDialog extends Dialog {
    private TextView idText;
    private Button idUpdate;
    private Context context;
    private OnClickUpdate onClickUpdate;
    private ImageView mCancel;
    public CashBusNewVersionDialog(Context context) {
        super(context, StyleIds.CashBusMyNullDialog);
        this.context = context;
    }
    public void setOnClickAgree(OnClickUpdate onClickUpdate) {
        this.onClickUpdate = onClickUpdate;
    }
    public void dissmiss() {
        this.dismiss();
    }
    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
    /**
     * super.show() must run first because it triggers onCreate, which inflates the layout; the
     * findViewById calls below need that layout in place. appUpdateForcedSupport must not be null,
     * because equals is called on it.
     */
    public void show(String msg, final String appUpdateForcedSupport) {
        super.show();
        this.setCancelable(false);
        UiUtils.setDialogWidth(context,this);
        idText = findViewById(ResourceIds.id_text);
        idText.setText(msg);
        idUpdate = findViewById(ResourceIds.id_update);
        mCancel = findViewById(ResourceIds.id_cancel);
        // With "1", the cancel icon is hidden, so the update button is the only control left on
        // screen.
        if(appUpdateForcedSupport.equals("1")){
            mCancel.setVisibility(View.GONE);
        } else {
            mCancel.setVisibility(View.VISIBLE);
        }
        idUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("1111111111","1111111111111");
                if (onClickUpdate != null) {
                    onClickUpdate.update();
                }
                // Only "0" closes the dialog after an update tap. With "1" or any other value, the
                // dialog stays open.
                if(appUpdateForcedSupport.equals("0")){
                    dismiss();
                }
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("1111111111","22222222222222");
                if (onClickUpdate != null) {
                    onClickUpdate.cancel();
                }
                // Cancel closes the dialog whether or not a listener was set.
                dismiss();
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.cashbusdialog_new_version);
    }
    public interface OnClickUpdate {
        public void update();
        public void cancel();
    }

}

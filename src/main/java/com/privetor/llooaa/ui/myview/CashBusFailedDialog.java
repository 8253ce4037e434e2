/*
 * Shows a non-cancelable dialog with a fixed message, sized to nine tenths of the screen width,
 * that closes only through its confirm button.
 */
package com.privetor.llooaa.ui.myview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StyleIds;

public class CashBusFailedDialog {

    private Context mContext;
    private TextView mMsg;
    private String msg;

    public CashBusFailedDialog(Context context, String msg) {
        mContext = context;
        this.msg = msg;
    }

    public void show() {
        final Dialog dialog = new Dialog(mContext, StyleIds.CashBusMyDialog);
        View view = View.inflate(mContext, LayoutIds.cashbusdialog_failed, null);
        // Back presses and outside taps do nothing, so the button listener below is the only way
        // out.
        dialog.setCancelable(false);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // A zero width from the display metrics is replaced by 720 pixels.
        if (width == 0) {
            width = 720;
        }
        // Integer division floors before scaling: a 1080 pixel screen gives 108 * 9 = 972, and the
        // 720 fallback gives 648.
        lp.width = ((width / 10) * 9);

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);

        mMsg = view.findViewById(ResourceIds.id_text);
        mMsg.setText(msg);
        Button gotIt = view.findViewById(ResourceIds.id_got_it);
        gotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}

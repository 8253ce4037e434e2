/*
 * Each show builds a fresh non-cancelable dialog, so back and outside taps do nothing and only the
 * button closes it; the listener is kept across shows.
 */
package com.privetor.llooaa.ui.myview;

import android.content.Context;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StyleIds;

/**
 * Shows a message with one button. The button closes the dialog, then tells the listener, if one
 * is set.
 */
public class CashBusTipsDialog {
    public interface buttonClickListener {
        void onClickListener();
    }

    private final Context context;
    private buttonClickListener listener;

    public CashBusTipsDialog(Context context) {
        this.context = context;
    }

    public void setButtonListener(buttonClickListener listener) {
        this.listener = listener;
    }

    public void show(String message) {
        CashBusMyDialog dialog = new CashBusMyDialog(context, StyleIds.CashBusMyDialog, LayoutIds.cashbusno_title_tips);
        dialog.setCancelable(false);
        dialog.show();
        ((TextView) dialog.findViewById(ResourceIds.tv_tips)).setText(message);
        // The dialog is already dismissed when the listener runs, so the listener can open another
        // screen or dialog.
        dialog.findViewById(ResourceIds.btn_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClickListener();
            }
        });
    }
}

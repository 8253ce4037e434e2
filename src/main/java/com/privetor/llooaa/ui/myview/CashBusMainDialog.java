/*
 * Base class for dialogs built from a layout id. A subclass supplies initView, and show or
 * bottom_show creates a new CashBusMyDialog, displays it, adjusts its window and then calls
 * initView with the caller's argument. show centers the dialog at nine tenths of the screen width,
 * while bottom_show pins it to the bottom at full width.
 */
package com.privetor.llooaa.ui.myview;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import app.resources.StyleIds;

public abstract class CashBusMainDialog {
    public Context context;
    public CashBusMyDialog dialog;
    private int layout;

    public CashBusMainDialog(Context context, int layout) {
        this.context = context;
        this.layout = layout;
    }

    public abstract void initView(Object view);

    public void show(Object view) {
        dialog = new CashBusMyDialog(context, StyleIds.CashBusMyDialog, layout);
        dialog.show();

        int width = context.getResources().getDisplayMetrics().widthPixels;
        if (width == 0) {
            width = 720;
        }
        android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (width / 10) * 9;
        dialog.getWindow().setAttributes(lp);

        // Called after dialog.show(), so the layout set in CashBusMyDialog.onCreate exists when
        // subclasses look up views.
        initView(view);
    }

    public void bottom_show() {
        this.bottom_show("");
    }

    public void bottom_show(Object view) {
        dialog = new CashBusMyDialog(context, StyleIds.CashBusMyDialog, layout);
        dialog.show();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        initView(view);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

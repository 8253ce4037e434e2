/*
 * Wraps a CashBusMyDialog built from the no-Wi-Fi layout and gives it two actions. Reconnect only
 * shows a toast when NetworkUtils reports no connection, and turn_on opens settings through
 * DeviceInfo. The dialog is created lazily once and reused across ShouDialog calls. Calling
 * dismiss clears the flag, so the next ShouDialog shows the dialog again.
 */
package com.privetor.llooaa.ui.myview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StyleIds;

import app.util.DeviceInfo;

/**
 * Shows one full-screen, non-cancelable no-network dialog at a time; isShowing stops a second call
 * from showing it again.
 */
public class CashBusNoNetWorkDialog {
    private
    Context context;
    private
    CashBusMyDialog dialog;

    public CashBusNoNetWorkDialog(Context context) {
        this.context = context;
    }

    private
    boolean isShowing = false;

    public
    void ShouDialog() {
       // isShowing is set only after the whole setup succeeds, so an attempt that throws leaves it
       // false and the next call can retry.
       if (context != null &&!isShowing) {
           try {
               // The dialog object is kept after dismiss, so later calls reuse it instead of
               // building a new one.
               if (dialog == null) {
                   dialog =new CashBusMyDialog(context, StyleIds.MyNetDialog, LayoutIds.cashbusno_wifi_layout);
               }
               dialog.show();
               DisplayMetrics dm = context.getResources().getDisplayMetrics();
               int screenWidth = dm.widthPixels;
               int screenHeight = dm.heightPixels;
               TextView reconnect= dialog.findViewById(ResourceIds.reconnect);
               TextView turn_on = dialog.findViewById(ResourceIds.turn_on);
               reconnect.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // When the device is connected, a tap does nothing here, and the dialog
                       // stays up until dismiss is called.
                       if (!NetworkUtils.isConnected())
                       {
                           ToastUtils.showShort("No Internet Connection");
                       }
                   }
               });
               turn_on.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       DeviceInfo.openSettings(context);
                   }
               });
               // Width and height are copied from DisplayMetrics pixels. For example, a 1080x2340
               // display gives a 1080x2340 window.
               WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();
               dialogParams.width = screenWidth;
               dialogParams.height = screenHeight;
               dialog.getWindow().setAttributes(dialogParams);
               dialog.setCancelable(false);
               isShowing=true;
           } catch (Exception e) {
           }
       }
    }
    public
    void dismiss(){
        // The flag is cleared even when no dialog was ever created, so calling dismiss before any
        // ShouDialog call has no other effect.
        isShowing=false;
        if (dialog!=null) {
            dialog.dismiss();
        }

    }
}

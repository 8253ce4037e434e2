package com.privetor.llooaa;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application. context lets code without a screen of its own reach the app's resources and
 * saved state.
 */
public class CashBusApp extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Utils.init(this);
    }
}

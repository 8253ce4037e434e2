/*
 * Sets up process-wide state. A static initializer registers the default load-more footer for
 * SmartRefreshLayout. onCreate stores the application as a static context and initialises the
 * utilcode library.
 */
package com.privetor.llooaa;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The application. context lets code without a screen of its own reach the app's resources and
 * saved state. Every list's refresh layout loads more with the classic footer.
 */
public class CashBusApp extends Application {
    public static Context context;

    static {
        // Runs when the class loads, before any refresh layout is built.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Code that reads context before this assignment sees null.
        context = this;
        Utils.init(this);
    }
}

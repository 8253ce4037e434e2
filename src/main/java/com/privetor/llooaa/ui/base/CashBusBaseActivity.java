/*
 * Base for screens that pair a lifecycle-aware presenter with a data-binding layout and react to
 * connectivity changes. The final onCreate runs a fixed sequence: it drops a duplicate launcher
 * start, styles the status bar, creates and registers the presenter, and inflates the layout. It
 * then calls initView, onNetworkConnected and initData, which subclasses override. onResume stores
 * the screen in the static currentActivity and registers a connectivity receiver, and onPause
 * clears both. A lost connection shows a no-network dialog; a restored one reruns
 * onNetworkConnected and hides the dialog.
 */
package com.privetor.llooaa.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.receiver.CashBusNetStatusReceiver;
import com.privetor.llooaa.ui.fragment.CashBusMainActivity;
import com.privetor.llooaa.ui.myview.CashBusNoNetWorkDialog;

import com.gyf.immersionbar.ImmersionBar;

import app.util.Logger;

/**
 * createPresenter's result is cast to T without a check, so a subclass must return an instance of
 * its own T.
 */
public abstract class CashBusBaseActivity<T extends CashBusBasePresenter,B extends ViewDataBinding> extends AppCompatActivity {
    public T presenter;

    public B binding;

    public CashBusNoNetWorkDialog noNetWorkDialog;

    /**
     * Static and shared by all screens: set in onCreate and onResume, and cleared in onPause.
     * onBackPressed reads it to detect the main screen.
     */
    public static Activity currentActivity;
    public CashBusNetStatusReceiver netStatusReceiver=null;
    public abstract int getLayoutId();

    /**
     * When false, losing connectivity shows no dialog.
     */
    public boolean showNoNetDialog=true;


    /**
     * 提供具体的Presenter实例
     */
    public abstract CashBusBasePresenter createPresenter();

    @Override
    public void onBackPressed() {
        // On the main screen the first press only records the time, and a second press within 2000
        // ms falls through to the default back handling. Example: presses at t=0 and t=1500 ms
        // exit. Presses at t=0 and t=2500 ms each just restart the window.
        if (currentActivity instanceof CashBusMainActivity) {
            // 在首页界面拦截返回事件
            // 实现连续两次返回退出应用的逻辑
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis();
                return;
            }
        }
        super.onBackPressed(); // 调用父类方法
    }
    /**
     * Static, so the two-press window is shared by every instance of the main screen in the
     * process.
     */
    public static long lastBackPressTime = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the launcher starts this screen while the task already has a root, the new instance
        // closes itself and returns before presenter and binding are set.
        if (!this.isTaskRoot()) {
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        // Every subclass gets a transparent status bar with dark icons.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();


        // 创建并绑定Presenter
        presenter = (T) createPresenter();
        if (presenter != null) {
            // As a lifecycle observer the presenter receives this screen's lifecycle events; a
            // null presenter is skipped.
            getLifecycle().addObserver(presenter); // Presenter监听Activity生命周期
        }


        // 绑定DataBinding
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Set before the init hooks so they can already rely on it.
        currentActivity=this;
        initView();
        // Runs once at creation whatever the real connectivity is, so subclasses can do their
        // first load here.
        onNetworkConnected();
        initData();
    }


    public void initView(){};
    public void onNetworkConnected(){};
    public void initData(){};

    /**
     * Alternative to the ImmersionBar setup: a solid status bar taken from a color resource.
     * setSystemUiVisibility replaces any earlier visibility flags with only the light-status-bar
     * flag.
     */
    public static void applyStatusBar(Activity activity, int colorResId) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(colorResId));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }


    /**
     * Called on every resume. onPause unregisters and nulls the receiver, so each resume starts
     * with a fresh instance. Exceptions are only logged, which leaves the screen without
     * connectivity updates.
     */
    public void registerNetReceiver() {
        try {
            if (netStatusReceiver == null) {
                netStatusReceiver = new CashBusNetStatusReceiver();
            }
            netStatusReceiver.setListener(new CashBusNetStatusReceiver.NetStatusListener() {
                @Override
                public void onStateChanged(boolean isConnected) {
                    Logger.logLongMessage("initReceiver", "广播监听的网络状态：" + isConnected);
                    // A reconnect is acted on only once the dialog exists, that is after a
                    // disconnect was seen while showNoNetDialog was true.
                    if (isConnected) {
                        if (noNetWorkDialog != null) {
                            onNetworkConnected();
                            noNetWorkDialog.dismiss();
                        }
                    } else {
                        if (showNoNetDialog) {
                            // Created lazily and reused for later disconnects.
                            if (noNetWorkDialog == null) {
                                noNetWorkDialog = new CashBusNoNetWorkDialog(CashBusBaseActivity.this);
                            }
                            noNetWorkDialog.ShouDialog();
                        }
                    }
                }
            });

            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(netStatusReceiver, filter);
        } catch (Exception e) {
            Logger.logLong("ac_initReceiver", e.toString());
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Cleared here; the next screen to resume sets it again.
        currentActivity=null;
        // 取消注册广播
        if (netStatusReceiver != null) {
            unregisterReceiver(netStatusReceiver);
            netStatusReceiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        currentActivity=this;
        registerNetReceiver();
    }

    /**
     * editText must be attached to a window, because its token selects the keyboard to hide.
     */
    public void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}

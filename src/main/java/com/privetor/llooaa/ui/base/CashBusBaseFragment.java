/*
 * Fragment counterpart of the base activity. onCreateView creates and registers the presenter,
 * rescales display density and inflates the data-binding layout. It then binds ButterKnife views
 * to the layout root and calls initView, onNetworkConnected and initListener, in that order.
 * onResume registers a connectivity receiver that calls onNetworkConnected when the network
 * returns, and onPause unregisters it. No no-network dialog is shown here.
 */
package com.privetor.llooaa.ui.base;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.privetor.llooaa.receiver.CashBusNetStatusReceiver;

import app.util.Logger;

public abstract class CashBusBaseFragment<T extends CashBusBasePresenter,B extends ViewDataBinding> extends Fragment {
    public T presenter;
    public B binding;

    public abstract int getLayoutId();

    /**
     * Rescales density so that the screen width always measures 360 dp: density = widthPixels /
     * 360, and densityDpi = 160 × density, truncated. Example: 1080 px wide gives density 3.0 and
     * densityDpi 480, and 720 px gives 2.0 and 320. Both the application and the activity metrics
     * are changed in place. Because scaledDensity is set equal to density, text no longer follows
     * the user's font scale.
     */
    public static void adaptDisplayDensity(Activity activity, Application application) {
        //1. 计算appDensity
        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        float targetDensity = displayMetrics.widthPixels / 360f;
        int targetDensityDpi = (int) (160 * targetDensity);

        //2. 使用appDensity
        displayMetrics.density = targetDensity;
        displayMetrics.densityDpi = targetDensityDpi;
        displayMetrics.scaledDensity = targetDensity;

        //3  //针对Activity下的rootView进行修正加载，例如使用dialog在Activity上加载一个window,适配也保持一致
        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
        activityDisplayMetrics.scaledDensity = targetDensity;
    }


    /**
     * 提供具体的Presenter实例
     */
    public abstract CashBusBasePresenter createPresenter();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 创建并绑定Presenter
        presenter = (T) createPresenter();
        if (presenter != null) {
            getLifecycle().addObserver(presenter); // Presenter监听Fragment生命周期
        }

        // 绑定DataBinding
        adaptDisplayDensity(getActivity(),getActivity().getApplication());
        binding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false);
        // ButterKnife binds against the binding's root, so annotated fields in subclasses resolve
        // inside this layout.
        ButterKnife.bind(this, binding.getRoot());
        initView();
        // Runs once per view creation as the first-load hook, before any connectivity broadcast
        // arrives.
        onNetworkConnected();
        initListener();
        return binding.getRoot();
    }

    public void initView(){}
    public void initListener(){}

    public void onNetworkConnected(){};

    public CashBusNetStatusReceiver netStatusReceiver=null;

    public void registerNetReceiver() {
        try {
            // A detached fragment has no context, so registration is skipped; onPause makes the
            // same check.
            if (getContext() == null) {
                return;
            }
            if (netStatusReceiver == null) {
                netStatusReceiver = new CashBusNetStatusReceiver();
            }
            netStatusReceiver.setListener(new CashBusNetStatusReceiver.NetStatusListener() {
                @Override
                public void onStateChanged(boolean isConnected) {
                    Logger.logLongMessage("initReceiver", "广播监听的网络状态：" + isConnected);
                    // Only reconnects are forwarded; disconnects are just logged.
                    if (isConnected) {
                        onNetworkConnected();
                    }
                }
            });

            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getContext().registerReceiver(netStatusReceiver, filter);
        } catch (Exception e) {
            Logger.logLong("fr_initReceiver", e.toString());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 取消注册广播
        if (netStatusReceiver != null && getContext() != null) {
            getContext().unregisterReceiver(netStatusReceiver);
            netStatusReceiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerNetReceiver();
    }
}

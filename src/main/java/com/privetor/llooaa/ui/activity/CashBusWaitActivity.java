/*
 * Shows a waiting screen, then returns to the main screen either when the user taps the back-home
 * button or automatically after a delay. Both paths build the same intent, forward the optional
 * backType extra received from the caller, and finish this activity.
 */
package com.privetor.llooaa.ui.activity;

import android.content.Intent;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.databinding.CashbusactivityWaitBinding;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.fragment.CashBusMainActivity;
import com.privetor.llooaa.ui.presenter.CashBusWaitPresenter;

import app.callback.EmptyPlaceholderView;
import app.resources.LayoutIds;

import loading.LoadingHelper;

public class CashBusWaitActivity extends CashBusBaseActivity<CashBusWaitPresenter, ViewDataBinding> implements EmptyPlaceholderView {

    public String backType;
    public CashbusactivityWaitBinding binding;
    /**
     * The handler is created with the activity on the main thread, so its delayed runnables run on
     * the main looper. removeCallbacksAndMessages(null) in onDestroy clears all of them at once.
     */
    public Handler handler = new Handler();

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, LayoutIds.cashbusactivity_wait);
        super.initView();
        // backType may be null when the caller did not supply it; both return paths check for
        // that.
        backType = getIntent().getStringExtra("backType");
        // Return to the main screen automatically after five seconds; onDestroy cancels it.
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(CashBusWaitActivity.this, CashBusMainActivity.class);
                // A null or empty backType is not forwarded, so the main screen gets no extra at
                // all rather than an empty one.
                if (backType != null && !backType.equals("")) {
                    intent.putExtra("backType", backType);
                }
                // CLEAR_TOP removes every activity above an existing main screen in the task, so
                // Back does not lead back into this flow.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }, 5000);
        // The button does the timed jump immediately. Finishing triggers onDestroy, which cancels
        // the pending timer so the main screen is not started a second time.
        binding.btnBackHome.setOnClickListener(v -> {
            Intent intent = new Intent(CashBusWaitActivity.this, CashBusMainActivity.class);
            if (backType != null && !backType.equals("")) {
                intent.putExtra("backType", backType);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.cashbusactivity_wait;
    }

    @Override
    public CashBusWaitPresenter createPresenter() {
        return new CashBusWaitPresenter(this);
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}

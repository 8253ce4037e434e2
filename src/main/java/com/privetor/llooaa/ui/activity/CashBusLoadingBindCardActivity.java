/*
 * Polls the presenter for a bind-card state until it is no longer pending, then clears the stored
 * reference and leaves the screen. onNetworkConnected reads the stored reference, the productId
 * extra and an optional backType extra, and makes the first query. Each pending answer reaching
 * showBindCardState schedules pollTask on handler, which queries again with the same fields. A
 * finished answer opens CashBusBankInfoActivity with the productId, or just finishes when backType
 * is "RepaymentPage". onStop removes a poll that is still waiting.
 */
package com.privetor.llooaa.ui.activity;

import android.content.Intent;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.databinding.CashbusactivityLoadingBindCardBinding;
import com.privetor.llooaa.entity.CashBusBindCardStateEntity;
import com.privetor.llooaa.ui.activity.personinfo.CashBusBankInfoActivity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.presenter.CashBusLoadingBindCardPresenter;

import app.callback.BindCardView;
import app.resources.ColorResources;
import app.resources.LayoutIds;

import app.util.PrefsStore;

import loading.LoadingHelper;

public class CashBusLoadingBindCardActivity extends CashBusBaseActivity<CashBusLoadingBindCardPresenter, ViewDataBinding> implements BindCardView {
    public CashbusactivityLoadingBindCardBinding binding;

    public String reference, productId;
    /**
     * Created in initView; pollTask scheduling and onStop both depend on it being set by then.
     */
    public Handler handler;
    /**
     * Kept non-null (empty when the extra is missing) so the equals call in showBindCardState has
     * a value to run on.
     */
    public String backType = "";

    // Asks the presenter again for the bind-card state while it is still pending
    public Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            presenter.queryBindCardState(CashBusLoadingBindCardActivity.this, productId, reference);
        }
    };

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        reference = PrefsStore.getReference(this);
        productId = getIntent().getStringExtra("productId");

        backType = getIntent().getStringExtra("backType");
        if (backType == null) backType = "";

        presenter.queryBindCardState(this, productId, reference);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, LayoutIds.cashbusactivity_loading_bind_card);
        super.initView();
        // The no-argument Handler binds to the looper of the thread calling initView, so pollTask
        // runs on that thread.
        handler = new Handler();
    }

    @Override
    public int getLayoutId() {
        applyStatusBar(this, ColorResources.ColorWhite);
        return LayoutIds.cashbusactivity_loading_bind_card;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public CashBusLoadingBindCardPresenter createPresenter() {
        return new CashBusLoadingBindCardPresenter(this);
    }

    @Override
    public void showBindCardState(CashBusBindCardStateEntity bindCardStateEntity) {
        if (bindCardStateEntity.getData().getState() == 0) {
            // Still pending: poll again after the interval (in seconds) given by the server
            String interval = bindCardStateEntity.getData().getInterval();
            // The interval is in seconds, e.g. "3" gives a 3000 ms delay; a null or non-numeric
            // value makes Integer.parseInt throw.
            handler.postDelayed(pollTask, Integer.parseInt(interval) * 1000);
        } else {
            // Any state other than 0 ends polling.
            PrefsStore.setReference(this, "");

            if (!backType.equals("RepaymentPage")) {
                Intent intent = new Intent(this, CashBusBankInfoActivity.class);
                // If CashBusBankInfoActivity is already in the task, the activities above it are
                // closed rather than a second copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("productId", productId);
                startActivity(intent);
            }
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(pollTask);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}

/*
 * The sync reply decides both the next screen and the stored clock offset. onNetworkConnected
 * starts syncTime. showSync then picks the consent screen on first open, passing the two URLs when
 * a reply came, or the main screen otherwise. The splash finishes afterwards, so back never
 * returns to it.
 */
package com.privetor.llooaa.ui.activity;

import android.content.Intent;

import com.privetor.llooaa.databinding.CashbusactivitySplashBinding;
import com.privetor.llooaa.entity.CashBusSyncEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;
import com.privetor.llooaa.ui.fragment.CashBusMainActivity;
import com.privetor.llooaa.ui.presenter.CashBusSplashPresenter;

import app.callback.SyncView;
import app.resources.LayoutIds;
import app.util.PrefsStore;
import loading.LoadingHelper;

/**
 * The launcher. It syncs the time with the server, then opens the consent screen on the first open
 * and the main screen after that.
 */
public class CashBusSplashActivity extends CashBusBaseActivity<CashBusSplashPresenter, CashbusactivitySplashBinding> implements SyncView {

    @Override
    public int getLayoutId() {
        return LayoutIds.cashbusactivity_splash;
    }

    @Override
    public CashBusBasePresenter createPresenter() {
        return new CashBusSplashPresenter(this);
    }

    @Override
    public void onNetworkConnected() {
        presenter.syncTime(this);
    }

    @Override
    public void showSync(CashBusSyncEntity.DataBean data) {
        Intent intent;
        // A null reply still navigates; only the URL extras and the clock offset are skipped.
        if (PrefsStore.isFirstOpen(this)) {
            intent = new Intent(this, CashBusPermissionActivity.class);
            if (data != null) {
                intent.putExtra("permission_url", data.getAuthenticationUrl());
                intent.putExtra("privacy_url", data.getPrivacyUrl());
            }
        } else {
            intent = new Intent(this, CashBusMainActivity.class);
        }
        if (data != null) {
            // The offset is server time minus device time: a timestamp of 1,000,500 against a
            // device clock of 1,000,000 stores 500 ms.
            PrefsStore.setTimeCut(this, Long.parseLong(data.getTimestamp()) - System.currentTimeMillis());
        }
        startActivity(intent);
        finish();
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

/*
 * Shows the app version and logs the user out through the presenter, sending the mobile number
 * taken from the intent. A successful reply clears the stored token and reference and closes the
 * screen; a failed one shows the server message and keeps the screen open.
 */
package com.privetor.llooaa.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.privetor.llooaa.databinding.CashbussettingLayoutBinding;
import com.privetor.llooaa.entity.CashBusLogOutEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.presenter.CashBusSettingPresenter;

import app.callback.LogOutView;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.util.UiUtils;
import app.util.PrefsStore;

import loading.LoadingHelper;

/**
 * 设置中心
 */
public class CashBusSettingActivity extends CashBusBaseActivity<CashBusSettingPresenter, CashbussettingLayoutBinding> implements View.OnClickListener, LogOutView {
    public String userMobile = "";

    @Override
    public int getLayoutId() {
        return LayoutIds.cashbussetting_layout;
    }

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        // The version name is shown with a "V" prefix.
        binding.versionText.setText("V" + AppUtils.getAppVersionName());
        userMobile = getIntent().getStringExtra("userMobile");
    }

    @Override
    public void initData() {
        super.initData();
        binding.backLayout.setOnClickListener(this);
        binding.loginOut.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps are ignored for both back and logout.
        if (!UiUtils.isRapidClick()) {
            if (v.getId() == ResourceIds.back_layout) {
                finish();
            } else if (v.getId() == ResourceIds.login_out) {
                //退出登录
                presenter.logOut(this, userMobile);
            }
        }
    }

    @Override
    public CashBusSettingPresenter createPresenter() {
        return new CashBusSettingPresenter(this);
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    @Override
    public void showLogOut(CashBusLogOutEntity entity) {
        // Emptying the token is what other screens, such as search, test to send the user to
        // login.
        if (entity.isStatus()) {
            PrefsStore.setToken(this, "");
            PrefsStore.setReference(this, "");
            hideLoading();
            ToastUtils.showShort("Logout Successful");
            finish();
        } else {
            // On failure the screen stays open and shows the server message.
            hideLoading();
            ToastUtils.showShort(entity.getMessage());
        }
    }
}

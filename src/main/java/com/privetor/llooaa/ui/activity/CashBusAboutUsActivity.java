/*
 * Shows the support contacts on the about screen and checks for a newer app version. Once the base
 * activity reports a connection, the version label is filled and the presenter is asked for the
 * about data, which comes back through showAboutUs; the update button asks the presenter for
 * version info, which comes back through showUpdateApp. Clicks on the shown contacts open a link,
 * the dialer or a WhatsApp chat, and the back, update, Facebook and website buttons ignore clicks
 * that follow too quickly.
 */
package com.privetor.llooaa.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.privetor.llooaa.databinding.CashbusaboutLayoutBinding;
import com.privetor.llooaa.entity.CashBusAboutUsEntity;
import com.privetor.llooaa.entity.CashBusUpDateAppEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.fragment.CashBusMainActivity;
import com.privetor.llooaa.ui.myview.CashBusNewVersionDialog;
import com.privetor.llooaa.ui.presenter.CashBusAboutUsPresenter;

import app.callback.AboutUsView;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.util.UiUtils;

import loading.LoadingHelper;

public class CashBusAboutUsActivity extends CashBusBaseActivity<CashBusAboutUsPresenter, CashbusaboutLayoutBinding> implements View.OnClickListener, AboutUsView {

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        // Runs on each connection notice, so the label and the about data are loaded again on
        // every reconnection.
        binding.version.setText("V" + AppUtils.getAppVersionName());
        presenter.loadAboutUs(this);
    }

    @Override
    public void initData() {
        super.initData();
        binding.backBtn.setOnClickListener(this);
        binding.checkAppUpdates.setOnClickListener(this);
        binding.faceBook.setOnClickListener(this);
        binding.webSite.setOnClickListener(this);
        binding.hotLine.setOnClickListener(this);
        binding.rlWhatsapp.setOnClickListener(this);
        binding.email.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The trimmed email text goes onto the clipboard as plain text; returning false
                // leaves the long press unconsumed, so the view's own long-click handling still
                // runs.
                ClipboardManager cmb = (ClipboardManager) getBaseContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", binding.email.getText().toString().trim());
                cmb.setPrimaryClip(clip);
                return false;
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public int getLayoutId() {
        // The white status bar is applied as a side effect of returning the layout id.
        applyStatusBar(this, ColorResources.ColorWhite);
        return LayoutIds.cashbusabout_layout;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public CashBusAboutUsPresenter createPresenter() {
        return new CashBusAboutUsPresenter(this);
    }

    /**
     * 此方法用于检测指定包名的APP是否已经安装在本机
     *
     * @param context
     * @param packageName 指定APP
     * @return 已经安装返回true，否则false
     */
    public synchronized boolean isAppInstalled(Context context,
                                               String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 初始化一个包信息
        PackageInfo packageInfo = null;
        // Only whether the lookup succeeds matters here.
        // A NameNotFoundException leaves packageInfo null, which counts as not installed.
        try {
            // 根据包名查看是否安装
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // 若packageInfo为null即表示没有安装
        return packageInfo != null;
    }

    @Override
    public void showAboutUs(CashBusAboutUsEntity.DataBean aboutUs) {
        // A null entity leaves the current texts unchanged, and the WhatsApp row is only ever made
        // visible here, so it stays shown even if a later response has no number.
        if (null != aboutUs) {
            binding.faceBook.setText(aboutUs.getFaceBook());
            binding.webSite.setText(aboutUs.getWebsite());
            binding.email.setText(aboutUs.getSupportEmail());
            binding.hotLine.setText(aboutUs.getSupportHotline());
            if (!TextUtils.isEmpty(aboutUs.getWhatsapp())) {
                binding.rlWhatsapp.setVisibility(View.VISIBLE);
                binding.tvWhatsapp.setText(aboutUs.getWhatsapp());
            }
        }
    }

    @Override
    public void showUpdateApp(CashBusUpDateAppEntity entity) {
        // The server's appVersions string is parsed as an integer and compared with the installed
        // version code: installed 12 with "13" shows the dialog, while "12" or "11" shows the
        // latest-version toast; a non-numeric string throws NumberFormatException.
        if (AppUtils.getAppVersionCode() < Integer.parseInt(entity.getData().getAppVersions())) {
            CashBusNewVersionDialog dialog = new CashBusNewVersionDialog(this);
            dialog.setOnClickAgree(new CashBusNewVersionDialog.OnClickUpdate() {
                @Override
                public void cancel() {
                    // Only a forced update ("1") makes cancelling leave the app, by starting the
                    // main activity with TAG_EXIT true and finishing this one; any other value
                    // does nothing here on cancel.
                    if (entity.getData().getAppUpdateForcedSupport().equals("1")) {
                        Intent intent = new Intent(CashBusAboutUsActivity.this, CashBusMainActivity.class);
                        intent.putExtra("TAG_EXIT", true);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void update() {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // The download URL from the server opens in whatever app handles ACTION_VIEW
                    // for it, and this screen then closes.
                    Uri content_url = Uri.parse(entity.getData().getAppDownloadUrl());
                    intent.setData(content_url);
                    startActivity(intent);
                    finish();
                }
            });
            dialog.show(entity.getData().getAppUpdateDescribe(), entity.getData().getAppUpdateForcedSupport());
        } else {
            ToastUtils.showShort(StringIds.latest_version);
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch is picked by view id; the back, update, Facebook and website branches pass
        // through the rapid-click guard, while hotline and WhatsApp act on every click.
        if (v.getId() == ResourceIds.back_btn) {
            if (!UiUtils.isRapidClick()) {
                finish();
            }
        } else if (v.getId() == ResourceIds.check_app_updates) {
            if (!UiUtils.isRapidClick()) {
                presenter.checkAppUpdate(this);
            }
        } else if (v.getId() == ResourceIds.face_book) {
            if (!UiUtils.isRapidClick()) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // The URI comes from the text that showAboutUs put in the view, so before the
                // about data loads, it is whatever text the layout started with.
                Uri content_url = Uri.parse(binding.faceBook.getText().toString().trim());
                intent.setData(content_url);
                startActivity(intent);
            }
        } else if (v.getId() == ResourceIds.web_site) {
            if (!UiUtils.isRapidClick()) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(binding.webSite.getText().toString().trim());
                intent.setData(content_url);
                startActivity(intent);
            }
        } else if (v.getId() == ResourceIds.hot_line) {
            // DIAL opens the dialer with the number filled in but does not place the call.
            Intent phoneIntent = new Intent("android.intent.action.DIAL",
                    Uri.parse("tel:" + binding.hotLine.getText().toString().trim()));
            phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(phoneIntent);
        } else if(v.getId()==ResourceIds.rl_whatsapp){
            // The number is copied to the clipboard first, so the user has it even when WhatsApp
            // turns out not to be installed.
            UiUtils.copyToClipboard(this,binding.tvWhatsapp.getText().toString().trim());
            Toast.makeText(this, "Copy successfully", Toast.LENGTH_SHORT).show();
            // whatsapp program package name="com.whatsapp"
            if (isAppInstalled(this,"com.whatsapp")) {
                // The chat link carries the shown number as its phone parameter, and setPackage
                // limits the intent to the WhatsApp app, whose presence was checked just above.
                Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone="+binding.tvWhatsapp.getText().toString().trim()));
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.setPackage("com.whatsapp");
                startActivity(sendIntent);
            }else {
                Toast.makeText(this, "Whatsapp is not installed on this device", Toast.LENGTH_SHORT).show();

            }
        }
    }

    @Override
    public void hideLoading() {
        // Counterpart of showLoading; both pass this activity to LoadingHelper.
        LoadingHelper.hide(this);
    }
}

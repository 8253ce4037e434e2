/*
 * Hosts the logged-in main screen: a bottom radio group of four tabs, where the first and fourth
 * swap between two fragments kept in one container. The second and third tabs start other screens,
 * or the login screen when no token is stored. Tab state lives in currentTab, savedTab,
 * profileTabFlag and tabRestored. onResume, onNetworkConnected and onNewIntent read that state to
 * decide which radio button to check, and checking a button reaches showTab through the group
 * listener. The presenter reports the app update check and the unread-message flag, which is
 * pushed into both fragments' bell icons. A camera and contacts permission request starts on each
 * resume unless a prompt is already showing.
 */
package com.privetor.llooaa.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SizeUtils;
import com.privetor.llooaa.databinding.CashbusactivityMainBinding;
import com.privetor.llooaa.entity.CashBusUnreadMessageEntity;
import com.privetor.llooaa.entity.CashBusUpDateAppEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.fragment.CashBusHomeFragment;
import com.privetor.llooaa.ui.fragment.CashBusPendingFragment;
import com.privetor.llooaa.ui.fragment.CashBusProfileFragment;
import com.privetor.llooaa.ui.fragment.CashBusRepaymentFragment;
import com.privetor.llooaa.ui.myview.CashBusNewVersionDialog;
import com.privetor.llooaa.ui.presenter.CashBusMainPresenter;

import app.resources.ColorResources;
import app.resources.DrawableResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

import app.callback.UpdateMessageView;
import app.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import permission.PermissionCallbacks;
import permission.PermissionRequester;

import loading.LoadingHelper;

import guide.GuideFlow;
import step.GuideStep;
import shape.RoundedShape;

public class CashBusOldMainActivity extends CashBusBaseActivity<CashBusMainPresenter, ViewDataBinding> implements UpdateMessageView, PermissionCallbacks {


    /**
     * Assigned in initView, so any method that touches the tabs needs initView to have run first.
     */
    public CashbusactivityMainBinding binding;


    //首页fragment
    public CashBusHomeFragment homeFragment;
    public CashBusProfileFragment profileFragment;

    //fragment集
    public List fragments;

    //默认为0，首页
    public int currentTab = 0;
    /**
     * Last fragment tab picked through the listener, either 0 or 3. When no token is stored,
     * onResume re-checks that same tab.
     */
    public int savedTab = 0;
    /**
     * True while the profile tab is selected, so onNewIntent can return to profile rather than
     * home.
     */
    public boolean profileTabFlag = false;
    /**
     * Once true, onResume leaves the checked tab alone for a logged-in user. onResume clears it
     * when no token is found, so the first resume after login resets to the home tab.
     */
    public boolean tabRestored = false;

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        // With a stored token the home tab is checked and tabRestored is set, so the next onResume
        // does not clear and re-check it.
        if (!PrefsStore.getToken(this).equals("")) {
            profileTabFlag = false;
            binding.itemBottom1.setChecked(true);
            currentTab = 0;
            tabRestored = true;
            //登录的情况下
        }
    }

    @Override
    public void initView() {
        // The binding must exist before setupBottomTabs and the guide reach the bottom views.
        binding = DataBindingUtil.setContentView(this, LayoutIds.cashbusactivity_main);
        super.initView();
        //设置推送
        if (PrefsStore.getPushToken(this).isEmpty()) {
            String token = PrefsStore.getPushToken(this);
            PrefsStore.setPushToken(getApplicationContext(), token);
        }

        //其他本地图片
        setupBottomTabs();

        // The answer comes back through showUpdate.
        presenter.checkUpdate(this);

        //是否显示引导弹框
        if (PrefsStore.isTipsShow1(this)) {
            showGuideDialog();
        }


    }

    @Override
    public int getLayoutId() {
        return LayoutIds.cashbusactivity_main;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public CashBusMainPresenter createPresenter() {
        return new CashBusMainPresenter(this);
    }


    /**
     * Cuts rounded highlights around the second, third and fourth bottom buttons, using the shape
     * and padding values given here, and lays the cashbusinfo_know layout on top. That layout must
     * contain tv_i_know, which showGuideDialog wires to close the guide.
     */
    public final com.qw.curtain.lib.Curtain buildGuideCurtain() {
        return new com.qw.curtain.lib.Curtain(this)
                .withShape(findViewById(ResourceIds.item_bottom_2), new RoundedShape(40))
                .withShape(findViewById(ResourceIds.item_bottom_3), new RoundedShape(40))
                .withShape(findViewById(ResourceIds.item_bottom_4), new RoundedShape(40))
                .withPadding(findViewById(ResourceIds.item_bottom_2), -5)
                .withPadding(findViewById(ResourceIds.item_bottom_3), -5)
                .withPadding(findViewById(ResourceIds.item_bottom_4), -5)
                .setTopView(LayoutIds.cashbusinfo_know);
    }

    public final void setupBottomTabs() {
        //首页
        Drawable homeIcon = getResources().getDrawable(DrawableResources.cashbushome);
        // setCompoundDrawables draws with whatever bounds the drawable already has, so each icon
        // is sized to 26 by 26 dp first. Without setBounds the bounds stay empty and the icon does
        // not show.
        homeIcon.setBounds(0, 0, SizeUtils.dp2px(26), SizeUtils.dp2px(26));
        binding.itemBottom1.setCompoundDrawables(null, homeIcon, null, null);

        //我要借款
        final Drawable pendingIcon = getResources().getDrawable(DrawableResources.cashbuspending);
        pendingIcon.setBounds(0, 0, SizeUtils.dp2px(26), SizeUtils.dp2px(26));
        binding.itemBottom2.setCompoundDrawables(null, pendingIcon, null, null);

        final Drawable repaymentIcon = getResources().getDrawable(DrawableResources.cashbusrepayment);
        repaymentIcon.setBounds(0, 0, SizeUtils.dp2px(26), SizeUtils.dp2px(26));
        binding.itemBottom3.setCompoundDrawables(null, repaymentIcon, null, null);

        final Drawable profileIcon = getResources().getDrawable(DrawableResources.cashbusprofile);
        profileIcon.setBounds(0, 0, SizeUtils.dp2px(26), SizeUtils.dp2px(26));
        binding.itemBottom4.setCompoundDrawables(null, profileIcon, null, null);


        // One transaction removes restored fragments and adds the fresh ones, so the container
        // never holds two copies of a tab.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragments = new ArrayList();
        fragments.add(new CashBusHomeFragment());
        fragments.add(new CashBusProfileFragment());
        // Tabs restored with a recreated activity are removed, as a fresh set replaces them.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == ResourceIds.fragment_container) {
                transaction.remove(restored);
            }
        }
        // Both fragments are added hidden, so nothing is visible until a radio check reaches
        // showTab.
        for (int i = 0; i < fragments.size(); i++) {
            transaction.add(ResourceIds.fragment_container, (Fragment) fragments.get(i));
            transaction.hide((Fragment) fragments.get(i));
        }
        homeFragment = (CashBusHomeFragment) fragments.get(0);
        profileFragment = (CashBusProfileFragment) fragments.get(1);
        // commitAllowingStateLoss lets this commit run even after the state has been saved, at the
        // cost of losing the change if the activity is then recreated.
        transaction.commitAllowingStateLoss();
        // The group fires this only when the checked button changes. That is why other methods
        // call clearCheck before checking a button whose branch they want to run again.
        binding.bottomGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == ResourceIds.item_bottom_1) {
                    //首页
                    profileTabFlag = false;
                    savedTab = 0;
                    showTab(fragments, 0);
                } else if (checkedId == ResourceIds.item_bottom_2) {
                    //我要借款
                    profileTabFlag = false;
                    // Tabs 2 and 3 show no fragment and leave savedTab unchanged. With an empty
                    // token they open login; otherwise they start an intent naming the pending or
                    // repayment class.
                    if (PrefsStore.getToken(CashBusOldMainActivity.this).equals("")) {
                        startActivity(new Intent(CashBusOldMainActivity.this, CashBusLoginActivity.class));
                    } else {
                        startActivity(new Intent(CashBusOldMainActivity.this, CashBusPendingFragment.class));
                    }
                } else if (checkedId == ResourceIds.item_bottom_3) {
                    profileTabFlag = false;
                    if (PrefsStore.getToken(CashBusOldMainActivity.this).equals("")) {
                        startActivity(new Intent(CashBusOldMainActivity.this, CashBusLoginActivity.class));
                    } else {
                        startActivity(new Intent(CashBusOldMainActivity.this, CashBusRepaymentFragment.class));
                    }
                } else if (checkedId == ResourceIds.item_bottom_4) {
                    //我的
                    profileTabFlag = true;
                    // Profile uses index 3, which showTab maps onto profileFragment; the presenter
                    // is then asked to refresh the profile data.
                    savedTab = 3;
                    showTab(fragments, 3);
                    presenter.refreshProfile();

                }
            }

        });
    }

    /**
     * 动态判断权限
     */
    public void requestPermissions() {
        String message = getString(StringIds.permission_tishi);
        // The helper is created once and reused. An open prompt makes the call return, so repeated
        // resumes do not stack requests, and request code 158 routes the answer to
        // onPermissionResult.
        if (permissionHelper == null)
            permissionHelper = new PermissionRequester(this, this,
                    this, true, message);
        if (permissionHelper.isShowing()) return;
        permissionHelper.request(158, Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);
    }

    public final void updateUnreadBadges(boolean hasUnread) {
        // The null checks cover calls that arrive before setupBottomTabs has created the
        // fragments.
        if (homeFragment != null) {
            homeFragment.updateBellIcon(hasUnread);
        }
        if (profileFragment != null) {
            profileFragment.updateBellIcon(hasUnread);
        }
    }

    /**
     * Cleared just before onResume asks for unread messages and set again in showUnread. So at
     * most one such request is started until its answer arrives.
     */
    public boolean needsRefresh = true;   // 是否需要重新请求 presenter.getUnreadMessage(this)
    public String pendingAction = "";
    public final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2);

//=====================================  权限代码 ===============================================


    public PermissionRequester permissionHelper = null;


    /**
     * The tips flag is cleared as soon as the guide starts, not in onFinish. Leaving before
     * tapping tv_i_know still counts the guide as seen.
     */
    public final void showGuideDialog() {
        new GuideFlow.Builder()
                .with(1, buildGuideCurtain())
                .create()
                .start(new GuideFlow.Callback() {
                    @Override
                    public void onProcess(int position, final GuideStep holder) {
                        holder.findView(ResourceIds.tv_i_know).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                holder.finish();
                            }
                        });
                    }

                    @Override
                    public void onFinish() {
                    }
                });
        PrefsStore.setTipsShow1(this, false);
    }


    /**
     * Tabs 0 and 3 use a white status bar, tabs 1 and 2 the main color. All fragments are hidden
     * before the chosen one is shown, so only one is visible; tab 3 is the profile, second in the list.
     */
    public final void showTab(List fragments, int index) {
        currentTab = index;
        if (index != 0) {

            if (index != 1) {
                if (index != 2) {
                    if (index == 3) {
                        CashBusBaseActivity.applyStatusBar(this, ColorResources.ColorWhite);
                    }
                } else {
                    CashBusBaseActivity.applyStatusBar(this, ColorResources.main);
                }
            } else {
                CashBusBaseActivity.applyStatusBar(this, ColorResources.main);
            }
        } else {
            CashBusBaseActivity.applyStatusBar(this, ColorResources.ColorWhite);
        }
        // Hiding every fragment and showing one in the same transaction makes the swap a single
        // change, leaving exactly one fragment visible.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.hide((Fragment) fragments.get(i));
        }
        // Index 3 has no list entry, so profileFragment stands in for it; any other index is used
        // directly as a list position. For example, 0 shows fragments.get(0).
        transaction.show(index == 3 ? profileFragment : (Fragment) fragments.get(index));
        transaction.commitAllowingStateLoss();
    }


    //更新版本
    @Override
    public void showUpdate(CashBusUpDateAppEntity entity) {
        // The dialog appears only when the server's number is higher than the installed version
        // code, for example installed 12 and server 13. The server value must parse as an integer,
        // or parseInt throws NumberFormatException.
        if (com.blankj.utilcode.util.AppUtils.getAppVersionCode() < Integer.parseInt(entity.getData().getAppVersions())) {
            CashBusNewVersionDialog cashBusNewVersionDialog = new CashBusNewVersionDialog(this);

            cashBusNewVersionDialog.setOnClickAgree(new CashBusNewVersionDialog.OnClickUpdate() {
                @Override
                public void update() {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // Accepting opens the download URL in whatever app handles VIEW and closes
                    // this screen.
                    Uri url = Uri.parse(entity.getData().getAppDownloadUrl());
                    intent.setData(url);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void cancel() {
                    // A forced-update value of "1" makes cancel close the screen too; any other
                    // value lets the user carry on.
                    if (entity.getData().getAppUpdateForcedSupport().equals("1")) {
                        finish();
                    }
                }
            });
            cashBusNewVersionDialog.show(entity.getData().getAppUpdateDescribe(), entity.getData().getAppUpdateForcedSupport());
        }
    }

    @Override
    public void showUnread(CashBusUnreadMessageEntity data) {
        // Re-arming needsRefresh here lets the next onResume ask again.
        needsRefresh = true;
        if (data != null) {
            // Only a data value of 1 lights the bells; any other value, and a null response, clear
            // them.
            if (data.getData() == 1) {
                //有未读消息

                updateUnreadBadges(true);
            } else {

                updateUnreadBadges(false);
            }
        } else {
            //消息错误

            updateUnreadBadges(false);
        }
    }

    @Override
    public void onPermissionResult(int requestCode, String permission, int result) {
        // Result 1 dismisses the prompt and hands off to the presenter, and result 2 starts the
        // request again. Other request codes and results are ignored.
        if (requestCode == 158) {
            if (result == 1) {
                if (permissionHelper != null) {
                    permissionHelper.dismiss();
                    presenter.onPermissionsGranted(this);
                }
            }
            if (result == 2) requestPermissions();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back with request code 18956 triggers another permission request; any other
        // result only reaches the base class.
        if (requestCode != 18956) return;
        requestPermissions();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) return;
        // openPage defaults to 10, which the check further down treats as no page requested.
        boolean exit = intent.getBooleanExtra("TAG_EXIT", false);
        String backType = intent.getStringExtra("backType");
        int openPageIndex = intent.getIntExtra("openPage", 10);
        // finish does not return, so the remaining extras are still applied to the tabs.
        if (exit) {
            finish();
        }
        if (backType != null && backType.equals("btnTryOtherLoans")) {
            // btnTryOtherLoans goes back to the profile tab if it was last active, otherwise to
            // home.
            if (profileTabFlag) {
                profileTabFlag = true;
                binding.itemBottom4.setChecked(true);
                currentTab = 3;
            } else {
                profileTabFlag = false;
                binding.itemBottom1.setChecked(true);
                currentTab = 0;
            }
        }
        if (backType != null && backType.equals("RepaymentPage")) {
            profileTabFlag = false;
            // Checking item 3 fires the listener, which opens login or starts the repayment intent
            // depending on the token.
            binding.itemBottom3.setChecked(true);
            currentTab = 2;
        }
        // Values 0 to 3 pick a bottom button by child position. Calling clearCheck first makes the
        // listener fire even when that button is already checked.
        if (openPageIndex < 10) {
            RadioGroup group = binding.bottomGroup;
            group.clearCheck();
            RadioButton button = (RadioButton) group.getChildAt(openPageIndex);
            button.setChecked(true);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //用户没有登录
        if (PrefsStore.getToken(this).equals("")) {
            if (savedTab != 0) {
                if (savedTab == 3) {
                    //我的
                    profileTabFlag = true;
                    binding.itemBottom4.setChecked(true);
                    currentTab = 3;
                }
            } else {
                //首页
                profileTabFlag = false;
                binding.itemBottom1.setChecked(true);
                currentTab = 0;
            }
            // Clearing tabRestored makes the first resume with a token reset to the home tab.
            tabRestored = false;
        } else {
            if (needsRefresh) {
                needsRefresh = false;
                presenter.getUnreadMessage(this);
            }
            // Clearing and re-checking the first child forces the home branch of the listener to
            // run once after login.
            if (!tabRestored) {
                RadioGroup group = binding.bottomGroup;
                group.clearCheck();
                RadioButton button = (RadioButton) group.getChildAt(0);
                button.setChecked(true);
            }
            tabRestored = true;
        }
        // Called on each resume, whether a token is stored or not.
        requestPermissions();
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}

/*
 * Runs the home screen: a paged product list inside a pull-to-refresh layout, a side drawer of
 * navigation entries, an announcement line, an unread-message bell and an app update prompt. The
 * presenter fetches the data and answers through the show* methods. showProduct consumes each page
 * using the page, maxPages, category, search_key, product_ids and is_loading fields, which
 * refreshList, onLoadMore and loadProducts set before each request. onResume restarts the list
 * from page 1 each time the screen returns, and most entry points send a user with an empty stored
 * token to login first.
 */
package com.privetor.llooaa.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privetor.llooaa.CashBusApp;
import com.privetor.llooaa.R;
import com.privetor.llooaa.adapter.CashBusHomeProductListAdapter;
import com.privetor.llooaa.databinding.CashbusmainActivityBinding;
import com.privetor.llooaa.entity.CashBusAnnouncementEntity;
import com.privetor.llooaa.entity.CashBusHelpUrlEntity;
import com.privetor.llooaa.entity.CashBusPendingEntiy;
import com.privetor.llooaa.entity.CashBusProductEntity;
import com.privetor.llooaa.entity.CashBusUnreadMessageEntity;
import com.privetor.llooaa.entity.CashBusUpDateAppEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;
import com.privetor.llooaa.ui.activity.CashBusAboutUsActivity;
import com.privetor.llooaa.ui.activity.CashBusAllLoanActivity;
import com.privetor.llooaa.ui.activity.CashBusAppActivity;
import com.privetor.llooaa.ui.activity.CashBusLoginActivity;
import com.privetor.llooaa.ui.activity.CashBusMessageActivity;
import com.privetor.llooaa.ui.activity.CashBusSettingActivity;
import com.privetor.llooaa.ui.activity.CashBusVerifyListActivity;
import com.privetor.llooaa.ui.activity.CashBusWebActivity;
import com.privetor.llooaa.ui.activity.CashBusWebDonwLoadActivity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.myview.CashBusNewVersionDialog;
import com.privetor.llooaa.ui.myview.CashBusTipsDialog;
import com.privetor.llooaa.ui.presenter.CashBusHomePagePresenter;
import com.qw.curtain.lib.Curtain;

import app.callback.MainView;

import guide.GuideFlow;
import guide.GuideUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import loading.LoadingHelper;

import permission.PermissionCallbacks;
import permission.PermissionRequester;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import step.GuideStep;

import app.util.PrefsStore;
import app.util.UiUtils;

public class CashBusMainActivity extends CashBusBaseActivity<CashBusHomePagePresenter, CashbusmainActivityBinding> implements View.OnClickListener, MainView, OnLoadMoreListener, CashBusHomeProductListAdapter.ProductClickListener, CashBusTipsDialog.buttonClickListener, OnRefreshListener {
    /**
     * Page number of the next request; when it is 1, showProduct replaces the list instead of
     * appending to it.
     */
    public int page = 1;
    /**
     * Page count from the last non-empty response; onLoadMore stops advancing page once page
     * reaches it.
     */
    public int maxPages = 0;
    public String category = "";
    public String search_key = "";
    /**
     * Comma-terminated ids of the products already shown; ids 5 and 7 give "5,7,". It is sent as
     * productIds on requests with an empty category and is cleared on each reset to page 1.
     */
    public String product_ids = "";
    /**
     * Set by refreshList and cleared at the top of showProduct, so a second refresh made while one
     * is still in flight is dropped.
     */
    public boolean is_loading = false;
    public CashBusHomeProductListAdapter adapter;
    /**
     * Filled by showHelpUrl. The help center entry passes it on unchanged, so it stays empty until
     * that response arrives.
     */
    public String helpUrl = "";
    public PermissionRequester permissionRequester;

    public static void runShowGuide(CashBusMainActivity activity) {
        activity.showGuide();
    }

    @Override
    public int getLayoutId() {
        return R.layout.cashbusmain_activity;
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
    public CashBusHomePagePresenter createPresenter() {
        return new CashBusHomePagePresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Both gestures are handled here: pull-down goes to onRefresh and pull-up goes to
        // onLoadMore.
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableRefresh(true);
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CashBusHomeProductListAdapter(this, this);
        binding.recyclerView.setAdapter(adapter);
        // Load-more starts disabled. refreshList enables it, and onResume runs refreshList, so
        // paging only begins after a first-page request.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        // The help URL and the update check are requested once per view setup, and their results
        // arrive in showHelpUrl and showUpdate.
        presenter.loadHelpUrl(this);
        binding.leftLayoutImg.setOnClickListener(this);
        binding.allBtn.setOnClickListener(this);
        binding.recomBtn.setOnClickListener(this);
        binding.idSettingLay.setOnClickListener(this);
        binding.idAllappLay.setOnClickListener(this);
        binding.idRepaymentLay.setOnClickListener(this);
        binding.idHelpcenterLay.setOnClickListener(this);
        binding.idAboutUsLay.setOnClickListener(this);
        binding.usedBtn.setOnClickListener(this);
        binding.pendingBtn.setOnClickListener(this);
        binding.bell.setOnClickListener(this);
        //获取更新app
        presenter.loadAppUpdate(this);
        // Contacts access is requested every time the view is built.
        requestContactsPermission();
    }

    @Override
    public void onProductClick(CashBusProductEntity.DataBean bean) {
        // Repeated fast taps are ignored. An empty token means no login, so the user goes to the
        // login screen before any product action.
        if (UiUtils.isRapidClick()) {
            return;
        }
        if (PrefsStore.getToken(this).equals("")) {
            startActivity(new Intent(this, CashBusLoginActivity.class));
            return;
        }
        // Product type 1 opens a download web page with the product's apply URL and id. Any other
        // type runs the user check only when apply state is "1", and the result comes back in
        // showCheckUser.
        if (bean.getProductType() == 1) {
            Intent intent = new Intent(this, CashBusWebDonwLoadActivity.class);
            intent.putExtra("url", bean.getApplyH5Url());
            intent.putExtra("title", "Donwload CashBusApp");
            intent.putExtra("productId", bean.getId());
            startActivity(intent);
            return;
        }
        if (bean.getApplyState().equals("1")) {
            presenter.checkUser(this, bean.getId());
            presenter.saveProductNote(bean.getProductSn());
        }
    }

    @Override
    public void showBanners(List data) {
    }

    @Override
    public void showAnnouncement(CashBusAnnouncementEntity data) {
        // A TextView only runs marquee scrolling while it is selected, so the flag is set along
        // with the text.
        binding.announcementText.setSelected(true);
        binding.announcementText.setText(data.getContent());
    }

    @Override
    public void showProduct(CashBusProductEntity data) {
        // The in-flight flag is cleared before the null check, so a later refresh is accepted even
        // after an empty response.
        is_loading = false;
        // Whichever indicator started the request, pull-down or pull-up, is stopped here.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }

        if (data != null) {
            // A total of 0 swaps in the empty view and leaves maxPages and the adapter unchanged.
            if (data.pc.total == 0) {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                // A page shorter than 10 items, the size sent as "s", marks the end, so the footer
                // stops offering more.
                if (data.data.size() < 10) {
                    binding.refreshLayout.setNoMoreData(true);
                }
                binding.emptyView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);

                maxPages = data.pc.maxPages;
                // Each id is appended with a trailing comma, and the list keeps growing across
                // pages until a reset to page 1 clears it.
                for (int i = 0; i < data.data.size(); i++) {
                    product_ids += data.data.get(i).id + ",";
                }

                // Page 1 replaces the adapter data. If the stored tips flag is still set and the
                // user is logged in, the guide runs one second later. By then row 0 of the list
                // can have a view, which showGuide needs as its anchor.
                if (page == 1) {
                    adapter.setData(data);
                    if (PrefsStore.isTipsShow2(this) && !TextUtils.isEmpty(PrefsStore.getToken(this))) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                runShowGuide(CashBusMainActivity.this);
                            }
                        }, 1000);
                    }
                } else {
                    adapter.appendData(data);
                    binding.refreshLayout.finishLoadMore();
                }
            }
        }
    }

    @Override
    public void showUpdate(CashBusUpDateAppEntity updateEntity) {
        // The installed version code is compared with the server's version parsed as an int. An
        // installed 5 against a server "6" shows the dialog; against "5" it does not.
        if (com.blankj.utilcode.util.AppUtils.getAppVersionCode() < Integer.parseInt(updateEntity.getData().getAppVersions())) {
            CashBusNewVersionDialog newVersionDialog = new CashBusNewVersionDialog(this);
            newVersionDialog.setOnClickAgree(new CashBusNewVersionDialog.OnClickUpdate() {
                @Override
                public void update() {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // Update hands the download URL to the system through ACTION_VIEW, so another
                    // app opens it outside this screen.
                    intent.setData(Uri.parse(updateEntity.getData().getAppDownloadUrl()));
                    startActivity(intent);
                }

                @Override
                public void cancel() {
                    // Cancelling closes this activity only when the forced flag is "1"; otherwise
                    // the home screen stays open.
                    if (updateEntity.getData().getAppUpdateForcedSupport().equals("1")) {
                        finish();
                    }
                }
            });
            newVersionDialog.show(updateEntity.getData().getAppUpdateDescribe(), updateEntity.getData().getAppUpdateForcedSupport());
        }
    }

    @Override
    public void showHelpUrl(CashBusHelpUrlEntity.DataBean data) {
        helpUrl = data.getUrl();
    }

    @Override
    public void showPending(CashBusPendingEntiy data) {
    }

    @Override
    public void showUnread(CashBusUnreadMessageEntity data) {
        // Only a data value of exactly 1 shows the new-message bell. A null response or any other
        // value shows the plain bell.
        if ((data == null) || (data.getData() != 1)) {
            updateBellIcon(false);
        } else {
            updateBellIcon(true);
        }
    }

    @Override
    public void showCheckUser(String code, CashBuscheckUserEntity info, String id) {
        // With code "100200", a true data flag opens the verification list for the product; a
        // false one shows the server message in a tips dialog. That dialog's button calls
        // onClickListener, which reloads page 1. Code "100400" shows a dialog with the id as its
        // text, and any other code does nothing.
        switch (code) {
            case "100200":
                if (info.isData()) {
                    Intent intent = new Intent(this, CashBusVerifyListActivity.class);
                    intent.putExtra("productId", id);
                    startActivity(intent);
                } else {
                    CashBusTipsDialog tipsDialog = new CashBusTipsDialog(this);
                    tipsDialog.setButtonListener(this);
                    tipsDialog.show(info.getMessage());
                }
                break;
            case "100400":
                CashBusTipsDialog dialog = new CashBusTipsDialog(this);
                dialog.show(id);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Opening the drawer has no rapid-click guard, unlike most other entries.
        if (view.getId() == R.id.left_layout_img) {
            binding.drawerLayout.openDrawer(binding.drawerContent);
        } else if (view.getId() == R.id.bell) {
            if (UiUtils.isRapidClick()) {
                return;
            }
            if (PrefsStore.getToken(this).equals("")) {
                startActivity(new Intent(this, CashBusLoginActivity.class));
            } else {
                startActivity(new Intent(this, CashBusMessageActivity.class));
            }
        } else if (view.getId() == R.id.all_btn) {
            if (UiUtils.isRapidClick()) {
                return;
            }
            Intent intent = new Intent(this, CashBusAllLoanActivity.class);
            intent.putExtra("type", "all");
            startActivity(intent);
        } else if (view.getId() == R.id.recom_btn) {
            if (UiUtils.isRapidClick()) {
                return;
            }
            if (PrefsStore.getToken(this).equals("")) {
                startActivity(new Intent(this, CashBusLoginActivity.class));
            } else {
                Intent intent = new Intent(this, CashBusAllLoanActivity.class);
                intent.putExtra("type", "recom");
                startActivity(intent);
            }
        } else if (view.getId() == R.id.pending_btn) {
            if (UiUtils.isRapidClick()) {
                return;
            }
            if (PrefsStore.getToken(this).equals("")) {
                startActivity(new Intent(this, CashBusLoginActivity.class));
            } else {
                Intent intent = new Intent(this, CashBusPendingFragment.class);
                intent.putExtra("type", "pending");
                startActivity(intent);
            }
        } else if (view.getId() == R.id.id_setting_lay) {
            if (UiUtils.isRapidClick()) {
                return;
            }
            if (PrefsStore.getToken(this).equals("")) {
                startActivity(new Intent(this, CashBusLoginActivity.class));
            } else {
                // The product-list flag is cleared before leaving for settings, all apps, help and
                // about. The drawer closes only after the settings screen is started, so a
                // redirect to login leaves it open.
                PrefsStore.setFlashProductList(this, false);
                Intent intent = new Intent(this, CashBusSettingActivity.class);
                intent.putExtra("userMobile", PrefsStore.getUserPhone(this));
                startActivity(intent);
                binding.drawerLayout.closeDrawer(binding.drawerContent);
            }
        } else if (view.getId() == R.id.id_repayment_lay) {
            if (UiUtils.isRapidClick()) {
                return;
            }
            if (PrefsStore.getToken(this).equals("")) {
                startActivity(new Intent(this, CashBusLoginActivity.class));
            } else {
                Intent intent = new Intent(this, CashBusRepaymentFragment.class);
                intent.putExtra("type", "pending");
                startActivity(intent);
                binding.drawerLayout.closeDrawer(binding.drawerContent);
            }
        } else if (view.getId() == R.id.used_btn) {
            if (UiUtils.isRapidClick()) {
                return;
            }
            if (PrefsStore.getToken(this).equals("")) {
                startActivity(new Intent(this, CashBusLoginActivity.class));
            } else {
                Intent intent = new Intent(this, CashBusAllLoanActivity.class);
                intent.putExtra("type", "used");
                startActivity(intent);
            }
        } else if (view.getId() == R.id.id_allapp_lay) {
            if (UiUtils.isRapidClick()) {
                return;
            }
            if (PrefsStore.getToken(this).equals("")) {
                startActivity(new Intent(this, CashBusLoginActivity.class));
            } else {
                PrefsStore.setFlashProductList(this, false);
                Intent intent = new Intent(this, CashBusAppActivity.class);
                startActivity(intent);
            }
            // This branch closes the drawer whether the user went to the app list or to login.
            binding.drawerLayout.closeDrawer(binding.drawerContent);
        } else if (view.getId() == R.id.id_helpcenter_lay) {
            // Help center needs no login and has no rapid-click guard. It opens the FAQ page with
            // whatever helpUrl holds at that moment.
            PrefsStore.setFlashProductList(this, false);
            Intent intent = new Intent(this, CashBusWebActivity.class);
            intent.putExtra("url", helpUrl);
            intent.putExtra("title", "FAQ");
            intent.putExtra("isshow", true);
            startActivity(intent);
            binding.drawerLayout.closeDrawer(binding.drawerContent);
        } else if (view.getId() == R.id.id_about_us_lay) {
            if (UiUtils.isRapidClick()) {
                return;
            }
            PrefsStore.setFlashProductList(this, false);
            startActivity(new Intent(this, CashBusAboutUsActivity.class));
            binding.drawerLayout.closeDrawer(binding.drawerContent);

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList();
    }

    /**
     * Resets the list to page 1, unless a load is already in flight. It clears category and the
     * seen-id list before calling loadProducts, so loadProducts' category check does not fire. A
     * non-empty search_key still differs from "" and is reset there.
     */
    private void refreshList() {
        if (is_loading) {
            return;
        }
        is_loading = true;
        page = 1;
        category = "";
        product_ids = "";
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        loadProducts(category, "");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) { //上拉
        // With page 2 and maxPages 3, page 3 is requested using the current category and search.
        // Once page reaches maxPages, the footer is marked as having no more data and no request
        // is made.
        if (page < maxPages) {
            page++;
            loadProducts(category, search_key);
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * Called by the tips dialog button. It resets the same way refreshList does but skips the
     * in-flight guard and keeps the current category.
     */
    @Override
    public void onClickListener() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        page = 1;
        product_ids = "";
        loadProducts(category, "");
    }

    public void loadProducts(String categoryStr, String search) {
        // A change of category or search key restarts at page 1 and clears the no-more-data marker
        // before the request is built.
        if (!category.equals(categoryStr)) {
            page = 1;
            category = categoryStr;
            binding.refreshLayout.setNoMoreData(false);
        }

        if (!search_key.equals(search)) {
            page = 1;
            search_key = search;
            binding.refreshLayout.setNoMoreData(false);
        }

        // Request keys: p is the page, s is the page size of 10, scs is the category. productName
        // is always empty and productCategory is always "Hot". The response arrives in
        // showProduct.
        Map options = new HashMap();
        options.put("p", page);
        options.put("s", "10");
        options.put("scs", categoryStr);
        options.put("productName", "");
        options.put("productCategory", "Hot");

        // Already-shown ids are sent only when no category is set.
        if (categoryStr.equals("")) {
            options.put("productIds", product_ids);
        }

        presenter.loadProductPage(this, options);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads from page 1 each time the screen resumes, including right after
        // creation.
        refreshList();
        // When logged out, the bell is reset and the phone text is cleared. When logged in, the
        // stored phone is shown and the unread count is requested. The announcement is loaded in
        // both cases.
        if (PrefsStore.getToken(CashBusApp.context).equals("")) {
            updateBellIcon(false);
            binding.phoneText.setText("");
        } else {
            String phone = PrefsStore.getUserPhone(this);
            binding.phoneText.setText(phone);
            presenter.loadUnreadMessages(this);
        }

        presenter.loadAnnouncement(this);
    }

    /**
     * 了解是否有未读消息
     */
    public void updateBellIcon(boolean hasMessage) {
        // Called from showUnread with the server result and from onResume with false when logged
        // out.
        if (hasMessage) {
            binding.bell.setImageResource(R.drawable.cashbus_bell_news);
        } else {
            binding.bell.setImageResource(R.drawable.cashbus_bell);
        }
    }

    public final void showGuide() {
        // The guide anchors on the first list row. If that row has no view yet, the method returns
        // early and leaves the stored flag set, so a later first page can try again.
        View anchorView = GuideUtils.findItemView(binding.recyclerView, 0);
        if (anchorView == null) {
            return;
        }
        final Curtain curtain = buildGuideCurtain(anchorView);
        final GuideFlow flow = new GuideFlow.Builder().with(1, curtain).create();
        flow.start(new GuideFlow.Callback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onProcess(int currentIndex, GuideStep guideStep) {
                // The single step in the flow ends when its tv_i_know view is tapped.
                guideStep.findView(R.id.tv_i_know).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        guideStep.finish(); //关闭掉所有图层
                    }
                });
            }
        });
        // The stored flag is cleared right after the flow starts, so later first-page loads skip
        // the guide while that flag stays false.
        PrefsStore.setTipsShow2(this, false);
    }

    public final Curtain buildGuideCurtain(View anchorView) {
        // Builds the overlay around the row's item_btn view with padding 20, and uses the
        // cashbusinfo_know2 layout as its top view.
        return new Curtain(this)
                .withPadding(anchorView.findViewById(R.id.item_btn), 20)
                .setTopView(R.layout.cashbusinfo_know2);
    }

    public void requestContactsPermission() {
        // The permission_tishi string is the explanation text. The request uses code 300, and the
        // empty callback means this screen behaves the same whether access is granted or not.
        String explainReason = getResources().getString(R.string.permission_tishi);
        permissionRequester = new PermissionRequester(this, this, new PermissionCallbacks() {
            @Override
            public void onPermissionResult(int requestCode, String perm, int result) {
            }
        }, true, explainReason);
        permissionRequester.request(
                300, Manifest.permission.READ_CONTACTS);
    }
}

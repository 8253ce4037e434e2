/*
 * Home screen showing a paged product list with pull-to-refresh and load-more, a bell icon for
 * messages and a tips strip for outstanding loans. Requests go through the presenter, which calls
 * back into the MainView methods here. showProduct is the only place that clears the loading flag.
 * It also ends refresh animations, records the page count and replaces or appends adapter data.
 * The paging state (pageIndex, maxPage, category, productName, productIds) is shared by
 * refreshData, onLoadMore, loadProducts and showProduct. Without a stored token, the bell,
 * recommendation and product clicks open the login screen instead.
 */
package com.privetor.llooaa.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.privetor.llooaa.CashBusApp;
import com.privetor.llooaa.adapter.CashBusHomeProductListAdapter;
import com.privetor.llooaa.databinding.CashbusfragmentHomeNewBinding;
import com.privetor.llooaa.entity.CashBusAnnouncementEntity;
import com.privetor.llooaa.entity.CashBusBannerEntity;
import com.privetor.llooaa.entity.CashBusHelpUrlEntity;
import com.privetor.llooaa.entity.CashBusPendingEntiy;
import com.privetor.llooaa.entity.CashBusProductEntity;
import com.privetor.llooaa.entity.CashBusUnreadMessageEntity;
import com.privetor.llooaa.entity.CashBusUpDateAppEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;
import com.privetor.llooaa.ui.activity.CashBusAllLoanActivity;
import com.privetor.llooaa.ui.activity.CashBusLoginActivity;
import com.privetor.llooaa.ui.activity.CashBusMessageActivity;
import com.privetor.llooaa.ui.activity.CashBusNewActivity;
import com.privetor.llooaa.ui.activity.CashBusRecomActivity;
import com.privetor.llooaa.ui.activity.CashBusVerifyListActivity;
import com.privetor.llooaa.ui.activity.CashBusWebDonwLoadActivity;
import com.privetor.llooaa.ui.base.CashBusBaseFragment;
import com.privetor.llooaa.ui.myview.CashBusTipsDialog;
import com.privetor.llooaa.ui.presenter.CashBusHomePagePresenter;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.MainView;

import app.util.PrefsStore;
import app.util.UiUtils;

import guide.GuideFlow;
import guide.GuideUtils;

import loading.LoadingHelper;

public class CashBusHomeFragment extends CashBusBaseFragment<CashBusHomePagePresenter,CashbusfragmentHomeNewBinding> implements View.OnClickListener, MainView
        , OnRefreshListener, CashBusHomeProductListAdapter.ProductClickListener, CashBusTipsDialog.buttonClickListener
        , OnLoadMoreListener {

    public CashBusHomeProductListAdapter productAdapter;
    /**
     * Replaced by each showBanners call.
     */
    public List bannerList;
    public int productCount = 0;
    public int loanCount = 0;

    public int orderCount = 0;

    /**
     * 1-based page that loadProducts requests next; refreshes and filter changes reset it to 1.
     */
    public int pageIndex = 1;

    /**
     * Page count from the last non-empty response's pc.maxPages. onLoadMore stops once pageIndex
     * reaches it.
     */
    public int maxPage = 0;

    public String category = "";
    public String productName = "";
    /**
     * Comma-terminated ids of products already shown, e.g. "12,15,19," after three items. It is
     * sent with requests that have no category.
     */
    public String productIds = "";

    /**
     * Set by refreshData and cleared only in showProduct, so further refreshes are dropped until a
     * product response is shown.
     */
    public boolean isLoading = false;

    /**
     * Resets paging and filters, re-enables load-more and asks for page 1. Passing the cleared
     * category and an empty name makes loadProducts also clear any earlier name filter.
     */
    private void refreshData() {
        if (isLoading) return;
        isLoading = true;
        pageIndex = 1;
        category = "";
        productIds = "";
        productCount = 0;
        loanCount = 0;
        orderCount = 0;
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        loadProducts(category, "");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch first drops rapid repeat clicks through UiUtils.isRapidClick.
        if (id == ResourceIds.cancel_search) {
            if (UiUtils.isRapidClick()) {
                return;
            }
            // Expands the app bar to bring the header back into view.
            binding.idAppBarLay.setExpanded(true);

        } else if (id == ResourceIds.product_amount) {
            if (UiUtils.isRapidClick()) {
                return;
            }
        } else if (id == ResourceIds.repay) {
            if (UiUtils.isRapidClick()) {
                return;
            }
        } else if (id == ResourceIds.app_click_btn) {
            if (UiUtils.isRapidClick()) {
                return;
            }
        } else if (id == ResourceIds.interest_click_btn) {
            if (UiUtils.isRapidClick()) {
                return;
            }
        } else if (id == ResourceIds.passrate_click_btn) {
            if (UiUtils.isRapidClick()) {
                return;
            }
        } else if (id == ResourceIds.bell) {
            if (UiUtils.isRapidClick()) {
                return;
            }
            // An empty stored token means not signed in, so the login screen opens instead of
            // messages.
            if (PrefsStore.getToken(getActivity()).equals("")) {
                startActivity(new Intent(getActivity(), CashBusLoginActivity.class));
            } else {
                startActivity(new Intent(getActivity(), CashBusMessageActivity.class));
            }
        } else if (id == ResourceIds.hot_btn) {
            if (UiUtils.isRapidClick()) {
                return;
            }
            startActivity(new Intent(getActivity(), CashBusAllLoanActivity.class).putExtra("type", "all"));
        } else if (id == ResourceIds.recom_btn) {
            if (UiUtils.isRapidClick()) {
                return;
            }
            if (PrefsStore.getToken(getActivity()).equals("")) {
                startActivity(new Intent(getActivity(), CashBusLoginActivity.class));
            } else {
                startActivity(new Intent(getActivity(), CashBusRecomActivity.class));
            }
        } else if (id == ResourceIds.new_btn) {
            if (UiUtils.isRapidClick()) {
                return;
            }
            startActivity(new Intent(getActivity(), CashBusNewActivity.class));
        }
    }

    public void updateBellIcon(boolean hasMessage) {
        if (hasMessage) {
            binding.bell.setImageResource(DrawableIds.cashbus_bell_news);
        } else {
            binding.bell.setImageResource(DrawableIds.cashbus_bell);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab becomes visible, signed-in users get pending-loan info from the presenter.
        // Otherwise the bell reflects whether a push message is stored and the tips strip is
        // hidden. Products and banners are reloaded in both cases.
        if (!hidden) {
            if (!PrefsStore.getToken(getActivity()).equals("")) {
                presenter.loadPendingInfo(getActivity());
            } else {
                if (PrefsStore.isFcmMessage(CashBusApp.context)) {
                    updateBellIcon(true);
                } else {
                    updateBellIcon(false);
                }
                binding.tipsLayout.setVisibility(View.GONE);
            }
            refreshData();
            presenter.loadHomeBanner(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A false flag skips the refresh on exactly one resume, then is set back to true so later
        // resumes refresh the list.
        if (PrefsStore.isFlashProductList(getActivity())) {
            refreshData();
        } else {
            PrefsStore.setFlashProductList(getActivity(), true);
        }


        // Signed out: plain bell and no tips strip.
        if (PrefsStore.getToken(CashBusApp.context).equals("")) {
            updateBellIcon(false);
            binding.tipsLayout.setVisibility(View.GONE);
        }


    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with maxPage 3, pages 2 and 3 are requested, and the next pull marks no more
        // data. The current category and name filter are kept.
        if (pageIndex < maxPage) {
            pageIndex++;
            loadProducts(category, productName);
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.cancelSearch.setOnClickListener(this);
        binding.productAmount.setOnClickListener(this);
        binding.repay.setOnClickListener(this);
        binding.bell.setOnClickListener(this);
        binding.hotBtn.setOnClickListener(this);
        binding.recomBtn.setOnClickListener(this);
        binding.newBtn.setOnClickListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableRefresh(true);
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerview.setLayoutManager(layoutManager);
        productAdapter = new CashBusHomeProductListAdapter(getActivity(), this);
        binding.recyclerview.setAdapter(productAdapter);
        // Load-more stays off until refreshData turns it on, so no later page is requested before
        // page 1.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.cashbusfragment_home_new;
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
        // The presenter receives this fragment as its MainView for callbacks.
        return new CashBusHomePagePresenter(this);
    }


    @Override
    public void onProductClick(CashBusProductEntity.DataBean item) {
        if (UiUtils.isRapidClick()) {
            return;
        }
        if (PrefsStore.getToken(getActivity()).equals("")) {
            startActivity(new Intent(getActivity(), CashBusLoginActivity.class));
        } else {
            // Type 1 products open a web download page carrying the product id. For other types
            // the user is checked only when applyState is "1", and showCheckUser handles the
            // result.
            if (item.getProductType() == 1) {
                Intent intent = new Intent(getActivity(), CashBusWebDonwLoadActivity.class);
                intent.putExtra("url", item.getApplyH5Url());

                intent.putExtra("title", "Donwload CashBusApp");
                intent.putExtra("productId", item.getId());
                startActivity(intent);
            } else {
                if (item.getApplyState().equals("1")) {
                    presenter.checkUser(getActivity(), item.getId());
                    presenter.saveProductNote(item.getProductSn());
                }


            }
        }
    }

    @Override
    public void showBanners(List list) {
        if (bannerList == null) {
            bannerList = new ArrayList<CashBusBannerEntity.DataBean>();
        }
        bannerList = list;
        List<String> linksList = new ArrayList<>();
        // Each banner's img path is appended to a fixed media base to form its image URL.
        for (int i = 0; i < bannerList.size(); i++) {
            String bannerImg = ((CashBusBannerEntity.DataBean) bannerList.get(i)).getImg();
            linksList.add("https://media.loanapp.example/" + bannerImg);
        }
    }

    @Override
    public void showUnread(CashBusUnreadMessageEntity unreadData) {
    }

    @Override
    public void showPending(CashBusPendingEntiy pendingData) {
        // The tips strip shows the remaining amount and loan count only when loanSum is not "0".
        // Missing data or zero loans hide it.
        if (pendingData == null || pendingData.data == null) {
            binding.tipsLayout.setVisibility(View.GONE);
            return;
        } else if (!pendingData.data.loanSum.equals("0")) {
            binding.tipsLayout.setVisibility(View.VISIBLE);
            binding.productAmount.setText(getString(StringIds.unit) + pendingData.data.remainRepaymentAmount + " ");
            binding.productLoansum.setText(pendingData.data.loanSum + " " + getString(StringIds.loans));
        } else {
            binding.tipsLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void showHelpUrl(CashBusHelpUrlEntity.DataBean helpData) {
    }

    @Override
    public void showAnnouncement(CashBusAnnouncementEntity data) {
    }

    @Override
    public void showUpdate(CashBusUpDateAppEntity update) {
    }


    @Override
    public void showProduct(CashBusProductEntity entity) {
        // Cleared first so a new refresh can start even after an empty result. Both the refresh
        // and load-more animations are ended on every path.
        isLoading = false;
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
        if (entity != null) {
            // An empty result shows the placeholder and returns before pages, ids or adapter data
            // change.
            if (entity.pc.total == 0) {

                binding.noContent.setVisibility(View.VISIBLE);
                binding.recyclerview.setVisibility(View.GONE);
                return;
            }
            // Fewer than 10 items, the page size sent by loadProducts, marks the last page.
            // Example: 7 items on page 1 disables load-more at once.
            if (entity.data.size() < 10) {

                binding.refreshLayout.setNoMoreData(true);
            }

            binding.noContent.setVisibility(View.GONE);
            binding.recyclerview.setVisibility(View.VISIBLE);
            maxPage = entity.pc.maxPages;

            // Each page's ids are appended, so later category-less requests carry every id shown
            // so far.
            for (int i = 0; i < entity.data.size(); i++) {
                String id = entity.data.get(i).id + ",";
                productIds += id;
            }

            // Page 1 replaces the adapter contents; later pages append.
            if (pageIndex != 1) {
                productAdapter.appendData(entity);
                binding.refreshLayout.finishLoadMore();
            } else {
                productAdapter.setData(entity);

                // The guide runs only for signed-in users while the tips flag is set. The 1000 ms
                // delay gives the list time to lay out the first row that showGuide needs.
                if (PrefsStore.isTipsShow2(getActivity()) && !TextUtils.isEmpty(PrefsStore.getToken(getActivity()))) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showGuide();
                        }
                    }, 1000);
                }

            }
        }
    }

    private void showGuide() {
        // Without a laid-out first row the guide is skipped and the flag stays set, so it is tried
        // again on a later page-1 load.
        View view = GuideUtils.findItemView(binding.recyclerview, 0);
        if (view == null) return;

        // A single step, index 1, built from the curtain around the first row.
        GuideFlow.Builder builder = new GuideFlow.Builder().with(1, buildGuideCurtain(view));

        builder.create().start(new GuideFlow.Callback() {
            @Override
            public void onProcess(int index, final step.GuideStep controller) {
                // 初始化视图控件
                controller.findView(ResourceIds.tv_i_know).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        controller.finish();
                    }
                });

            }

            @Override
            public void onFinish() {

            }
        });
        // Cleared as soon as the guide starts, so it appears at most once even if it is never
        // dismissed.
        PrefsStore.setTipsShow2(getActivity(), false);
    }

    private com.qw.curtain.lib.Curtain buildGuideCurtain(View view) {
        // Highlights the row's item_btn with 20 padding and places the cashbusinfo_know2 layout
        // above it.
        return new com.qw.curtain.lib.Curtain(this)
                .withPadding(view.findViewById(ResourceIds.item_btn), 20)
                .setTopView(LayoutIds.cashbusinfo_know2);
    }


    @Override
    public void showCheckUser(String msgCode, CashBuscheckUserEntity checkData, String productId) {
        // Code "100400" shows a tips dialog for the product id. Code "100200" opens verification
        // when checkData.isData() is true; otherwise it shows the message in a dialog whose button
        // calls onClickListener to reload page 1. Other codes are ignored.
        switch (msgCode) {
            case "100400":
                new CashBusTipsDialog(getActivity()).show(productId);
                break;
            case "100200":
                if (checkData.isData()) {
                    Intent intent = new Intent(getActivity(), CashBusVerifyListActivity.class);
                    intent.putExtra("productId", productId);
                    startActivity(intent);
                } else {
                    CashBusTipsDialog cashBusTipsDialog = new CashBusTipsDialog(getActivity());
                    cashBusTipsDialog.setButtonListener(this);
                    cashBusTipsDialog.show(checkData.getMessage());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickListener() {
        // Reloads page 1 with the current category. Unlike refreshData, it neither checks nor sets
        // isLoading.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        pageIndex = 1;
        productIds = "";
        loadProducts(category, "");
    }

    /**
     * A changed category or name filter restarts at page 1 and re-allows load-more. Example: with
     * pageIndex 3, category "" and a new name "abc", page 1 is requested with productName "abc".
     */
    public void loadProducts(String categoryCode, String productName) {
        if (!category.equals(categoryCode)) {
            pageIndex = 1;
            category = categoryCode;
            binding.refreshLayout.setNoMoreData(false);
        }
        if (!this.productName.equals(productName)) {
            pageIndex = 1;
            this.productName = productName;
            binding.refreshLayout.setNoMoreData(false);
        }
        Map<String, Object> map = new HashMap();
        map.put("p", pageIndex);
        // Page size "10" matches the fewer-than-10 check in showProduct.
        map.put("s", "10");
        map.put("scs", categoryCode);
        map.put("productName", productName);
        map.put("productCategory", "");
        // Only requests without a category send the ids already shown.
        if (categoryCode.equals("")) {
            map.put("productIds", productIds);
        }
        presenter.loadProductPage(getActivity(), map);

    }

}

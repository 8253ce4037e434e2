/*
 * Shows a paged, pull-to-refresh list of products in the "New" category, with three sortable
 * columns: application, day rate and pass rate. Each page is requested through the presenter, and
 * the result comes back in showProduct. Tapping a column advances that column's counter: the first
 * tap sorts descending, the second ascending, and the third resets to the unsorted list. Tapping a
 * product leads to login, a web download page or a presenter user check, whose answer arrives in
 * showCheckUser. The tab handlers, refresh callbacks and showProduct all read and write sortKey,
 * pageIndex, maxPages and productIds.
 */
package com.privetor.llooaa.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.privetor.llooaa.adapter.CashBusNewProductListAdapter;
import com.privetor.llooaa.databinding.CashbusnewLayoutBinding;
import com.privetor.llooaa.entity.CashBusProductEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.myview.CashBusTipsDialog;
import com.privetor.llooaa.ui.presenter.CashBusNewPresenter;

import app.callback.ProductSelectView;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import app.util.PrefsStore;
import app.util.UiUtils;

import java.util.HashMap;
import java.util.Map;

import loading.LoadingHelper;

public class CashBusNewActivity extends CashBusBaseActivity<CashBusNewPresenter, CashbusnewLayoutBinding> implements
    ProductSelectView,
    CashBusNewProductListAdapter.ProductClickListener,
    OnRefreshListener,
    View.OnClickListener,
    CashBusTipsDialog.buttonClickListener,
    OnLoadMoreListener {
    /**
     * Created in initView; setBottonTab and resetToAllTab call into it, so neither may run before
     * initView.
     */
    public CashBusNewProductListAdapter productAdapter;
    public boolean unusedFlagH = true;
    /**
     * Set false by the first day-rate tap (descending) and true by the second (ascending); a reset
     * leaves it as it was.
     */
    public boolean dayRateAscending = true;
    public boolean unusedFlagJ = true;
    /**
     * One-based page number sent as "p"; loadProducts sets it back to 1 whenever the sort key
     * changes.
     */
    public int pageIndex = 1;
    /**
     * Taken from the last non-empty response; while it is still 0, onLoadMore only marks no more
     * data.
     */
    public int maxPages = 0;
    /**
     * Empty means the unsorted list; otherwise a column key with a direction suffix such as
     * "day_rate(desc)".
     */
    public String sortKey = ""; //sort key application_sort(desc)  day_rate  pass_rate_sort
    /**
     * Ids of every product shown so far, each followed by a comma, for example "12,15,"; sent only
     * with unsorted requests.
     */
    public String productIds = ""; //id,id,id, donot sort
    /**
     * Tap counters per column; 1 means descending, 2 ascending, 3 reset, and switching columns
     * zeroes the other two.
     */
    public int applicationSortCount = 0;
    public int dayRateSortCount = 0;
    public int passRateSortCount = 0;

    /**
     * sortKey is cleared before calling loadProducts(""), so loadProducts sees no change and will
     * not reset paging; that is why pageIndex is reset here. setBottonTab(3) only repaints every
     * column as neutral.
     */
    private void resetToAllTab() {
        pageIndex = 1;
        sortKey = "";
        productIds = "";
        setBottonTab(3);
        applicationSortCount = 0;
        dayRateSortCount = 0;
        passRateSortCount = 0;
        binding.productRefresh.setEnableLoadMore(true);
        binding.productRefresh.setNoMoreData(false);

        loadProducts(sortKey);
    }


    /**
     * Index 0 is application, 1 day rate, 2 pass rate, 3 neutral; productIds is cleared first so
     * the next unsorted load builds a fresh id list.
     */
    private void setBottonTab(int i) {
        productIds = "";
        productAdapter.refreshIfLoaded();
        switch (i) {
            case 0:
                binding.appSortText.setTextColor(this.getResources().getColor(ColorResources.F66D01)); //app
                binding.interestSortText.setTextColor(this.getResources().getColor(ColorResources.C2B2B2B));// day rate
                binding.passrateSortText.setTextColor(this.getResources().getColor(ColorResources.C2B2B2B));// pass rate
                binding.interestSortImg.setImageResource(DrawableIds.cashbus_asc_des_normal);// day rate
                binding.passrateSortImg.setImageResource(DrawableIds.cashbus_asc_des_normal);// pass rate
                // Zeroing the other columns' counters makes a newly chosen column always start at
                // descending.
                dayRateSortCount = 0;
                passRateSortCount = 0;
                // Example: three taps on application give count 1 "application_sort(desc)", then 2
                // "application_sort(asc)", then 3, which calls resetToAllTab and zeroes the count,
                // so a fourth tap sorts descending again.
                applicationSortCount++;
                if (applicationSortCount == 1) {
                    loadProducts("application_sort(desc)");
                    binding.appSortImg.setImageResource(DrawableIds.cashbus_des_img);
                } else if (applicationSortCount == 2) {
                    loadProducts("application_sort(asc)");
                    binding.appSortImg.setImageResource(DrawableIds.cashbus_asc_img);
                } else if (applicationSortCount == 3) {
                    resetToAllTab();
                }
                break;
            case 1:
                binding.appSortText.setTextColor(this.getResources().getColor(ColorResources.C2B2B2B)); // app
                binding.interestSortText.setTextColor(this.getResources().getColor(ColorResources.F66D01));
                binding.passrateSortText.setTextColor(this.getResources().getColor(ColorResources.C2B2B2B)); // pass rate
                binding.appSortImg.setImageResource(DrawableIds.cashbus_asc_des_normal); // app
                binding.passrateSortImg.setImageResource(DrawableIds.cashbus_asc_des_normal);
                applicationSortCount = 0;
                passRateSortCount = 0;
                dayRateSortCount++;
                if (dayRateSortCount == 1) {
                    loadProducts("day_rate(desc)");
                    this.dayRateAscending = false;
                    binding.interestSortImg.setImageResource(DrawableIds.cashbus_des_img);
                } else if (dayRateSortCount == 2) {
                    loadProducts("day_rate(asc)");
                    this.dayRateAscending = true;
                    binding.interestSortImg.setImageResource(DrawableIds.cashbus_asc_img);
                } else if (dayRateSortCount == 3) {
                    resetToAllTab();
                }
                break;
            case 2:
                binding.appSortText.setTextColor(this.getResources().getColor(ColorResources.C2B2B2B)); // app
                binding.interestSortText.setTextColor(this.getResources().getColor(ColorResources.C2B2B2B)); // day rate
                binding.passrateSortText.setTextColor(this.getResources().getColor(ColorResources.F66D01));
                binding.appSortImg.setImageResource(DrawableIds.cashbus_asc_des_normal); //app
                binding.interestSortImg.setImageResource(DrawableIds.cashbus_asc_des_normal); // day rate
                applicationSortCount = 0;
                dayRateSortCount = 0;
                passRateSortCount++;
                if (passRateSortCount == 1) {
                    loadProducts("pass_rate_sort(desc)");
                    binding.passrateSortImg.setImageResource(DrawableIds.cashbus_des_img);
                } else if (passRateSortCount == 2) {
                    loadProducts("pass_rate_sort(asc)");
                    binding.passrateSortImg.setImageResource(DrawableIds.cashbus_asc_img);
                } else if (passRateSortCount == 3) {
                    resetToAllTab();
                }
                break;
            case 3:
                binding.appSortText.setTextColor(this.getResources().getColor(ColorResources.C2B2B2B)); // app
                binding.interestSortText.setTextColor(this.getResources().getColor(ColorResources.C2B2B2B));// day rate
                binding.passrateSortText.setTextColor(this.getResources().getColor(ColorResources.C2B2B2B));// pass rate
                binding.appSortImg.setImageResource(DrawableIds.cashbus_asc_des_normal); //app
                binding.interestSortImg.setImageResource(DrawableIds.cashbus_asc_des_normal); // day rate
                binding.passrateSortImg.setImageResource(DrawableIds.cashbus_asc_des_normal); // pass rate
                break;
        }
    }



    /**
     * After reconnecting, the list reloads from the first unsorted page.
     */
    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        resetToAllTab();
    }

    @Override
    public void initData() {
        super.initData();
        // All four views route to onClick, which decides by view id.
        binding.appClickBtn.setOnClickListener(this);
        binding.interestClickBtn.setOnClickListener(this);
        binding.passrateClickBtn.setOnClickListener(this);
        binding.backLayout.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.productList.setLayoutManager(linearLayoutManager);
        productAdapter = new CashBusNewProductListAdapter(this, this);
        binding.productList.setAdapter(productAdapter);

        // A pull-down goes to onRefresh and a scroll to the bottom goes to onLoadMore.
        binding.productRefresh.setOnRefreshListener(this);
        binding.productRefresh.setOnLoadMoreListener(this);
        binding.productRefresh.setEnableRefresh(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with maxPages 3 and pageIndex 2, page 3 is requested with the same sort key; at
        // pageIndex 3 no request is made and the footer shows no more data.
        if (pageIndex < maxPages) {
            pageIndex++;
            loadProducts(sortKey);
        } else {
            binding.productRefresh.setNoMoreData(true);
        }
    }


    @Override
    public void onProductClick(CashBusProductEntity.DataBean productBean) {
        // Ignores a tap that follows the previous one too quickly.
        if (UiUtils.isRapidClick()) {
            return;
        }

        // An empty stored token is treated as logged out.
        if (PrefsStore.getToken(this).equals("")) {
            Intent intent = new Intent(this, CashBusLoginActivity.class);
            startActivity(intent);
        } else {
            // Type 1 products open the apply URL on a download page; other products go on only
            // when applyState is "1". In that case the presenter checks the user, and its reply
            // comes back in showCheckUser.
            if (productBean.getProductType() == 1) {
                Intent intent = new Intent(this, CashBusWebDonwLoadActivity.class);
                intent.putExtra("url", productBean.getApplyH5Url());
                intent.putExtra("title", "DonwLoad CashBusApp");
                intent.putExtra("productId", productBean.getId());
                startActivity(intent);
            } else {
                if (productBean.getApplyState().equals("1")) {
                    presenter.checkUser(this, productBean.getId());
                    presenter.logApplyNote(productBean.getProductSn());
                }
            }

        }
    }

    @Override
    public CashBusNewPresenter createPresenter() {
        return new CashBusNewPresenter(this);
    }


    @Override
    public int getLayoutId() {
        // Applies a white status bar as a side effect before returning the layout id.
        applyStatusBar(this, ColorResources.ColorWhite);
        return LayoutIds.cashbusnew_layout;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh always drops the current sort and shows the first unsorted page.
        resetToAllTab();
    }


    public void loadProducts(String scs) {
        // Only a changed key restarts paging. With the same key, the page already advanced by
        // onLoadMore is requested.
        if (!sortKey.equals(scs)) {
            pageIndex = 1;
            sortKey = scs;
            binding.productRefresh.setNoMoreData(false);
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("p", pageIndex);
        // The page size is fixed at 10, which matches the fewer-than-10 last-page test in
        // showProduct.
        paramMap.put("s", "10");
        paramMap.put("scs", scs);
        paramMap.put("productName", "");
        paramMap.put("productCategory", "New");
        // The ids already shown go with the request only when it is unsorted.
        if (scs.equals("")) {
            paramMap.put("productIds", productIds);
        }
        presenter.loadProductPage(this, paramMap);
    }

    @Override
    public void showCheckUser(String code, CashBuscheckUserEntity entity, String Id) {
        // "100200" opens the verification list when the data flag is true; otherwise it shows the
        // message in a dialog whose button calls onClickListener. "100400" shows the Id text in a
        // dialog, and other codes are ignored.
        switch (code) {
            case "100200":
                if (entity.isData()) {
                    Intent intent = new Intent(this, CashBusVerifyListActivity.class);
                    intent.putExtra("productId", Id);
                    startActivity(intent);
                } else {
                    CashBusTipsDialog dialog = new CashBusTipsDialog(this);
                    dialog.setButtonListener(this);
                    dialog.show(entity.getMessage());
                }
                break;
            case "100400":
                CashBusTipsDialog dialog = new CashBusTipsDialog(this);
                dialog.show(Id);
                break;
            default:
                break;
        }
    }

    @Override
    public void showProduct(CashBusProductEntity cashBusProductEntity) {
        // Both spinners are stopped before the null check, so a null result cannot leave them
        // running.
        if (binding.productRefresh.isRefreshing()) {
            binding.productRefresh.finishRefresh();
        }
        if (binding.productRefresh.isLoading()) {
            binding.productRefresh.finishLoadMore();
        }
        if (cashBusProductEntity == null) {
            return;
        }
        // A total of zero shows the empty view and turns off load-more.
        if (cashBusProductEntity.pc.total == 0) {
            binding.productRefresh.setEnableLoadMore(false);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.productHeader.setVisibility(View.GONE);
            binding.productContent.setVisibility(View.GONE);
        } else {
            // A page with fewer than 10 items is taken to be the last one.
            if (cashBusProductEntity.data.size() < 10) {
                binding.productRefresh.setNoMoreData(true);
            }
            binding.productRefresh.setEnableLoadMore(true);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.productContent.setVisibility(View.VISIBLE);
            binding.productHeader.setVisibility(View.VISIBLE);
            maxPages = cashBusProductEntity.pc.maxPages;
            for (int i = 0; i < cashBusProductEntity.data.size(); i++) {
                // Adds each id with a trailing comma, so the next unsorted request can include
                // every id shown so far.
                productIds += cashBusProductEntity.data.get(i).id + ",";

            }
            // Page 1 replaces the adapter's content; later pages are appended to it.
            if (pageIndex == 1) {
                productAdapter.setEntity(cashBusProductEntity);
            } else {
                productAdapter.appendData(cashBusProductEntity);
                binding.productRefresh.finishLoadMore();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (UiUtils.isRapidClick()) {
            return;
        }
        if (v.getId() == ResourceIds.app_click_btn) {
            setBottonTab(0);
        } else if (v.getId() == ResourceIds.interest_click_btn) {
            setBottonTab(1);
        } else if (v.getId() == ResourceIds.passrate_click_btn) {
            setBottonTab(2);
        } else if (v.getId() == ResourceIds.back_layout) {
            finish();
        }
    }

    @Override
    public void onClickListener() {
        // The dialog button reloads the first page of the current sort. Because sortKey does not
        // change, loadProducts would not reset paging, so pageIndex and productIds are reset here.
        binding.productRefresh.setEnableLoadMore(true);
        binding.productRefresh.setNoMoreData(false);
        pageIndex = 1;
        productIds = "";
        loadProducts(sortKey);
    }

    @Override
    public void showLoading() {
        // Called by the presenter around requests to show and hide the loading indicator.
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}

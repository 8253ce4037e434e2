/*
 * Screen listing loans requested with type "pending", built on the activity base class and paged
 * ten at a time. initView sets up the list and immediately calls resetPaging, so page 1 is
 * requested as soon as the view exists. Refresh, the refresh icon and load-more drive pageIndex
 * and loadData, and the presenter replies through showPendingRepay, which replaces or appends
 * adapter data and toggles the empty view. A reapply only asks the presenter to check the user,
 * and showCheckUser opens verification or a tips dialog whose button reloads the list.
 */
package com.privetor.llooaa.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.privetor.llooaa.adapter.CashBusPendingListAdapter;
import com.privetor.llooaa.databinding.CashbusfragmentPendingNewBinding;
import com.privetor.llooaa.entity.CashBusPendingAndRepayEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;
import com.privetor.llooaa.ui.activity.CashBusRepayActivity;
import com.privetor.llooaa.ui.activity.CashBusVerifyListActivity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.myview.CashBusTipsDialog;
import com.privetor.llooaa.ui.presenter.CashBusPendingPagePresenter;

import java.util.HashMap;
import java.util.Map;

import loading.LoadingHelper;

import app.callback.PendingRepaymentView;

import app.resources.LayoutIds;

import app.util.UiUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CashBusPendingFragment
        extends CashBusBaseActivity<CashBusPendingPagePresenter, CashbusfragmentPendingNewBinding>
        implements PendingRepaymentView, OnLoadMoreListener,
        CashBusPendingListAdapter.PendingActionListener, OnRefreshListener,
        CashBusTipsDialog.buttonClickListener {
    public CashBusPendingListAdapter adapter;

    /**
     * Page last requested, counted from 1; showPendingRepay reads it to decide whether the
     * response replaces the list or extends it.
     */
    public int pageIndex = 1;
    /**
     * Page count taken from each response; it stays 0 until the first reply, and load-more cannot
     * advance past it.
     */
    public int maxPages = 0;
    /**
     * Built on the first loadData call and reused; the same keys are overwritten on every request.
     */
    public Map params = null;

    @Override
    public int getLayoutId() {
        return LayoutIds.cashbusfragment_pending_new;
    }

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoRefresh goes through the layout's refresh listener, so this icon ends in
                // onRefresh and a reload from page one.
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new CashBusPendingListAdapter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter);

        // Load-more stays off until resetPaging or a non-empty response enables it.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Requests page 1 here, after the adapter is attached, so the reply has a list to fill.
        resetPaging();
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
    public CashBusPendingPagePresenter createPresenter() {
        return new CashBusPendingPagePresenter(this);
    }


    @Override
    public void onItemClick(String loanSn, String productId) {
        // Taps that UiUtils.isRapidClick reports as too quick are ignored, keeping a double tap
        // from opening two repay screens.
        if (UiUtils.isRapidClick()) return;

        Intent intent = new Intent(this, CashBusRepayActivity.class);
        intent.putExtra("loanSn", loanSn);
        intent.putExtra("productId", productId);
        intent.putExtra("backStyle", "backPrevious");
        startActivity(intent);
    }

    @Override
    public void showCheckUser(String code, CashBuscheckUserEntity entity, String productId) {
        // Codes other than "100200" and "100400" fall through with no action.
        switch (code) {
            case "100200":
                // When the check fails, the dialog's button is wired back to this screen, where
                // onClickListener restarts paging.
                if (entity.isData()) {
                    Intent intent = new Intent(this, CashBusVerifyListActivity.class);
                    intent.putExtra("productId", productId);
                    startActivity(intent);
                } else {
                    CashBusTipsDialog dialog = new CashBusTipsDialog(this);
                    dialog.setButtonListener(this);
                    dialog.show(entity.getMessage());
                }
                break;
            case "100400":
                new CashBusTipsDialog(this).show(productId);
                break;
        }
    }

    @Override
    public void onReapply(String productId) {
        presenter.checkUser(this, productId);
    }

    /*****************************
     *  presenter   related      *
     ****************************/
    @Override
    public void showPendingRepay(CashBusPendingAndRepayEntity entity) {
        // Refresh and load-more indicators are closed first, so a null entity still ends the
        // spinner.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }

        if (entity == null) {
            return;
        }

        // Zero total loans disables load-more and shows the empty view in place of the scroll
        // view.
        if (entity.pc.total == 0) {
            binding.refreshLayout.setEnableLoadMore(false);
            binding.nestedScrollView.setVisibility(View.GONE);
            binding.noContent.setVisibility(View.VISIBLE);
        } else {
            // A page holding fewer than 10 items, the size requested in loadData, is treated as
            // the last; for example, 4 items sets no-more-data at once.
            if (entity.data.size() < 10) binding.refreshLayout.setNoMoreData(true);
            binding.refreshLayout.setEnableLoadMore(true);
            binding.nestedScrollView.setVisibility(View.VISIBLE);
            binding.noContent.setVisibility(View.GONE);
        }

        maxPages = entity.pc.maxPages;

        // Page 1 replaces the adapter data; any later page is appended after the rows already
        // shown.
        if (pageIndex == 1) {
            adapter.setEntity(entity);
        } else {
            adapter.appendData(entity);
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Resetting the no-more-data flag and re-enabling load-more lets a list that already hit its
     * end page again after a reload.
     */
    private void resetPaging() {
        pageIndex = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        loadData();
    }

    public void loadData() {
        if (params == null) params = new HashMap();
        params.put("p", pageIndex);
        params.put("s", "10");
        params.put("type", "pending");
        presenter.queryLoanPage(this, params);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        resetPaging();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, with maxPages 2, a load-more on page 1 requests page 2, and the next one
        // only sets no-more-data.
        if (pageIndex < maxPages) {
            pageIndex = pageIndex + 1;
            loadData();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onClickListener() {
        // Called from the tips dialog's button; restarts from page one.
        resetPaging();
    }
}

/*
 * Shows a paged, pull-to-refresh list of loans requested with type "paid", ten per page, and
 * handles item taps and reapply actions. The refresh and load-more callbacks set pageIndex and
 * then call loadData, which sends the page request through the presenter. The presenter answers
 * through showPendingRepay, which closes the refresh indicators, switches between the list and the
 * empty view, and either replaces or appends adapter data depending on pageIndex. Reapply asks the
 * presenter to check the user, and showCheckUser answers by opening verification or a tips dialog
 * whose button restarts paging.
 */
package com.privetor.llooaa.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.privetor.llooaa.adapter.CashBusPaidListAdapter;
import com.privetor.llooaa.databinding.CashbuspaidLayoutBinding;
import com.privetor.llooaa.entity.CashBusPendingAndRepayEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;
import com.privetor.llooaa.ui.activity.CashBusRepayActivity;
import com.privetor.llooaa.ui.activity.CashBusVerifyListActivity;
import com.privetor.llooaa.ui.base.CashBusBaseFragment;
import com.privetor.llooaa.ui.myview.CashBusTipsDialog;
import com.privetor.llooaa.ui.presenter.CashBusPaidPresenter;

import java.util.HashMap;
import java.util.Map;

import loading.LoadingHelper;

import app.callback.PendingCheckView;

import app.resources.LayoutIds;

import app.util.PrefsStore;
import app.util.UiUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CashBusPaidFragment extends CashBusBaseFragment<CashBusPaidPresenter, CashbuspaidLayoutBinding>
        implements PendingCheckView, CashBusPaidListAdapter.PaidActionListener,
        OnLoadMoreListener, OnRefreshListener,
        CashBusPaidListAdapter.PaidReapplyListener,
        CashBusTipsDialog.buttonClickListener {

    public CashBusPaidListAdapter adapter;

    /**
     * One-based number of the page last requested; showPendingRepay compares it with 1 to choose
     * between replacing and appending, so it must be set before loadData runs.
     */
    public int pageIndex = 1;
    /**
     * Page count from the latest response; load-more advances only while pageIndex is below it, so
     * at its initial 0 a load-more just marks the list as having no more data.
     */
    public int maxPages = 0;

    /**
     * Request map kept across calls; each loadData overwrites the same three keys rather than
     * building a new map.
     */
    public Map params = null;

    @Override
    public int getLayoutId() {
        return LayoutIds.cashbuspaid_layout;
    }


    @Override
    public void initView() {
        super.initView();

        adapter = new CashBusPaidListAdapter(getActivity(), this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter);

        // Load-more starts disabled and is turned on by resetPaging or by a response with a
        // non-zero total.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableRefresh(true);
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
    public CashBusPaidPresenter createPresenter() {
        return new CashBusPaidPresenter(this);
    }

    /****************************
     *  presenter related       *
     ****************************/
    @Override
    public void showCheckUser(String code, CashBuscheckUserEntity entity, String productId) {
        // Only the codes "100200" and "100400" are acted on; any other code leaves the screen
        // unchanged.
        switch (code) {
            case "100200":
                // The dialog in this branch gets this fragment as its button listener, so its
                // button reaches onClickListener and reloads from page one.
                if (entity.isData()) {
                    Intent intent = new Intent(getActivity(), CashBusVerifyListActivity.class);
                    intent.putExtra("productId", productId);
                    startActivity(intent);
                } else {
                    CashBusTipsDialog dialog = new CashBusTipsDialog(getActivity());
                    dialog.setButtonListener(this);
                    dialog.show(entity.getMessage());
                }
                break;
            case "100400":
                new CashBusTipsDialog(getActivity()).show(productId);
                break;
        }
    }

    @Override
    public void showPendingRepay(CashBusPendingAndRepayEntity entity) {
        // Both indicators are closed before the null check, so they stop even when the response
        // carries no entity.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }

        if (entity == null) {
            return;
        }

        // A total of 0 disables load-more and swaps the scroll view for the empty layout.
        if (entity.pc.total == 0) {
            binding.refreshLayout.setEnableLoadMore(false);
            binding.nestedScrollview.setVisibility(View.GONE);
            binding.noContentLayout.setVisibility(View.VISIBLE);
        } else {
            // Fewer items than the page size of 10 sent by loadData means this is the last page;
            // for example, 7 items on page 1 marks no more data at once.
            if (entity.data.size() < 10) binding.refreshLayout.setNoMoreData(true);
            binding.refreshLayout.setEnableLoadMore(true);
            binding.nestedScrollview.setVisibility(View.VISIBLE);
            binding.noContentLayout.setVisibility(View.GONE);
        }

        maxPages = entity.pc.maxPages;

        // Page 1 replaces the adapter contents, as after a refresh; later pages are appended to
        // what is already shown.
        if (pageIndex == 1) {
            adapter.setEntity(entity);
        } else {
            adapter.appendData(entity);
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Clears the no-more-data flag and re-enables load-more before requesting page 1, so a list
     * that earlier reached its end can page again.
     */
    private void resetPaging() {
        pageIndex = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        loadData();
    }

    public void loadData() {
        if (params == null) params = new HashMap();
        // "p" is stored as an int while the page size "s" is stored as the string "10".
        params.put("p", pageIndex);
        params.put("s", "10");
        params.put("type", "paid");
        presenter.queryLoanPage(getActivity(), params);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        resetPaging();
    }

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
    }

    @Override
    public void onItemClick(String loanSn, String productId) {
        // A tap that UiUtils.isRapidClick reports as too quick is dropped, so a double tap opens
        // one repay screen.
        if (UiUtils.isRapidClick()) return;

        Intent intent = new Intent(getActivity(), CashBusRepayActivity.class);
        intent.putExtra("loanSn", loanSn);
        intent.putExtra("productId", productId);
        intent.putExtra("backStyle", "backPrevious");
        startActivity(intent);
    }

    @Override
    public void onReapply(String productId, String link) {
        // The check result comes back through showCheckUser; the link goes separately to the
        // presenter's saveReapplyNote.
        presenter.checkUser(getActivity(), productId);
        presenter.saveReapplyNote(link);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, with maxPages 3 and pageIndex 2 a load-more requests page 3; with pageIndex
        // already 3 it only sets no-more-data.
        if (pageIndex < maxPages) {
            pageIndex = pageIndex + 1;
            loadData();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onClickListener() {
        resetPaging();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding scrolls the list to the top; whether hidden or shown, a non-empty stored token
        // reloads from page one.
        if (hidden) binding.nestedScrollview.scrollTo(0, 0);
        if (!TextUtils.isEmpty(PrefsStore.getToken(getActivity()))) {
            resetPaging();
        }
    }
}

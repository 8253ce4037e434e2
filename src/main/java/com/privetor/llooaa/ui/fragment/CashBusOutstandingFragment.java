/*
 * Lists the user's outstanding loans page by page in a pull-to-refresh list and starts repayment
 * from a row. Refresh, load-more and onHiddenChanged all go through loadPage, which reuses one
 * query map holding the current page and the "outstanding" type. The presenter answers in
 * showPendingRepayments, which replaces the list on page 1 and appends on later pages. A repay tap
 * stores the loan sn, product id and amount in fields and asks the presenter for a check.
 * showRepayCheck then reads those fields to open either the native repayment page or a web page.
 */
package com.privetor.llooaa.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privetor.llooaa.R;
import com.privetor.llooaa.adapter.CashBusOutstandingListAdapter;
import com.privetor.llooaa.databinding.CashbusoutstandingLayoutBinding;
import com.privetor.llooaa.entity.CashBusCheckRepayEntity;
import com.privetor.llooaa.entity.CashBusPendingAndRepayEntity;
import com.privetor.llooaa.ui.activity.CashBusRepayActivity;
import com.privetor.llooaa.ui.activity.CashBusRepaymentPageActivity;
import com.privetor.llooaa.ui.activity.CashBusWebActivity;
import com.privetor.llooaa.ui.base.CashBusBaseFragment;
import com.privetor.llooaa.ui.presenter.CashBusOutstandingPresenter;

import app.callback.PendingRepayView;

import java.util.HashMap;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import loading.LoadingHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.PrefsStore;
import app.util.UiUtils;

public class CashBusOutstandingFragment extends CashBusBaseFragment<CashBusOutstandingPresenter, CashbusoutstandingLayoutBinding> implements CashBusOutstandingListAdapter.OutstandingActionListener, PendingRepayView, OnLoadMoreListener, OnRefreshListener {
    public int page = 1;
    public int maxPages = 0;
    public CashBusOutstandingListAdapter adapter;
    /**
     * Created on the first loadPage and reused afterwards; each call overwrites its p, s and type
     * keys.
     */
    public Map queryOptions = null;
    /**
     * These three fields are set by onRepay and read by showRepayCheck once the check returns, so
     * a second tap before that response replaces them.
     */
    public String totalMoney;
    public String loanSn;
    public String productId;
    /**
     * Both intents are created once and reused, with their extras overwritten on each use.
     */
    public Intent intent;
    public Intent webIntent;

    @Override
    public int getLayoutId() {
        return R.layout.cashbusoutstanding_layout;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public CashBusOutstandingPresenter createPresenter() {
        return new CashBusOutstandingPresenter(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableRefresh(true);
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new CashBusOutstandingListAdapter(getActivity(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter);
        // Load-more starts off. refreshList or a non-empty response turns it on.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    public void showPendingRepayments(CashBusPendingAndRepayEntity data) {
        // The indicators are stopped before the null check, so a null response still ends the
        // spinner.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }

        if (data == null) {
            return;
        }
        // An empty result hides the list and disables load-more. maxPages is still taken from this
        // response below.
        if (data.pc.total == 0) {
            binding.refreshLayout.setEnableLoadMore(false);
            binding.nestedScrollView.setVisibility(View.GONE);
            binding.noContent.setVisibility(View.VISIBLE);
        } else {
            // A page shorter than 10 items, the size sent as "s", marks the end of the list.
            if (data.data.size() < 10) {
                binding.refreshLayout.setNoMoreData(true);
            }
            binding.refreshLayout.setEnableLoadMore(true);
            binding.nestedScrollView.setVisibility(View.VISIBLE);
            binding.noContent.setVisibility(View.GONE);
        }
        maxPages = data.pc.maxPages;
        if (page == 1) {
            adapter.setEntity(data);
        } else {
            adapter.appendData(data);
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showRepayCheck(CashBusCheckRepayEntity data) {
        String urlCallback = data.getData();
        // An empty result opens the native repayment page for the full amount, marked
        // "allRepayment". Any other value is trimmed and opened as a URL in the web screen.
        if (urlCallback.equals("")) {
            if (intent == null) {
                intent = new Intent(getActivity(), CashBusRepaymentPageActivity.class);
            }
            PrefsStore.setAfterPage(getActivity(),"1");
            intent.putExtra("loanSn", loanSn);
            intent.putExtra("productId", productId);
            intent.putExtra("totalMoney", totalMoney);
            intent.putExtra("repayment", "allRepayment");
            startActivity(intent);
            return;
        }
        if (webIntent == null) {
            webIntent = new Intent(getActivity(), CashBusWebActivity.class);
        }
        webIntent.putExtra("url", urlCallback.trim());
        startActivity(webIntent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList();
    }

    @Override
    public void onRepay(String id, String sn, String repayAmount) {
        // Repeated fast taps are ignored. The values are kept for showRepayCheck before the check
        // is requested.
        if (UiUtils.isRapidClick()) {
            return;
        }
        this.loanSn = sn;
        this.productId = id;
        this.totalMoney = repayAmount;
        presenter.checkRepayment(getActivity(), sn, repayAmount);
    }

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With page 1 and maxPages 2, page 2 is requested. Once page reaches maxPages, the footer
        // is marked as having no more data without a request.
        if (page < maxPages) {
            page++;
            loadPage();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onItemClick(String loanSn, String productId) {
        if (UiUtils.isRapidClick()) {
            return;
        }
        // The after-page marker "1" is stored here as in the repay path. The detail screen is then
        // opened with backStyle "backPrevious".
        PrefsStore.setAfterPage(getActivity(),"1");

            Intent intent = new Intent(getActivity(), CashBusRepayActivity.class);
        intent.putExtra("loanSn", loanSn);
        intent.putExtra("productId", productId);
        intent.putExtra("backStyle", "backPrevious");
            startActivity(intent);
    }

    public void loadPage() {
        if (this.queryOptions == null) {
            queryOptions = new HashMap();
        }
        queryOptions.put("p", page);
        queryOptions.put("s", "10");
        queryOptions.put("type", "outstanding");
        presenter.queryLoanPage(getActivity(), queryOptions);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding scrolls the list back to the top. Any visibility change, hide or show, reloads
        // page 1 while a token is stored.
        if (hidden) {
            binding.nestedScrollView.scrollTo(0, 0);
        }
        if (!TextUtils.isEmpty(PrefsStore.getToken(getActivity()))) {
            refreshList();
        }
    }

    private void refreshList() {
        // Every refresh restarts at page 1, so its response replaces the adapter data instead of
        // appending to it.
        page = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        loadPage();
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

}

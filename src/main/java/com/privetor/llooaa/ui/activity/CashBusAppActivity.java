/*
 * Lists the user's loan applications page by page, ten per request, with a state filter whose
 * labels come from the server. refresh() resets to page 1 and asks the presenter for both the page
 * list and the filter labels. The presenter answers through showPendingRepay and
 * showAllApplications. Picking a label or reaching the end of the list reloads through
 * loadApplications, using the shared pageIndex and loanState. Row buttons go through onReapply,
 * which remembers the row's loan and later opens the repayment, verification or web screen based
 * on the presenter's answer.
 */
package com.privetor.llooaa.ui.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import loading.LoadingHelper;

import com.privetor.llooaa.adapter.CashBusAppListAdapter;
import com.privetor.llooaa.adapter.CashBusLabelCheckAdapter;
import com.privetor.llooaa.databinding.CashbusappLayoutBinding;
import com.privetor.llooaa.entity.CashBusAllApplicationEntity;
import com.privetor.llooaa.entity.CashBusCheckRepayEntity;
import com.privetor.llooaa.entity.CashBusPendingAndRepayEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.myview.CashBusTipsDialog;
import com.privetor.llooaa.ui.presenter.CashBusAppPresenter;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ApplicationCheckView;

import app.util.PrefsStore;
import app.util.UiUtils;

public class CashBusAppActivity extends CashBusBaseActivity<CashBusAppPresenter, CashbusappLayoutBinding> implements ApplicationCheckView, View.OnClickListener,
        CashBusAppListAdapter.AppActionListener, OnRefreshListener, CashBusLabelCheckAdapter.LabelClickListener, View.OnTouchListener,
        OnLoadMoreListener, CashBusTipsDialog.buttonClickListener {

    /**
     * 当前页
     */
    private int pageIndex = 1;

    private CashBusAppListAdapter loanListAdapter;

    private CashBusLabelCheckAdapter labelAdapter;

    /**
     * Holds the row last acted on in onReapply; showCheckRepay reads loanSn, productId and
     * totalMoney from here when the presenter answers.
     */
    private String productId;
    private String loanSn;
    private String status;
    private String totalMoney;
    /**
     * Server value of the selected filter label; it is null until a label is picked, and the All
     * label sets it to the empty string.
     */
    private String loanState = null;


    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        // Every connection triggers a full reload from page 1.
        refresh();
    }

    @Override
    public void initData() {
        super.initData();
        binding.backBtn.setOnClickListener(this);
        binding.checkState.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is switched off, so the layout is used only for load-more paging.
        binding.refreshLayout.setEnableRefresh(false);
        binding.stateDropdown.setOnTouchListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        loanListAdapter = new CashBusAppListAdapter(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.appRecycler.setLayoutManager(linearLayoutManager);
        binding.appRecycler.setAdapter(loanListAdapter);


        labelAdapter = new CashBusLabelCheckAdapter(this,this);
        LinearLayoutManager stateLayoutManager = new LinearLayoutManager(this);
        stateLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.stateRecycler.setLayoutManager(stateLayoutManager);
        binding.stateRecycler.setAdapter(labelAdapter);

        // Load-more stays off until showPendingRepay receives a non-empty page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);

    }

    @Override
    public int getLayoutId() {
        // Sets the status bar colour as a side effect when the base class asks for the layout.
        applyStatusBar(this, ColorResources.ColorWhite);
        return LayoutIds.cashbusapp_layout;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    /**
     * Inserts an All label with an empty value at the front of list itself, then cuts the list
     * into rows of groupSize. Returns null for a null or empty list or for a size of zero or less.
     * Example: five states plus All make 6 items; with size 3, number = 6/3+1 = 3, giving rows
     * [0..2], [3..5] and an empty third row. With 7 items the rows hold 3, 3 and 1.
     */
    public List splitIntoGroups(List list, int groupSize) {
        if (list == null || list.size() == 0 || groupSize <= 0) {
            return null;
        }
        CashBusAllApplicationEntity.DataBean.LoanStateBean data = new CashBusAllApplicationEntity.DataBean.LoanStateBean();
        data.en_name = "All";
        data.value = "";
        list.add(0, data);
        List result = new ArrayList();
        int number = list.size() / groupSize + 1;

        for (int i = 0; i < number; i++) {
            List value = new ArrayList();
            for (int j = i * groupSize; j < (i + 1) * groupSize; j++) {
                if (j < list.size()) {
                    value.add(list.get(j));
                }
            }
            result.add(value);
        }
        // The +1 above leaves an empty last row whenever the count divides evenly; that row is
        // dropped here, so 6 items give 2 rows.
        if (((List) result.get(result.size() - 1)).isEmpty()) {
            result.remove(result.size() - 1);
        }
        return result;
    }


    /**
     * Page count from the last list answer; onLoadMore compares pageIndex against it.
     */
    private int maxPages = 0;
    /**
     * Built once and reused, so each key keeps its last value until it is overwritten; loanState
     * is put only once a label has been chosen.
     */
    private Map queryParams = null;

    @Override
    public CashBusAppPresenter createPresenter() {
        return new CashBusAppPresenter(this);
    }

    public void loadApplications() {
        if (queryParams == null) {
            queryParams = new HashMap();
        }
        // p is the page number and s the page size. The fewer-than-10 check in showPendingRepay
        // relies on this size.
        queryParams.put("p", pageIndex);
        queryParams.put("s", "10");
        if (loanState != null)
            queryParams.put("loanState", loanState);
        presenter.loadPendingAndRepay(this, queryParams);
    }

    public final void refresh() {
        pageIndex = 1;
        loadApplications();
        presenter.loadAllApplications(this);
    }


    @Override
    public void showAllApplications(CashBusAllApplicationEntity allApplicationEntity) {
        // With no states from the server the filter bar is hidden. Otherwise the labels are laid
        // out three per row, with All first.
        if (allApplicationEntity.data.loanState.size() == 0) {
            binding.stateFilter.setVisibility(View.GONE);
        } else {
            binding.stateFilter.setVisibility(View.VISIBLE);
            labelAdapter.setData(splitIntoGroups(allApplicationEntity.data.loanState, 3));
        }
    }

    @Override
    public void showCheckUser(String code, CashBuscheckUserEntity entity, String productId) {
        // Only codes 100200 and 100400 are handled; any other code does nothing.
        switch (code) {
            case "100200":
                if (entity.isData()) {
                    Intent verifyIntent = new Intent(this, CashBusVerifyListActivity.class);
                    verifyIntent.putExtra("productId", productId);
                    startActivity(verifyIntent);
                } else {
                    // This activity listens to the dialog's button, and its onClickListener
                    // callback reloads the list.
                    CashBusTipsDialog dialog = new CashBusTipsDialog(this);
                    dialog.setButtonListener(this);
                    dialog.show(entity.getMessage());
                }
                break;
            case "100400":
                CashBusTipsDialog tipsDialog = new CashBusTipsDialog(this);
                tipsDialog.show(productId);
                break;
        }
    }

    @Override
    public void showPendingRepay(CashBusPendingAndRepayEntity pendingRepayEntity) {
        // The spinners are stopped first, so they end even when the answer is null or empty.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }

        if (pendingRepayEntity == null) {
            return;
        }
        // A total of zero shows the empty view and turns load-more off.
        if (pendingRepayEntity.pc.total == 0) {
            binding.refreshLayout.setEnableLoadMore(false);
            binding.appRecycler.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        // A short page, with fewer than the 10 rows requested, means the end is reached, and the
        // footer shows no more data.
        if(pendingRepayEntity.data.size() < 10){
            binding.refreshLayout.setNoMoreData(true);
        }
        binding.refreshLayout.setEnableLoadMore(true);

        binding.emptyLayout.setVisibility(View.GONE);
        binding.appRecycler.setVisibility(View.VISIBLE);
        maxPages = pendingRepayEntity.pc.maxPages;
        // Page 1 replaces the adapter contents; later pages are appended.
        if (pageIndex == 1) {
            binding.refreshLayout.setEnableLoadMore(true);
            loanListAdapter.setData(pendingRepayEntity);
        } else {
            loanListAdapter.appendData(pendingRepayEntity);
            binding.refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void showCheckRepay(CashBusCheckRepayEntity entity) {
        // An empty data string means repayment happens in-app for the full amount, using the row
        // saved by onReapply. Otherwise data is a URL, which is trimmed and opened in the web
        // screen.
        if (entity.getData().equals("")) {
            PrefsStore.setAfterPage(this, "2");
            Intent repaymentIntent = new Intent(this, CashBusRepaymentPageActivity.class);
            repaymentIntent.putExtra("loanSn", loanSn);
            repaymentIntent.putExtra("productId", productId);
            repaymentIntent.putExtra("totalMoney", totalMoney);
            repaymentIntent.putExtra("repayment", "allRepayment");
            startActivity(repaymentIntent);
        } else {
            Intent intent = new Intent(CashBusAppActivity.this, CashBusWebActivity.class);
            intent.putExtra("url", entity.getData().trim());
            startActivity(intent);
        }

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onItemClick(String productId, String loanSn) {
        if (UiUtils.isRapidClick()) return;
        // Sets the after-page marker to 2 before opening the repay screen, the same as the status
        // 0 branch of onReapply.
        PrefsStore.setAfterPage(this, "2");
        Intent repayIntent = new Intent(this, CashBusRepayActivity.class);
        repayIntent.putExtra("loanSn", loanSn);
        repayIntent.putExtra("productId", productId);
        repayIntent.putExtra("backStyle", "backPrevious");
        startActivity(repayIntent);
    }

    @Override
    public void onLabelClick(String text, String status) {

        // Toggles the dropdown, which closes it when the label was picked from the open list.
        if (binding.stateDropdown.getVisibility() == View.VISIBLE) {
            binding.stateDropdown.setVisibility(View.GONE);
        } else {
            binding.stateDropdown.setVisibility(View.VISIBLE);
        }
        binding.checkState.setText(text);

        // A new filter restarts at page 1 and clears the no-more-data state left by the previous
        // filter.
        pageIndex = 1;
        loanState = status;
        binding.refreshLayout.setNoMoreData(false);
        binding.refreshLayout.setEnableLoadMore(true);
        loadApplications();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex advances only while it is below maxPages. For example, with maxPages 3, a load
        // at page 3 just marks no more data.
        if (pageIndex < maxPages) {
            pageIndex = pageIndex + 1;
            loadApplications();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * Returning true consumes touches that reach the dropdown itself, so they don't pass through
     * to the list underneath.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void onClick(View view) {
        // Both buttons ignore taps that UiUtils.isRapidClick flags.
        int id = view.getId();
        if (id == ResourceIds.back_btn) {
            if (UiUtils.isRapidClick()) return;
            finish();
        } else if (id == ResourceIds.check_state) {
            if (UiUtils.isRapidClick()) return;
            if (binding.stateDropdown.getVisibility() == View.VISIBLE) {
                binding.stateDropdown.setVisibility(View.GONE);
            } else {
                binding.stateDropdown.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClickListener() {
        refresh();
    }

    @Override
    public void onReapply(String productId, String loanSn, String status, String totalMoney, String note) {
        if (UiUtils.isRapidClick()) return;

        // Stored because showCheckRepay, reached later from the status 1 branch, reads these
        // values.
        this.productId = productId;
        this.loanSn = loanSn;
        this.status = status;
        this.totalMoney = totalMoney;
        // Status is trimmed before matching. 1 checks repayment; 3 checks the user and passes note
        // to the presenter's saveReapplyNote; 0 opens the repay screen; any other value does
        // nothing.
        switch (status.trim()) {
            case "1":
                presenter.checkRepayment(this, loanSn, totalMoney);
                break;
            case "3":
                presenter.checkUser(this, productId);
                presenter.saveReapplyNote(note);
                break;
            case "0":
                PrefsStore.setAfterPage(this, "2");
                Intent repayIntent = new Intent(this, CashBusRepayActivity.class);
                repayIntent.putExtra("loanSn", this.loanSn);
                repayIntent.putExtra("productId", this.productId);
                repayIntent.putExtra("backStyle", "backPrevious");
                startActivity(repayIntent);
                break;
        }

    }
}

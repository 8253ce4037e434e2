/*
 * Shows a paged, pull-to-refresh list of products that can be sorted by application count, day
 * rate or pass rate. loadProducts builds the query map and sends it to the presenter, and the
 * presenter's reply arrives in showProduct, which fills or extends the adapter. page, maxPage,
 * sortKey and productIds carry the paging state between those calls. Each sort header cycles
 * through descending, ascending and reset on repeated clicks, and a reset reloads the unsorted
 * first page. Tapping a product either opens login, opens a download page, or asks the presenter
 * to check the user, with the answer arriving in showCheckUser.
 */
package com.privetor.llooaa.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.privetor.llooaa.adapter.CashBusRecomProductListAdapter;
import com.privetor.llooaa.databinding.CashbusrecomLayoutBinding;
import com.privetor.llooaa.entity.CashBusProductEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.myview.CashBusTipsDialog;
import com.privetor.llooaa.ui.presenter.CashBusRecomPresenter;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.HashMap;
import java.util.Map;

import app.callback.ProductPickView;

import app.util.PrefsStore;
import app.util.UiUtils;

import loading.LoadingHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CashBusRecomActivity extends CashBusBaseActivity<CashBusRecomPresenter, CashbusrecomLayoutBinding>implements ProductPickView
        , CashBusRecomProductListAdapter.ProductClickListener, OnLoadMoreListener, View.OnClickListener, CashBusTipsDialog.buttonClickListener, OnRefreshListener {

    public CashBusRecomProductListAdapter adapter;
    /**
     * 1-based page that the next request asks for. It is reset to 1 whenever the sort changes or
     * the list is reset.
     */
    public int page = 1;
    /**
     * Page count from the latest response. onLoadMore stops once page reaches it.
     */
    public int maxPage = 0;
    /**
     * Sort string of the current list. An empty string means unsorted, and only then is productIds
     * sent.
     */
    public String sortKey = "";
    /**
     * Comma-terminated list of the ids already received, such as "5,7,". It grows in showProduct
     * and is cleared on every sort change or reset.
     */
    public String productIds = "";
    public int applicationSortState = 0; //0 none, 1 desc, 2 asc, 3 reset
    /**
     * The three sort counters exclude each other. Clicking one header zeros the other two before
     * incrementing its own.
     */
    public int dayRateSortState = 0;
    public int passRateSortState = 0;



    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        // A regained connection reloads from an unsorted first page.
        resetList();

    }

    @Override
    public void initData() {
        super.initData();
        binding.appClickBtn.setOnClickListener(this);
        binding.interestClickBtn.setOnClickListener(this);
        binding.passrateClickBtn.setOnClickListener(this);
        binding.backLayout.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.productRecycler.setLayoutManager(linearLayoutManager);
        adapter = new CashBusRecomProductListAdapter(this,this);
        binding.productRecycler.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.cashbusrecom_layout;
    }


    @Override
    public CashBusRecomPresenter createPresenter() {
        return new CashBusRecomPresenter(this);
    }


    public void loadProducts(String sort){
        // A new sort key starts again at page 1 and clears the no-more-data flag. The same key
        // keeps the current page, which is how onLoadMore reuses this method.
        if (!sortKey.equals(sort)){
            page = 1 ;
            sortKey = sort;
            binding.refreshLayout.setNoMoreData(false);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("p", page);
        // The page size is 10, the same number showProduct uses to detect a short last page.
        map.put("s", "10");
        map.put("scs", sort);
        map.put("productName", "");
        map.put("borrowed", "1");

        // Only unsorted loads carry the accumulated ids. For example, after page 1 returns ids 5
        // and 7, the page-2 request sends "5,7,".
        if (sort.equals("")){
            map.put("productIds",productIds);
        }
        presenter.loadProductPage(this, map);
    }

    @Override
    public void showCheckUser(String code, CashBuscheckUserEntity entity, String productId) {

        // "100200" with isData true opens the verify list for the product. With isData false it
        // shows the server message in a dialog whose button reloads through onClickListener.
        // "100400" shows a dialog with the productId as its text. Any other code is ignored.
        switch (code) {
            case "100200":
                if (entity.isData()){
                    Intent intent=new Intent(this,CashBusVerifyListActivity.class);
                    intent.putExtra("productId",productId);
                    startActivity(intent);
                }else{
                    CashBusTipsDialog cashBusTipsDialog = new CashBusTipsDialog(this);
                    cashBusTipsDialog.setButtonListener(this);
                    cashBusTipsDialog.show(entity.getMessage());
                }
                break;
            case "100400":
                CashBusTipsDialog cashBusTipsDialog = new CashBusTipsDialog(this);
                cashBusTipsDialog.show(productId);
                break;
        }
    }

    @Override
    public void showProduct(CashBusProductEntity entity) {
        // The refresh and load-more indicators are stopped before the null check, so they stop
        // even when no data arrives.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
        if (entity == null) {
            return;
        }
        // A total of 0 switches to the empty view and turns load-more off. The return skips the
        // code below, which would turn load-more back on.
        if (entity.pc.total == 0) {
            binding.refreshLayout.setEnableLoadMore(false);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);
            return;
        } else {
            // Fewer than 10 items means this was the last page, so load-more is marked finished
            // even if maxPage says otherwise.
            if (entity.data.size() < 10) {
                binding.refreshLayout.setNoMoreData(true);
            }

        }
        binding.refreshLayout.setEnableLoadMore(true);
        binding.emptyLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.headerLayout.setVisibility(View.VISIBLE);

        maxPage = entity.pc.maxPages;
        for (int i = 0; i < entity.data.size(); i++) {
            productIds = productIds + entity.data.get(i).id + ",";
        }
        // The first page replaces the adapter contents, and later pages are appended.
        if (page == 1) {
            adapter.setEntity(entity);
        } else {
            adapter.appendData(entity);
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        resetList();
    }

    @Override
    public void onItemClick(CashBusProductEntity.DataBean entity) {
        // A second tap within the rapid-click window is dropped, so one tap cannot start two
        // screens or two checks.
        if (UiUtils.isRapidClick()) {
            return;
        }
       if (PrefsStore.getToken(this).equals("")) {//验证是否登陆成功
            startActivity(new Intent(this,CashBusLoginActivity.class));
        } else {//已登陆前提下
            if (entity.getProductType() == 1) {//1-跳转打开产品下载页
                Intent intent=new Intent(this, CashBusWebDonwLoadActivity.class);
                intent.putExtra("url",entity.getApplyH5Url());
                intent.putExtra("title","DonwLoad CashBusApp");
                intent.putExtra("productId",entity.getId());
                startActivity(intent);
            } else {
                // Only products whose apply state is "1" start a user check. The result comes back
                // asynchronously through showCheckUser, and others do nothing.
                if (entity.getApplyState().equals("1")) {
                    presenter.checkUser(this,entity.getId());
                    presenter.saveReapplyNote(entity.getProductSn());
                }
            }
        }
    }

    // 加载下一页操作
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, with maxPage 3 and page 3 no request is sent; with page 2 it becomes 3 and
        // the current sortKey is reloaded.
        if (page >= maxPage) {
            binding.refreshLayout.setNoMoreData(true);
        } else {
            page++;
            loadProducts(sortKey);
        }
    }


    @Override
    public void onClick(View v) {
        if (UiUtils.isRapidClick()) {
            return;
        }
        // Maps each sort header to its type for updateSortState; the back layout just closes the
        // screen.
        if (v.getId() == ResourceIds.app_click_btn) {
            updateSortState(0);
        } else if (v.getId() == ResourceIds.interest_click_btn) {
            updateSortState(1);
        } else if (v.getId() == ResourceIds.passrate_click_btn) {
            updateSortState(2);
        } else if (v.getId()==ResourceIds.back_layout){
            finish();
        }
    }

    /**
     * Every call clears productIds and the adapter first, so the chosen sort always reloads from
     * an empty list.
     */
    private void updateSortState(int type) {//0 application, 1 day rate, 2 pass rate, 3 reset all
        productIds = "";
        adapter.refresh();
        switch (type) {
            case 0:
                binding.appSortText.setTextColor(getResources().getColor(ColorResources.F66D01));
                binding.interestSortText.setTextColor(getResources().getColor(ColorResources.C2B2B2B));
                binding.passrateSortText.setTextColor(getResources().getColor(ColorResources.C2B2B2B));
                binding.interestSortImg.setImageResource(DrawableIds.cashbus_asc_des_normal);
                binding.passrateSortImg.setImageResource(DrawableIds.cashbus_asc_des_normal);

                dayRateSortState = 0;
                passRateSortState = 0;
                // The counter cycles on repeated clicks: 1 loads descending, 2 loads ascending,
                // and 3 calls resetList. resetList calls this method with type 3 and then zeros
                // all three counters, so a fourth click starts again at descending.
                applicationSortState += 1;
                if (applicationSortState == 1) {
                    loadProducts("application_sort(desc)"); ///降序
                    binding.appSortImg.setImageResource(DrawableIds.cashbus_des_img);
                } else if (applicationSortState == 2) {
                    loadProducts("application_sort(asc)");///升序
                    binding.appSortImg.setImageResource(DrawableIds.cashbus_asc_img);
                } else if (applicationSortState == 3){
                    resetList();
                }
                break;
            case 1:
                binding.appSortText.setTextColor(getResources().getColor(ColorResources.C2B2B2B));
                binding.interestSortText.setTextColor(getResources().getColor(ColorResources.F66D01));
                binding.passrateSortText.setTextColor(getResources().getColor(ColorResources.C2B2B2B));
                binding.appSortImg.setImageResource(DrawableIds.cashbus_asc_des_normal);
                binding.passrateSortImg.setImageResource(DrawableIds.cashbus_asc_des_normal);

                applicationSortState = 0;
                passRateSortState = 0;
                dayRateSortState += 1;
                if (dayRateSortState == 1) {
                    loadProducts("day_rate(desc)"); //降序
                    binding.interestSortImg.setImageResource(DrawableIds.cashbus_des_img);
                } else if (dayRateSortState == 2) {
                    loadProducts("day_rate(asc)");  //升序
                    binding.interestSortImg.setImageResource(DrawableIds.cashbus_asc_img);
                } else if (dayRateSortState == 3) {
                    resetList();
                }
                break;
            case 2:
                binding.appSortText.setTextColor(getResources().getColor(ColorResources.C2B2B2B));
                binding.interestSortText.setTextColor(getResources().getColor(ColorResources.C2B2B2B));
                binding.passrateSortText.setTextColor(getResources().getColor(ColorResources.F66D01));
                binding.appSortImg.setImageResource(DrawableIds.cashbus_asc_des_normal);
                binding.interestSortImg.setImageResource(DrawableIds.cashbus_asc_des_normal);

                applicationSortState = 0;
                dayRateSortState = 0;
                passRateSortState += 1;
                if (passRateSortState == 1) {
                    loadProducts("pass_rate_sort(desc)"); ///降序
                    binding.passrateSortImg.setImageResource(DrawableIds.cashbus_des_img);
                } else if (passRateSortState == 2) {
                    loadProducts("pass_rate_sort(asc)");///升序
                    binding.passrateSortImg.setImageResource(DrawableIds.cashbus_asc_img);
                } else if (passRateSortState == 3) {
                    resetList();
                }
                break;
            // Type 3 only restores the neutral colours and icons. Loading and zeroing the counters
            // are left to resetList.
            case 3:
                binding.appSortText.setTextColor(getResources().getColor(ColorResources.C2B2B2B));
                binding.interestSortText.setTextColor(getResources().getColor(ColorResources.C2B2B2B));
                binding.passrateSortText.setTextColor(getResources().getColor(ColorResources.C2B2B2B));
                binding.appSortImg.setImageResource(DrawableIds.cashbus_asc_des_normal);
                binding.interestSortImg.setImageResource(DrawableIds.cashbus_asc_des_normal);
                binding.passrateSortImg.setImageResource(DrawableIds.cashbus_asc_des_normal);
                break;
        }
    }

    private void resetList() {
        page = 1;
        sortKey = "";
        productIds = "";
        // Runs before the counters are zeroed, because type 3 touches only colours and icons.
        updateSortState(3);
        applicationSortState = 0;
        dayRateSortState = 0;
        passRateSortState = 0;
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        // sortKey is now empty, so this loads page 1 unsorted with the just-cleared productIds.
        loadProducts(sortKey);
    }

    @Override
    public void onClickListener() {
        // Dialog button callback. It reloads page 1 with the current sort and clears the
        // accumulated ids.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        page = 1;
        productIds = "";
        loadProducts(sortKey);
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }


    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}

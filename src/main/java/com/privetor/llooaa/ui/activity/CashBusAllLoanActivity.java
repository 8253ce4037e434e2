/*
 * Shows a paged loan product list in one of four modes picked by the "type" extra: search, all,
 * used or recom. Every fetch goes through requestProducts, which builds the query map from the
 * page, sort key, typed name and mode and hands it to the presenter. The reply comes back to
 * showProductInfo, which replaces the list on page 1 and appends on later pages. The fields page,
 * maxPage, searchKey and productIds are shared by refresh, load-more, sort taps and text edits,
 * and each of these resets some of them before fetching. The three sort buttons each cycle through
 * descending, ascending, then the default order.
 */
package com.privetor.llooaa.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.privetor.llooaa.adapter.CashBusHotProductListAdapter;
import com.privetor.llooaa.databinding.CashbushotLayoutBinding;
import com.privetor.llooaa.entity.CashBusProductEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.myview.CashBusTipsDialog;
import com.privetor.llooaa.ui.presenter.CashBusHotPresenter;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

import java.util.HashMap;
import java.util.Map;

import app.callback.ProductDetailView;

import app.util.PrefsStore;

import app.util.UiUtils;

import loading.LoadingHelper;

/**
 * Acts as the presenter's view, as its own click and refresh listener, and as the listener for the
 * tips dialog button.
 */
public class CashBusAllLoanActivity extends CashBusBaseActivity<CashBusHotPresenter, CashbushotLayoutBinding>
    implements ProductDetailView, CashBusHotProductListAdapter.HotProductClickListener, OnRefreshListener, View.OnClickListener,
    CashBusTipsDialog.buttonClickListener, OnLoadMoreListener {

    /**
     * Page to request, starting at 1; onLoadMore raises it, and a key change, refresh or dialog
     * reload sets it back to 1.
     */
    public int page = 1;
    /**
     * Last page reported in the latest non-empty reply; it stays 0 until one arrives, so
     * onLoadMore stops at once before that.
     */
    public int maxPage = 0;
    /**
     * Key sent as "scs", either a sort key or the typed search text; the empty string means
     * default order and is the only case where productIds are sent with the request.
     */
    public String searchKey = "";
    public CashBusHotProductListAdapter adapter;
    /**
     * Comma-terminated ids of the rows shown so far, such as "7,9," after a page holding ids 7 and
     * 9.
     */
    public String productIds = "";
    /**
     * Tap counters for the three sort buttons, each from 0 to 3: 1 is descending, 2 is ascending,
     * and 3 triggers a reset that puts all of them back to 0.
     */
    public int applicationSort = 0;
    public int dayRateSort = 0;
    public int passRateSort = 0;

    /**
     * Mode from the intent, read again in requestProducts to add mode filters.
     */
    public String type = "";

    /**
     * Routes every clickable control and both refresh callbacks to this activity.
     */
    @Override
    public void initData() {
        super.initData();
        binding.appClickBtn.setOnClickListener(this);
        binding.interestClickBtn.setOnClickListener(this);
        binding.passrateClickBtn.setOnClickListener(this);
        binding.backLayout.setOnClickListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(this);

        binding.idSearchImg.setOnClickListener(this);
        binding.idCancel.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();

        // The "type" extra must be present, since equals is called on it directly; search mode
        // shows the search bar instead of the title bar, and "all" keeps the layout's own title
        // text.
        type = getIntent().getStringExtra("type");
        if(type.equals("search")){
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.titleLayout.setVisibility(View.GONE);
        }else if(type.equals("all")){
            binding.searchLayout.setVisibility(View.GONE);
            binding.titleLayout.setVisibility(View.VISIBLE);
        }else if(type.equals("used") || type.equals("recom")){
            binding.searchLayout.setVisibility(View.GONE);
            binding.titleLayout.setVisibility(View.VISIBLE);
            if (type.equals("used")){
                binding.titleText.setText(StringIds.used);
            }else{
                binding.titleText.setText(StringIds.recommend);
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.productList.setLayoutManager(manager);
        adapter = new CashBusHotProductListAdapter(this, this);
        binding.productList.setAdapter(adapter);
        // Each edit clears the collected ids and refetches, with the whole typed text used both as
        // the key and as the product name; a changed key restarts at page 1.
        binding.idSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                CashBusAllLoanActivity.this.productIds = "";
                CashBusAllLoanActivity.this.searchProducts(s.toString());
            }
        });
    }

    /**
     * Sets the status bar colour as a side effect before returning the layout id.
     */
    @Override
    public int getLayoutId() {
        applyStatusBar(this, ColorResources.ColorWhite);
        return LayoutIds.cashbushot_layout;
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
    public CashBusHotPresenter createPresenter() {
        return new CashBusHotPresenter(this);
    }

    /**
     * Pairs the given key with the current text of the search box as the product name.
     */
    public void searchProducts(String searchKey) {
        String productName = binding.idSearchEdit.getText().toString();
        requestProducts(searchKey, productName);
    }

    public void requestProducts(String searchKey, String productName){
        // A new key restarts paging at 1. The same key keeps the current page, which is how onLoadMore
        // fetches the next page.
        if (!this.searchKey.equals(searchKey)) {
            this.page = 1;
            this.searchKey = searchKey;
            binding.refreshLayout.setNoMoreData(false);
        }
        // Page size is fixed at 10 here, and showProductInfo relies on it: a page with fewer than
        // 10 rows is taken as the last.
        Map<String, Object> map = new HashMap<>();
        map.put("p", this.page);
        map.put("s", "10");
        map.put("scs", searchKey);
        map.put("productName", productName);
        // Category stays empty except in recom mode, which overwrites it below; used mode instead
        // adds a borrowed flag.
        map.put("productCategory", "");
        if(type.equals("used")){
            map.put("borrowed", 1);
        }
        if(type.equals("recom")){
            map.put("productCategory", "Recommend");
        }
        // Only the default order sends the ids already shown, so sorted and searched fetches go
        // without them.
        if (searchKey.equals("")) {
            map.put("productIds", this.productIds);
        }
        this.presenter.loadProductPage(this, map);
    }

    @Override
    public void showProductInfo(CashBusProductEntity entity) {
        // Both spinners are stopped before the null check, so a null reply never leaves the
        // refresh or load-more indicator running.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
        if (entity == null) return;
        // A total of zero swaps in the empty view, hides sorting and turns load-more off;
        // resetSort and the dialog reload turn it back on.
        if (entity.pc.total == 0) {
            binding.refreshLayout.setEnableLoadMore(false);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.sortLayout.setVisibility(View.GONE);
            return;
        }
        // For example, a page of 7 rows marks the list as finished even when maxPage is larger.
        if (entity.data.size() < 10) {
            binding.refreshLayout.setNoMoreData(true);
        }

        binding.refreshLayout.setEnableLoadMore(true);
        binding.emptyLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.sortLayout.setVisibility(View.VISIBLE);

        maxPage = entity.pc.maxPages;

        // Ids accumulate across pages until a reset, a sort tap, an edit, a reconnect or a dialog
        // reload clears them.
        for (int i = 0; i < entity.data.size(); i++) {
            String id = entity.data.get(i).id + ",";
            productIds += id;
        }

        // Page 1 replaces the adapter contents; later pages are appended and the load-more spinner
        // is closed.
        if (page == 1) {
            adapter.setData(entity);
        } else {
            adapter.appendData(entity);
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        // Page 1 starts again with no ids sent, the sort reset and more pages to load, as a refresh does.
        resetSort();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //刷新，重置排序
        resetSort();
    }

    @Override
    public void onProductClick(CashBusProductEntity.DataBean entity) {
        if (UiUtils.isRapidClick()) return;
        // 用户退出登录，点击卡片跳转登录
        if (PrefsStore.getToken(this).equals("")){
            Intent intent = new Intent(this, CashBusLoginActivity.class);
            startActivity(intent);
            return;
        }
        //-- 点击产品列表 下载按钮，跳转到网页下载页面
        if (entity.getProductType() == 1) {
            Intent intent = new Intent(this, CashBusWebDonwLoadActivity.class);
            intent.putExtra("url", entity.getApplyH5Url());
            intent.putExtra("title", "DonwLoad CashBusApp");
            intent.putExtra("productId", entity.getId());
            startActivity(intent);
        } else {
            if(entity.getApplyState().equals("1")){
                //-- 1，申请产品
                this.presenter.checkUser(this, entity.getId());
                //-- 产品链接点击日志
                presenter.saveProductNote(entity.getProductSn());
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with maxPage 3, two pulls from page 1 fetch pages 2 and 3, and the next one
        // only marks no more data. Passing the unchanged searchKey is what lets requestProducts
        // keep the raised page.
        if (page < maxPage) {
            page++;
            searchProducts(searchKey);
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.app_click_btn) {
            if(UiUtils.isRapidClick()) return;
            applySort(0);
        } else if(id == ResourceIds.interest_click_btn){
            //-- 日息
            if(UiUtils.isRapidClick()) return;
            applySort(1);
        } else if(id == ResourceIds.passrate_click_btn){
            //-- 通过率
            if(UiUtils.isRapidClick()) return;
            applySort(2);
        }else if (id == ResourceIds.back_layout) {
            if(UiUtils.isRapidClick()) return;
            finish();
        }else if(id == ResourceIds.id_search_img){
            if(UiUtils.isRapidClick()) return;
            // Opens a fresh search-mode copy of this screen and closes the current one, so the
            // search state starts empty.
            Intent intent = new Intent(this, CashBusAllLoanActivity.class);
            intent.putExtra("type", "search");
            startActivity(intent);
            finish();
        }else if(id == ResourceIds.id_cancel){
            // Cancel skips the rapid-click check that the other buttons use.
            finish();
        }
    }

    /**
     * The parameter shadows the type field, so the switch reads a column index, not the mode. Each
     * tap clears the collected ids and the adapter, highlights the tapped column, resets the other
     * two icons and counters, then advances the tapped counter. Example: three taps on the
     * application button fetch application_sort(desc), then application_sort(asc), then resetSort
     * restores the default order. Each new key differs from the current one, so requestProducts
     * restarts at page 1. Case 3 only restores the visuals and makes no request.
     */
    public final void applySort(int type){
        this.productIds = "";
        adapter.refresh();
        switch (type){
            case 0:
                // app 点击
                binding.appClickText.setTextColor(getResources().getColor(ColorResources.F66D01));
                binding.interestText.setTextColor(getResources().getColor(ColorResources.C2B2B2B));
                binding.passrateText.setTextColor(getResources().getColor(ColorResources.C2B2B2B));
                binding.interestImg.setImageResource(DrawableIds.cashbus_asc_des_normal);
                binding.passrateImg.setImageResource(DrawableIds.cashbus_asc_des_normal);

                dayRateSort = 0;
                passRateSort = 0;
                applicationSort++;
                if(applicationSort == 1){
                    searchProducts("application_sort(desc)");
                    binding.appClickImg.setImageResource(DrawableIds.cashbus_des_img);
                }else if(applicationSort == 2){
                    searchProducts("application_sort(asc)");
                    binding.appClickImg.setImageResource(DrawableIds.cashbus_asc_img);
                }else if(applicationSort == 3){
                    // On the third tap resetSort calls back into case 3 and zeroes all counters,
                    // so the next tap starts at descending again.
                    resetSort();
                }
                break;
            case 1:
                // 日息
                binding.appClickText.setTextColor(getResources().getColor(ColorResources.C2B2B2B));
                binding.interestText.setTextColor(getResources().getColor(ColorResources.F66D01));
                binding.passrateText.setTextColor(getResources().getColor(ColorResources.C2B2B2B));
                binding.appClickImg.setImageResource(DrawableIds.cashbus_asc_des_normal);
                binding.passrateImg.setImageResource(DrawableIds.cashbus_asc_des_normal);

                applicationSort = 0;
                passRateSort = 0;
                dayRateSort++;
                if(dayRateSort == 1){
                    searchProducts("day_rate(desc)");
                    binding.interestImg.setImageResource(DrawableIds.cashbus_des_img);

                }else if(dayRateSort == 2){
                    searchProducts("day_rate(asc)");
                    binding.interestImg.setImageResource(DrawableIds.cashbus_asc_img);
                }else if(dayRateSort == 3){
                    resetSort();
                }
                break;
            case 2:
                //通过率
                binding.appClickText.setTextColor(getResources().getColor(ColorResources.C2B2B2B));
                binding.interestText.setTextColor(getResources().getColor(ColorResources.C2B2B2B));
                binding.passrateText.setTextColor(getResources().getColor(ColorResources.F66D01));
                binding.appClickImg.setImageResource(DrawableIds.cashbus_asc_des_normal);
                binding.interestImg.setImageResource(DrawableIds.cashbus_asc_des_normal);

                applicationSort = 0;
                dayRateSort = 0;
                passRateSort++;
                if(passRateSort == 1){
                    searchProducts("pass_rate_sort(desc)");
                    binding.passrateImg.setImageResource(DrawableIds.cashbus_des_img);
                }else if(passRateSort == 2){
                    searchProducts("pass_rate_sort(asc)");
                    binding.passrateImg.setImageResource(DrawableIds.cashbus_asc_img);
                }else if(passRateSort == 3){
                    resetSort();
                }
                break;
            case 3:
                //-- 恢复默认
                binding.appClickText.setTextColor(getResources().getColor(ColorResources.C2B2B2B));
                binding.interestText.setTextColor(getResources().getColor(ColorResources.C2B2B2B));
                binding.passrateText.setTextColor(getResources().getColor(ColorResources.C2B2B2B));
                binding.appClickImg.setImageResource(DrawableIds.cashbus_asc_des_normal);
                binding.interestImg.setImageResource(DrawableIds.cashbus_asc_des_normal);
                binding.passrateImg.setImageResource(DrawableIds.cashbus_asc_des_normal);
        }
    }
    
    //-- 默认情况，重置状态
    public final void resetSort(){
        // Page 1, the default key and no ids are restored before case 3 repaints, and the counters
        // are zeroed after it. Because searchKey is already "" when searchProducts runs,
        // requestProducts sees no key change, which is why page and the no-more-data flag are
        // reset here directly.
        page = 1;
        searchKey = "";
        productIds = "";

        applySort(3);
        applicationSort = 0;
        dayRateSort = 0;
        passRateSort = 0;

        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);

        // Fetches with the empty key, so the now empty productIds are sent too.
        searchProducts(searchKey);
    }
    
    /**
     * "100200" with a true data flag opens the verify list for the product; with a false flag a
     * tips dialog shows the server message, and its button reloads the list through
     * onClickListener. "100400" shows a dialog with the product id and no button listener; any
     * other code does nothing.
     */
    @Override
    public void showCheckUserInfo(String respcode, CashBuscheckUserEntity entity, String productId) {
        switch (respcode){
            case "100200":
                if (entity.isData()){
                    Intent intent = new Intent(this, CashBusVerifyListActivity.class);
                    intent.putExtra("productId", productId);
                    startActivity(intent);
                }else {
                    CashBusTipsDialog dialog = new CashBusTipsDialog(this);
                    dialog.setButtonListener(this);
                    dialog.show(entity.getMessage());
                }
                break;
            case "100400":
                CashBusTipsDialog dialog = new CashBusTipsDialog(this);
                dialog.show(productId);
                break;
        }
    }

    /**
     * Dialog button callback: reloads from page 1 and keeps the current sort key, re-enabling
     * load-more in case an empty reply had turned it off.
     */
    @Override
    public void onClickListener() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        page = 1;
        productIds = "";
        searchProducts(searchKey);
    }
}

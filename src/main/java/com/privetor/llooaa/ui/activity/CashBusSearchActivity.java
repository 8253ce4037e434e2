/*
 * Lists products page by page, filtered by product name as the user types. Each text change calls
 * loadProducts, which starts again at page 1 when the keyword changes and asks the presenter for a
 * page of ten. showProduct either shows the empty view or replaces or appends list items depending
 * on pageIndex, and onLoadMore moves pageIndex forward until maxPages. Product taps lead to login,
 * a download page or a user check, whose result showCheckUser turns into a dialog or the
 * verification screen.
 */
package com.privetor.llooaa.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.privetor.llooaa.adapter.CashBusHomeProductListAdapter;
import com.privetor.llooaa.databinding.CashbussearchLayoutBinding;
import com.privetor.llooaa.entity.CashBusProductEntity;
import com.privetor.llooaa.entity.CashBuscheckUserEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.myview.CashBusTipsDialog;
import com.privetor.llooaa.ui.presenter.CashBusSearchPagePresenter;

import app.callback.ProductListView;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.util.UiUtils;
import app.util.PrefsStore;

import java.util.HashMap;
import java.util.Map;

import loading.LoadingHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 产品搜索页面
 */
public class CashBusSearchActivity extends CashBusBaseActivity<CashBusSearchPagePresenter, CashbussearchLayoutBinding> implements ProductListView, View.OnClickListener, CashBusHomeProductListAdapter.ProductClickListener, OnLoadMoreListener, CashBusTipsDialog.buttonClickListener {
    /**
     * One-based number of the page being requested; 1 makes showProduct replace the list instead
     * of appending.
     */
    public int pageIndex = 1;
    /**
     * Page count from the latest reply; onLoadMore stops at it.
     */
    public int maxPages = 0;
    /**
     * Each loaded product id followed by a comma, e.g. "12,15,"; reset to empty whenever the list
     * restarts.
     */
    public String productIds = "";
    public CashBusHomeProductListAdapter adapter;
    /**
     * Keyword of the last request; loadProducts compares against it to tell a new search from a
     * further page.
     */
    public String keyword = "";

    @Override
    public int getLayoutId() {
        return LayoutIds.cashbussearch_layout;
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.productList.setLayoutManager(manager);
        adapter = new CashBusHomeProductListAdapter(this, this);
        binding.productList.setAdapter(adapter);
        // Load more stays off until onNetworkConnected turns it on.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    public void initData() {
        super.initData();
        binding.backBtn.setOnClickListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableRefresh(true);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //筛选
                // Text that trims to the keyword already shown, e.g. a trailing space, loads nothing.
                if (!keyword.equals(s.toString().trim())) {
                    loadProducts(s.toString().trim());
                }
            }
        });
    }

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        // Paging is reset here because loadProducts("") does not reset pageIndex when the keyword
        // is already "".
        pageIndex = 1;
        productIds = "";
        binding.refreshLayout.setEnableLoadMore(true);
        //重置判断是最后一页按钮
        binding.refreshLayout.setNoMoreData(false);
        loadProducts("");
    }

    //产品搜索，每次切换都会重置分页信息
    public void loadProducts(String newKeyword) {
        // Example: at page 3 of "loan" the user types "loans", so pageIndex goes back to 1 and the
        // no-more flag is cleared, and showProduct then replaces the list.
        if (!keyword.equals(newKeyword)) {
            pageIndex = 1;
            keyword = newKeyword;
            binding.refreshLayout.setNoMoreData(false);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("p", pageIndex);
        // Page size ten, matching the fewer-than-ten test in showProduct.
        map.put("s", "10");
        map.put("scs", "");
        map.put("productName", newKeyword);
        map.put("productCategory", "");
        presenter.queryProductPage(this, map);
    }

    @Override
    public void showProduct(CashBusProductEntity entity) {

        // A total of zero hides the list and shows the empty view.
        if (entity.pc.total == 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.productList.setVisibility(View.GONE);

        } else {
            // A short page marks the end, e.g. 7 items on a page of 10.
            if (entity.data.size() < 10) {
                binding.refreshLayout.setNoMoreData(true);
            }
            binding.emptyLayout.setVisibility(View.GONE);
            binding.productList.setVisibility(View.VISIBLE);
            //更新当前的最大页记录
            maxPages = entity.pc.maxPages;
            //拼接id
            for (int i = 0; i < entity.data.size(); i++) {
                String id = entity.data.get(i).id + ",";
                productIds = productIds + id;
            }
            // The first page replaces the adapter data; later pages are appended and the load-more
            // footer is finished.
            if (pageIndex == 1) {
                adapter.setData(entity);
            } else {
                adapter.appendData(entity);
                binding.refreshLayout.finishLoadMore();
            }
        }

    }

    //当前活动的列表中的每个产品的点击事件
    @Override
    public void onProductClick(CashBusProductEntity.DataBean productClickInfo) {
        //访问限制
        if (UiUtils.isRapidClick()) {
            return;
        }
        // An empty stored token means no login, so the login screen opens instead.
        if (PrefsStore.getToken(this).equals("")) {
            startActivity(new Intent(this, CashBusLoginActivity.class));
        } else {
            //产品类型，1为app
            if (productClickInfo.getProductType() == 1) {
                //下载
                Intent webIntent = new Intent(this, CashBusWebDonwLoadActivity.class);
                webIntent.putExtra("url", productClickInfo.getApplyH5Url());
                webIntent.putExtra("title", "DonwLoad CashBusApp");
                webIntent.putExtra("productId", productClickInfo.getId());
                startActivity(webIntent);
            } else {
                //申请额度/网页
                if (productClickInfo.getApplyState().equals("1")) {
                    //校验用户
                    presenter.checkUser(this, productClickInfo.getId());
                    //提交产品编号
                    presenter.saveApplyNote(productClickInfo.getProductSn());
                }
            }
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations closes the screen with no exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Example: pageIndex 2 with maxPages 3 requests page 3; at page 3 the footer shows no more
        // data.
        if (pageIndex < maxPages) {
            pageIndex = pageIndex + 1;
            loadProducts(keyword);
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.back_btn) {
            if (!UiUtils.isRapidClick()) {
                finish();
                overridePendingTransition(0, 0);
            }

        }
    }

    @Override
    public CashBusSearchPagePresenter createPresenter() {
        return new CashBusSearchPagePresenter(this);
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
    public void showCheckUser(String msgCode, CashBuscheckUserEntity data, String productId) {
        // "100400" shows a tips dialog for the product; "100200" opens verification when data is
        // true, otherwise shows the message in a dialog whose button calls onClickListener; other
        // codes do nothing.
        switch (msgCode) {
            case "100400":
                new CashBusTipsDialog(this).show(productId);
                break;
            case "100200":
                if (data.isData()) {
                    Intent intent = new Intent(this, CashBusVerifyListActivity.class);
                    intent.putExtra("productId", productId);
                    startActivity(intent);
                } else {
                    CashBusTipsDialog dialog = new CashBusTipsDialog(this);
                    dialog.setButtonListener(this);
                    dialog.show(data.getMessage());
                }
                break;
            default:

        }
    }

    //提示框按钮点击的事件回调
    @Override
    public void onClickListener() {
        // Restarts the list from page 1 with an empty keyword, as onNetworkConnected does.
        binding.refreshLayout.setEnableLoadMore(true);
        //重置判断是最后一页按钮
        binding.refreshLayout.setNoMoreData(false);
        pageIndex = 1;
        productIds = "";
        loadProducts("");
    }
}

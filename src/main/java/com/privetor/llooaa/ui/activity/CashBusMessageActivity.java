/*
 * Lists messages in a RecyclerView with load-more paging driven by refreshLayout. onResume
 * requests page 1; showMessages either replaces the adapter's data on page 1 or appends it and
 * ends the load-more animation, and records maxPages. onLoadMore requests the next page while
 * currentPage is below maxPages and otherwise marks no more data. Tapping an item opens
 * CashBusMessageDetailActivity with its id, and initView sets the FCM message flag in PrefsStore
 * to false.
 */
package com.privetor.llooaa.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.privetor.llooaa.adapter.CashBusMessageListAdapter;
import com.privetor.llooaa.databinding.CashbusmessageLayoutBinding;
import com.privetor.llooaa.entity.CashBusMessageEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.presenter.CashBusMessagePresenter;

import app.resources.ColorResources;
import app.resources.LayoutIds;

import java.util.HashMap;
import java.util.Map;

import app.callback.MessageView;

import app.util.PrefsStore;

import loading.LoadingHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Pages through messages 10 at a time and reloads from page 1 whenever the screen resumes.
 */
public class CashBusMessageActivity extends CashBusBaseActivity<CashBusMessagePresenter, CashbusmessageLayoutBinding> implements MessageView, OnLoadMoreListener, CashBusMessageListAdapter.MessageClickListener {
    /**
     * Starts at 0, so a load-more before the first response marks no more data instead of
     * requesting a page.
     */
    public int maxPages = 0;
    public int currentPage = 1;
    public CashBusMessageListAdapter adapter;

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void initView() {
        super.initView();
        PrefsStore.setFcmMessage(this, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CashBusMessageListAdapter(this, this);
        binding.recyclerView.setAdapter(adapter);
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        applyStatusBar(this, ColorResources.ColorWhite);
        return LayoutIds.cashbusmessage_layout;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public CashBusMessagePresenter createPresenter() {
        return new CashBusMessagePresenter(this);
    }

    @Override
    public void showMessages(CashBusMessageEntity messageEntity) {
        // An empty total shows the empty layout and leaves the paging fields unchanged.
        if(messageEntity.getPc().getTotal() == 0) {
            binding.noMessageLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            // A page with fewer than 10 items is the last one
            if(messageEntity.getData().size() < 10) {
                binding.refreshLayout.setNoMoreData(true);
            }
            binding.noMessageLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            maxPages = messageEntity.getPc().getMaxPages();
            // E.g. after onResume currentPage is 1 and the list is replaced; after one load-more
            // it is 2 and the page is appended.
            if(currentPage == 1) {
                adapter.setEntity(messageEntity);
            } else {
                adapter.appendData(messageEntity);
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With maxPages 3, pulls request pages 2 and 3, and the next pull at page 3 sets no more
        // data.
        if(currentPage < maxPages) {
            currentPage++;
            Map<String, Object> param = new HashMap<>();
            param.put("p", currentPage);
            // The page number goes as an Integer while the page size goes as the string "10".
            param.put("s", "10");
            presenter.loadMessageList(this, param);
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Map<String, Object> param = new HashMap<>();
        // Back to page 1, so the response on return replaces the list and paging starts again.
        currentPage = 1;
        // Re-enables load-more that an earlier last page turned off.
        binding.refreshLayout.setNoMoreData(false);
        param.put("p", currentPage);
        param.put("s", "10");
        presenter.loadMessageList(this, param);

    }

    @Override
    public void onMessageClick(String id) {
        Intent intent = new Intent(this, CashBusMessageDetailActivity.class);
        intent.putExtra("messageId", id);
        startActivity(intent);
    }
}

/*
 * Shows a single message's read time and content, fetched by the presenter for the messageId
 * extra; the back listener is attached in onNetworkConnected next to that request.
 */
package com.privetor.llooaa.ui.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.databinding.CashbusactivityMessageDetailBinding;
import com.privetor.llooaa.entity.CashBusMessageDetailEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.presenter.CashBusMessageDetailPresenter;

import app.resources.ColorResources;
import app.resources.LayoutIds;

import app.callback.MessageDetailView;

import loading.LoadingHelper;

public class CashBusMessageDetailActivity extends CashBusBaseActivity<CashBusMessageDetailPresenter, ViewDataBinding> implements MessageDetailView {
    public CashbusactivityMessageDetailBinding binding;

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        String messageId = getIntent().getStringExtra("messageId");
        // A missing extra passes null on to the presenter unchanged.
        presenter.loadMessageDetail(this, messageId);
        // Uses binding here, so initView must already have set it before onNetworkConnected runs.
        binding.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // Assigned before the base initView runs, so binding is available once that call returns.
        binding = DataBindingUtil.setContentView(this, LayoutIds.cashbusactivity_message_detail);
        super.initView();
    }

    @Override
    public int getLayoutId() {
        applyStatusBar(this, ColorResources.cF4F4F4);
        return LayoutIds.cashbusactivity_message_detail;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public CashBusMessageDetailPresenter createPresenter() {
        return new CashBusMessageDetailPresenter(this);
    }

    @Override
    public void showMessageDetail(CashBusMessageDetailEntity messageDetailEntity) {
        // The read time is shown as the server sent it, without formatting.
        binding.timeText.setText(messageDetailEntity.getData().getReadTime());
        binding.textView.setText(messageDetailEntity.getData().getContent());
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}

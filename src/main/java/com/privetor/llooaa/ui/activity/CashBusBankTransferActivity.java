package com.privetor.llooaa.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.databinding.CashbusactivityBankTransferBinding;
import com.privetor.llooaa.entity.CashBusRepaymentEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.presenter.CashBusBankTransferPresenter;

import loading.LoadingHelper;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.StringIds;

import java.util.HashMap;
import java.util.Map;

import app.callback.RepaymentDataView;

import app.util.UiUtils;

/**
 * Shows the bank details for a transfer repayment, fetched via a repay request built from the
 * intent extras.
 */
public class CashBusBankTransferActivity extends CashBusBaseActivity<CashBusBankTransferPresenter, ViewDataBinding> implements RepaymentDataView {


    private String repaymentAmount;
    private CashbusactivityBankTransferBinding binding2;
    /**
     * The repay request is sent again on every reconnect. repaymentAmount is kept so
     * showRepaymentData can display it; that method does not read the amount from the response.
     */
    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        String loanSn = getIntent().getStringExtra("loanSn");
        String cardId = getIntent().getStringExtra("cardId");
        repaymentAmount = getIntent().getStringExtra("repaymentAmount");
        HashMap body = new HashMap();
        body.put("loanSn", loanSn);
        body.put("repaymentMethod", "3");
        body.put("cardId", cardId);
        body.put("ussdType", "");
        body.put("repaymentAmount", repaymentAmount);
        presenter.repay(this, body);
    }

    @Override
    public void initData() {
        super.initData();
        binding2.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the wait screen without finishing this one.
                startActivity(new Intent(CashBusBankTransferActivity.this, CashBusWaitActivity.class));
            }
        });
        binding2.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding2.copyBankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies whatever the text view currently shows, so a tap before data arrives
                // copies the layout's initial text.
                String bankName = binding2.bankNameText.getText().toString();
                UiUtils.copyToClipboard(CashBusBankTransferActivity.this, bankName);
                Toast.makeText(CashBusBankTransferActivity.this, "Copy successfully", Toast.LENGTH_SHORT).show();
            }
        });

        binding2.copyAccountNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String accountNumber = binding2.accountNumberText.getText().toString();
                UiUtils.copyToClipboard(CashBusBankTransferActivity.this, accountNumber);
                Toast.makeText(CashBusBankTransferActivity.this, "Copy successfully", Toast.LENGTH_SHORT).show();
            }
        });

        binding2.copyAccountName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String accountName = binding2.accountNameText.getText().toString();
                UiUtils.copyToClipboard(CashBusBankTransferActivity.this, accountName);
                Toast.makeText(CashBusBankTransferActivity.this, "Copy successfully", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * binding2 is assigned here, before super.initView(). Every handler and callback in this class
     * reads its views.
     */
    @Override
    public void initView() {
        binding2 = DataBindingUtil.setContentView(this,LayoutIds.cashbusactivity_bank_transfer);
        super.initView();
    }

    @Override
    public int getLayoutId() {
        applyStatusBar(this, ColorResources.ColorWhite);
        return LayoutIds.cashbusactivity_bank_transfer;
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
    public CashBusBankTransferPresenter createPresenter() {
        return new CashBusBankTransferPresenter(this);
    }

    /**
     * A null entity leaves the views unchanged.
     */
    @Override
    public void showRepaymentData(CashBusRepaymentEntity.DataBean entity) {
        if (entity != null) {
            binding2.amountText.setText(getResources().getString(StringIds.unit) + repaymentAmount);
            binding2.bankNameText.setText(entity.getBankName());
            binding2.accountNumberText.setText(entity.getAccountNumber());
            binding2.accountNameText.setText(entity.getAccountName());
        }
    }
}

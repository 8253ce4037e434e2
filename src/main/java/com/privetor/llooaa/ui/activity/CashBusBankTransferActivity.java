/*
 * Shows bank transfer details for a loan repayment. Each time the network connects, a repay
 * request is sent with method 3 and with the loan, card and amount from the launching intent. The
 * presenter answers through showRepaymentData, which fills in the bank name, account number and
 * account name. Each detail has a copy button that puts it on the clipboard, and confirm opens the
 * waiting screen.
 */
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

public class CashBusBankTransferActivity extends CashBusBaseActivity<CashBusBankTransferPresenter, ViewDataBinding> implements RepaymentDataView {


    private String repaymentAmount;
    /**
     * Within this class, binding refers to this field of the concrete generated type, which hides
     * the base class's generic one.
     */
    private CashbusactivityBankTransferBinding binding;
    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        String loanSn = getIntent().getStringExtra("loanSn");
        String cardId = getIntent().getStringExtra("cardId");
        // Kept in a field because showRepaymentData shows this requested amount rather than one
        // from the answer.
        repaymentAmount = getIntent().getStringExtra("repaymentAmount");
        HashMap body = new HashMap();
        body.put("loanSn", loanSn);
        body.put("repaymentMethod", "3");
        body.put("cardId", cardId);
        // ussdType is sent empty for this repayment method.
        body.put("ussdType", "");
        body.put("repaymentAmount", repaymentAmount);
        presenter.repay(this, body);
    }

    @Override
    public void initData() {
        super.initData();
        // Confirm only opens the waiting screen; this screen is not finished and stays on the back
        // stack.
        binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CashBusBankTransferActivity.this, CashBusWaitActivity.class));
            }
        });
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.copyBankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each copy button copies the text currently shown, so before the answer arrives
                // it copies whatever the layout holds.
                String bankName = binding.bankNameText.getText().toString();
                UiUtils.copyToClipboard(CashBusBankTransferActivity.this, bankName);
                Toast.makeText(CashBusBankTransferActivity.this, "Copy successfully", Toast.LENGTH_SHORT).show();
            }
        });

        binding.copyAccountNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String accountNumber = binding.accountNumberText.getText().toString();
                UiUtils.copyToClipboard(CashBusBankTransferActivity.this, accountNumber);
                Toast.makeText(CashBusBankTransferActivity.this, "Copy successfully", Toast.LENGTH_SHORT).show();
            }
        });

        binding.copyAccountName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String accountName = binding.accountNameText.getText().toString();
                UiUtils.copyToClipboard(CashBusBankTransferActivity.this, accountName);
                Toast.makeText(CashBusBankTransferActivity.this, "Copy successfully", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * binding is assigned here, before super.initView(). Every handler and callback in this class
     * reads its views.
     */
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,LayoutIds.cashbusactivity_bank_transfer);
        super.initView();
    }

    @Override
    public int getLayoutId() {
        // Sets the status bar colour as a side effect of the layout lookup.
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

    @Override
    public void showRepaymentData(CashBusRepaymentEntity.DataBean entity) {
        // A null answer leaves the views as laid out. The amount shown is the unit string followed
        // by the raw value from the intent.
        if (entity != null) {
            binding.amountText.setText(getResources().getString(StringIds.unit) + repaymentAmount);
            binding.bankNameText.setText(entity.getBankName());
            binding.accountNumberText.setText(entity.getAccountNumber());
            binding.accountNameText.setText(entity.getAccountName());
        }
    }
}

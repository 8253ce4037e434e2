/*
 * Runs the confirm step in two calls to its presenter. onNetworkConnected reads the three extras
 * into fields and asks for the calculation, and the Apply button later submits the same three
 * values. showCalculation fills every amount row and sets calculated, which is the only gate on
 * Apply besides the rapid-click check. showApplySuccess rebuilds the back stack.
 */
package com.privetor.llooaa.ui.activity;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.privetor.llooaa.databinding.CashbusactivitySignBinding;
import com.privetor.llooaa.entity.CashBusCalculateEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.fragment.CashBusMainActivity;
import com.privetor.llooaa.ui.fragment.CashBusPendingFragment;
import com.privetor.llooaa.ui.presenter.CashBusSignPresenter;

import app.callback.CalculateView;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.util.UiUtils;

import loading.LoadingHelper;

/**
 * Loan confirm screen: shows the calculation for the amount and term chosen on the choose-loan
 * screen (extras productId, borrowAmount, Term) and submits the application. Afterwards the
 * pending-loans list opens on top of the main screen.
 */
public class CashBusSignActivity extends CashBusBaseActivity<CashBusSignPresenter, CashbusactivitySignBinding> implements CalculateView {

    /**
     * These are filled from the extras on network connect and reused unchanged by apply; the term
     * extra key is "Term" with a capital T.
     */
    public String productId, borrowAmount, term;
    /**
     * Apply stays inert until a calculation has arrived.
     */
    public boolean calculated = false;

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        productId = getIntent().getStringExtra("productId");
        borrowAmount = getIntent().getStringExtra("borrowAmount");
        term = getIntent().getStringExtra("Term");
        presenter.tryCalculate(this, productId, borrowAmount, term);
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnApplyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that come too close together, or before any calculation, do nothing and
                // show no message.
                if (UiUtils.isRapidClick() || !calculated) return;
                presenter.apply(CashBusSignActivity.this, productId, borrowAmount, term);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Asking for the layout also colors the status bar white, as a side effect.
        applyStatusBar(this, ColorResources.ColorWhite);
        return LayoutIds.cashbusactivity_sign;
    }

    @Override
    public CashBusSignPresenter createPresenter() {
        return new CashBusSignPresenter(this);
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
    public void showCalculation(CashBusCalculateEntity.DataBean data) {
        // A null calculation leaves calculated false, so Apply keeps ignoring taps.
        if (data == null) return;
        // Each money row is the unit string followed by the formatted amount; the term row is the
        // number followed by the days label.
        String unit = getString(StringIds.unit);
        binding.tvProductName.setText(data.getProductName());
        binding.tvLoanAmount.setText(unit + UiUtils.formatDecimal(data.getLoanAmount()));
        binding.tvLoanTerm.setText(data.getLoanTerm() + getString(StringIds.days));
        binding.tvReceivedAmount.setText(unit + UiUtils.formatDecimal(data.getReceivedAmount()));
        binding.tvServiceFee.setText(unit + UiUtils.formatDecimal(data.getServiceFee()));
        binding.tvInterestFee.setText(unit + UiUtils.formatDecimal(data.getInterest()));
        binding.tvRepaymentAmount.setText(unit + UiUtils.formatDecimal(data.getRepaymentAmount()));
        binding.tvDueDate.setText(data.getEstimatedDueDate());
        binding.tvLenderName.setText(data.getMerchantName());
        binding.tvBankName.setText(data.getReceiveBankName());
        binding.tvAccountNumber.setText(data.getReceiveBankAccount());
        // Set last, after every row is filled, so Apply works only once the summary is on screen.
        calculated = true;
    }

    @Override
    public void showCalculateTip(String message) {
        // A calculation message fills the tips text rather than a toast.
        binding.tvTips.setText(message);
    }

    @Override
    public void showFailure(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showApplySuccess(String message) {
        ToastUtils.showShort(message);
        Intent main = new Intent(this, CashBusMainActivity.class);
        main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent pending = new Intent(this, CashBusPendingFragment.class);
        pending.putExtra("type", "pending");
        // startActivities puts main first and the pending list on top, so back from the pending
        // list lands on main; CLEAR_TOP on main drops any screens above an existing main.
        startActivities(new Intent[]{main, pending});
        // This screen closes, so it does not sit in the stack behind the pending list.
        finish();
    }
}

/*
 * Lets the user choose a partial repayment amount on a seek bar between the server's minimum and
 * maximum, then checks the repayment and opens the matching payment screen. onNetworkConnected
 * reads loanSn and productId and asks the presenter for the limits, which arrive in showRepayPart.
 * showRepayPart sets the labels and the seek bar range and installs a listener that turns the bar
 * position into selectedAmount. The part-pay button sends selectedAmount to the repayment check,
 * and showRepayCheck routes on the returned data.
 */
package com.privetor.llooaa.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.databinding.CashbusactivityRepayPartBinding;
import com.privetor.llooaa.entity.CashBusCheckRepayEntity;
import com.privetor.llooaa.entity.CashBusRepayPartEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.presenter.CashBusPartPresenter;

import app.resources.LayoutIds;
import app.resources.StringIds;

import loading.LoadingHelper;

import app.callback.RepayPartView;

import app.util.UiUtils;

public class CashBusRepayPartActivity extends CashBusBaseActivity<CashBusPartPresenter, ViewDataBinding> implements RepayPartView {
    /**
     * minAmount and maxAmount are the whole-unit bounds used by the seek bar; selectedAmount is
     * the exact amount sent on, and amountStep is the increment between bar positions.
     */
    public int minAmount;
    public double selectedAmount;
    public int maxAmount;
    public int amountStep;
    public String loanSn;
    public CashbusactivityRepayPartBinding binding;
    public String productId;


    @Override
    public int getLayoutId() {
        return LayoutIds.cashbusactivity_repay_part;
    }

    @Override
    public void initData() {
        super.initData();

        // Tapping this view simply closes the screen.
        binding.sliderThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both calls receive the same text, which comes from a double, so 1500 is sent as
                // "1500.0".
                presenter.checkRepayment(CashBusRepayPartActivity.this, loanSn, String.valueOf(selectedAmount));
                presenter.savePartRepayNote(String.valueOf(selectedAmount));
            }
        });
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, LayoutIds.cashbusactivity_repay_part);
        super.initView();
    }

    @Override
    public CashBusPartPresenter createPresenter() {
        return new CashBusPartPresenter(this);
    }

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        loanSn = getIntent().getStringExtra("loanSn");
        productId = getIntent().getStringExtra("productId");
        // The limits are requested again each time the base class reports a connection.
        presenter.queryPartialRepaymentInfo(this, loanSn);
    }

    @Override
    public void showRepayPart(CashBusRepayPartEntity.DataBean responseEntity) {
        // A null response leaves the labels and the seek bar untouched, and selectedAmount stays
        // 0.
        if (responseEntity != null) {
            String unit = getString(StringIds.unit);
            binding.tvDollar3.setText(unit + UiUtils.formatDecimal(String.valueOf(responseEntity.getMinRepaymentAmount())));
            binding.tvDollar2.setText(unit + UiUtils.formatDecimal(String.valueOf(responseEntity.getMaxRepaymentAmount())));
            binding.idAmount.setText(unit + UiUtils.formatDecimal(String.valueOf(responseEntity.getMaxRepaymentAmount())));
            // The seek bar works in whole units, so min is rounded up, never below the server
            // minimum, and max is rounded. For example, 500.4 and 2000.6 give 501 and 2001, a
            // range of 1500.
            minAmount = (int) Math.ceil(responseEntity.getMinRepaymentAmount());
            maxAmount = (int) Math.round(responseEntity.getMaxRepaymentAmount());
            double maxValue = responseEntity.getMaxRepaymentAmount();
            double minValue = responseEntity.getMinRepaymentAmount();
            int range = maxAmount - minAmount;
            // The step must be integer text, or parseInt throws.
            amountStep = Integer.parseInt(responseEntity.getAmountStep());
            binding.seekbar.setMax(range);
            // maxAmount is normally larger than range, and the seek bar clamps progress to its
            // max, so the thumb starts at the right end, matching selectedAmount = maxValue.
            binding.seekbar.setProgress(maxAmount);
            selectedAmount = maxValue;

            binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The two ends of the bar use the server's exact values rather than the
                    // rounded bounds.
                    if (progress == range) {
                        binding.idAmount.setText(getString(StringIds.unit) + UiUtils.formatDecimal(String.valueOf(maxValue)));
                        selectedAmount = maxValue;
                        return;
                    }
                    if (progress == 0) {
                        binding.idAmount.setText(getString(StringIds.unit) + UiUtils.formatDecimal(String.valueOf(minValue)));
                        selectedAmount = minValue;
                        return;
                    }
                    // 按步长取整后的金额
                    double steppedAmount = (UiUtils.divideScaled(progress, amountStep, 0) * amountStep) + minAmount;
                    // A step that overshoots is capped at the server maximum.
                    if (steppedAmount > maxValue) {
                        selectedAmount = maxValue;
                        binding.idAmount.setText(getString(StringIds.unit) + UiUtils.formatDecimal(String.valueOf(maxValue)));
                    } else {
                        selectedAmount = steppedAmount;
                        binding.idAmount.setText(getString(StringIds.unit) + UiUtils.formatDecimal(String.valueOf(selectedAmount)));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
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
    public void showRepayCheck(CashBusCheckRepayEntity response) {
        // An empty data string opens the in-app repayment page in "repayPart" mode with the
        // selected amount; any other text is trimmed and opened as a URL in the web screen.
        if (response.getData().equals("")) {
            Intent intent = new Intent(this, CashBusRepaymentPageActivity.class);
            intent.putExtra("totalMoney", String.valueOf(selectedAmount));
            intent.putExtra("loanSn", loanSn);
            intent.putExtra("productId", productId);
            intent.putExtra("repayment", "repayPart");
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, CashBusWebActivity.class);
            intent.putExtra("url", response.getData().trim());
            startActivity(intent);
        }
    }
}

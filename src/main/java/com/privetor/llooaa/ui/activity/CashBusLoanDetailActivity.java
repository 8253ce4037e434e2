/*
 * Shows one product's details and contact options. The product comes either as JSON in the
 * dataJson extra or, when that extra is empty, from the presenter through showProductDetail. Both
 * paths end in bindProduct, which fills the text views, records customerServiceTel for the two
 * dial listeners set in initData, and wires copy-to-clipboard taps on emailText and whatsAppText.
 * The whatsApp views and the Card, USSD and Transfer method views are only ever made visible here,
 * never hidden again.
 */
package com.privetor.llooaa.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.privetor.llooaa.databinding.CashbusactivityLoanDetailBinding;
import com.privetor.llooaa.entity.CashBusProductInfoEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.presenter.CashBusLoanDetailPresenter;

import app.callback.ProductInfoView;
import app.resources.LayoutIds;
import app.resources.StringIds;

import loading.LoadingHelper;

import app.util.UiUtils;

public class CashBusLoanDetailActivity extends CashBusBaseActivity<CashBusLoanDetailPresenter, ViewDataBinding> implements ProductInfoView {

    public CashbusactivityLoanDetailBinding binding;
    public String productId, dataJson;
    /**
     * Null until bindProduct runs, so a tap on either dial control before data arrives does
     * nothing.
     */
    public String customerServiceTel;

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        dataJson = getIntent().getStringExtra("dataJson");
        productId = getIntent().getStringExtra("productId");
        // Use the product passed in as JSON when present, otherwise load it by id
        if(!TextUtils.isEmpty(dataJson)) {
            // Gson maps the JSON straight onto DataBean without a network call; malformed JSON
            // makes fromJson throw.
            bindProduct(new Gson().fromJson(dataJson, CashBusProductInfoEntity.DataBean.class));
        }else {
            presenter.queryProductInfo(this, productId);
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.serviceCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(customerServiceTel)){
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerServiceTel));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        // Same behaviour as serviceCallButton, so both the button and the number text start a
        // dial.
        binding.serviceTelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(customerServiceTel)){
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerServiceTel));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, LayoutIds.cashbusactivity_loan_detail);
        super.initView();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.cashbusactivity_loan_detail;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public CashBusLoanDetailPresenter createPresenter() {
        return new CashBusLoanDetailPresenter(this);
    }

    @Override
    public void showProductDetail(CashBusProductInfoEntity.DataBean bean) {
        bindProduct(bean);
    }

    /**
     * Can run more than once; each call overwrites the texts and replaces the copy listeners with
     * ones bound to the new bean.
     */
    public final void bindProduct(CashBusProductInfoEntity.DataBean bean){
        customerServiceTel = bean.getCustomerServiceTel();

        binding.productNameText.setText(bean.getProductName());
        binding.productIntroText.setText(bean.getProductIntro());
        binding.merchantNameText.setText(bean.getMerchantName());
        binding.serviceTelText.setText(bean.getCustomerServiceTel());
        binding.workTimeText.setText(bean.getWorkTime());
        binding.emailText.setText(bean.getEmail());
        // The rate is shown as sent, followed by the fee_unit string, e.g. a dayRate of 0.1
        // becomes "0.1" plus that string.
        binding.dayRateText.setText(bean.getDayRate() + getString(StringIds.fee_unit));
        binding.emailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this bean, so it copies the email of the most recently
                // bound product, trimmed of surrounding whitespace.
                UiUtils.copyToClipboard(CashBusLoanDetailActivity.this, bean.getEmail().trim());
                Toast.makeText(CashBusLoanDetailActivity.this, "Copy successfully", Toast.LENGTH_SHORT).show();
            }
        });
        // The listener is attached even when whatsApp is empty; the view then stays in whatever
        // visibility the layout gives it.
        binding.whatsAppText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiUtils.copyToClipboard(CashBusLoanDetailActivity.this, bean.getWhatsApp().trim());
                Toast.makeText(CashBusLoanDetailActivity.this, "Copy successfully", Toast.LENGTH_SHORT).show();
            }
        });
        if (!TextUtils.isEmpty(bean.getWhatsApp())) {
            binding.whatsAppText.setVisibility(View.VISIBLE);
            binding.whatsAppLabel.setVisibility(View.VISIBLE);
            binding.whatsAppText.setText(bean.getWhatsApp());
        }
        // Fee type "1" is a fixed amount, otherwise a rate
        if (bean.getServiceFeeType().equals("1")) {
            // For type "1" the unit string comes first and the amount passes through
            // UiUtils.formatDecimal; any other type prints the raw amount followed by fee_unit.
            binding.serviceFeeText.setText(getString(StringIds.unit) + UiUtils.formatDecimal(bean.getServiceFeeAmount()));
        } else {
            binding.serviceFeeText.setText(bean.getServiceFeeAmount() + getString(StringIds.fee_unit));
        }
        binding.prepaymentText.setText(bean.getPrepaymentStr());
        binding.partialRepaymentText.setText(bean.getPartialRepaymentStr());
        binding.penaltyRateText.setText(bean.getPenaltyDayRate() + getString(StringIds.fee_unit));

        String repaymentMethod = bean.getRepaymentMethod();
        // These are case-sensitive substring checks and are independent, so a value containing
        // both "Card" and "USSD" shows both views.
        if (repaymentMethod.contains("Card")) {
            binding.cardMethodView.setVisibility(View.VISIBLE);
        }
        if (repaymentMethod.contains("USSD")) {
            binding.ussdMethodView.setVisibility(View.VISIBLE);
        }
        if (repaymentMethod.contains("Transfer")) {
            binding.transferMethodView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}

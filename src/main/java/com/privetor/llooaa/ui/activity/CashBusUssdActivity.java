/*
 * The repayment request goes out as soon as the network is up, built from the intent extras
 * loanSn, ussdType and repaymentAmount, and the reply's ussdCode is written into the dial text.
 * The number and the tap-to-dial label share one listener that opens the dialer with that text,
 * and both do nothing while it is empty. The paid button only opens the wait screen.
 */
package com.privetor.llooaa.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privetor.llooaa.databinding.CashbusactivityUssdBinding;
import com.privetor.llooaa.entity.CashBusRepaymentEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.presenter.CashBusUSSDPresenter;

import app.callback.RepaymentInfoView;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.StringIds;

import java.util.HashMap;

import loading.LoadingHelper;

/**
 * USSD repayment: submits the repayment for the picked USSD type and shows the code to dial, with a
 * tap to open the dialer and a button to the wait screen.
 */
public class CashBusUssdActivity extends CashBusBaseActivity<CashBusUSSDPresenter, CashbusactivityUssdBinding> implements RepaymentInfoView {

    @Override
    public int getLayoutId() {
        applyStatusBar(this, ColorResources.ColorWhite);
        return LayoutIds.cashbusactivity_ussd;
    }

    @Override
    public CashBusUSSDPresenter createPresenter() {
        return new CashBusUSSDPresenter(this);
    }

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        String repaymentAmount = getIntent().getStringExtra("repaymentAmount");
        // The amount shows as the unit string followed by the raw extra, with no number
        // formatting.
        binding.tvRepaymentAmount.setText(getResources().getString(StringIds.unit) + repaymentAmount);
        binding.ussdName.setText(StringIds.ussd);
        // "2" is the USSD code of the repayment methods.
        HashMap<String, Object> map = new HashMap<>();
        map.put("loanSn", getIntent().getStringExtra("loanSn"));
        map.put("repaymentMethod", "2");
        // cardId is sent as an empty string rather than left out.
        map.put("cardId", "");
        map.put("ussdType", getIntent().getStringExtra("ussdType"));
        // The same extra string that is shown above goes to the server.
        map.put("repaymentAmount", repaymentAmount);
        presenter.submitRepayment(this, map);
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
        View.OnClickListener dial = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This text stays empty until showRepaymentInfo sets a code, so taps before the
                // reply do nothing.
                String code = binding.tvDialNum.getText().toString();
                if (!code.equals("")) {
                    // Uri.encode keeps '#' from starting a URI fragment; the user places the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(code))));
                }
            }
        };
        binding.tvDialNum.setOnClickListener(dial);
        binding.tvClickToDial.setOnClickListener(dial);
        binding.btnHavePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen stays open under the wait screen.
                startActivity(new Intent(CashBusUssdActivity.this, CashBusWaitActivity.class));
            }
        });
    }

    @Override
    public void showRepaymentInfo(CashBusRepaymentEntity.DataBean data) {
        // A missing code leaves the previous dial text, so the dial taps stay inert.
        if (data != null && data.getUssdCode() != null) {
            binding.tvDialNum.setText(data.getUssdCode());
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
}

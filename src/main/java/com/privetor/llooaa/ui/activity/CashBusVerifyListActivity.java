/*
 * Shows one loan product's details and the list of verification steps the user must complete
 * before going on to choose a loan. The product id comes in the launching intent. Once the network
 * is connected the presenter loads the product, and every onResume reloads the verification list.
 * The presenter answers through the VerifyView callbacks showProductInfoDetail and showVerifyItem,
 * which fill the binding, rebuild the adapter and send taps on each step to that step's screen.
 * The next button stays disabled until the four steps reach states isAuthComplete accepts, and a
 * one-time guide overlay can keep it hidden until dismissed.
 */
package com.privetor.llooaa.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.privetor.llooaa.CashBusApp;
import com.privetor.llooaa.adapter.CashBusVerifyListAdapter;
import com.privetor.llooaa.databinding.CashbusactivityVerifyLayBinding;
import com.privetor.llooaa.entity.CashBusProductInfoInfo;
import com.privetor.llooaa.entity.CashBusVerifyItemInfo;
import com.privetor.llooaa.ui.activity.personinfo.CashBusBankInfoActivity;
import com.privetor.llooaa.ui.activity.personinfo.CashBusContactActivity;
import com.privetor.llooaa.ui.activity.personinfo.CashBusPersonalInfoActivity;
import com.privetor.llooaa.ui.activity.personinfo.CashBusWorkInfoActivity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.myview.CashBusConnectDialog;
import com.privetor.llooaa.ui.presenter.CashBusVerifyListPresenter;
import com.qw.curtain.lib.Curtain;

import app.callback.VerifyView;
import app.resources.DrawableResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

import app.util.PrefsStore;
import app.util.UiUtils;

import loading.LoadingHelper;

import guide.Guide;

public class CashBusVerifyListActivity extends CashBusBaseActivity<CashBusVerifyListPresenter, ViewDataBinding> implements VerifyView {

    /**
     * productId is read from the intent in onNetworkConnected and passed to every presenter call
     * and step screen. productName is only filled by showProductInfoDetail and forwarded by
     * openChooseLoan, so it is null until product info has arrived.
     */
    public String productId, productName;
    public CashbusactivityVerifyLayBinding binding;
    public CashBusVerifyListAdapter adapter;


    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        // Because the id is read here, the product load starts only when the base class reports
        // connectivity. onResume's loadVerifyList uses whatever value productId holds at that
        // moment.
        productId = getIntent().getStringExtra("productId");
        presenter.loadProductInfo(this, productId);
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps that UiUtils.isRapidClick flags are ignored, which keeps a burst of presses
                // from sending several checkFillInfoState requests.
                if (UiUtils.isRapidClick())
                    return;
                presenter.checkFillInfoState(CashBusVerifyListActivity.this, productId);
            }
        });
    }

    @Override
    public void initView() {
        // DataBindingUtil.setContentView inflates the layout, sets it as the content view and
        // returns the typed binding that every other method reaches through the binding field.
        binding = DataBindingUtil.setContentView(this, LayoutIds.cashbusactivity_verify_lay);
        super.initView();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.cashbusactivity_verify_lay;
    }

    @Override
    public void openChooseLoan() {

        Intent intent = new Intent(this, CashBusChooseLoanActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("productName", productName);
        startActivity(intent);
        // Finishing here removes the verification list from the back stack, so Back from the loan
        // choice screen does not return to it.
        finish();
    }

    public final void showKeywords(String keywords) {
        // keywords must not be null, since equals is called on it. An empty string hides the
        // keyword row and returns before any chips are touched.
        if (keywords.equals("")){
            binding.layoutKeywords.setVisibility(View.GONE);
            return;
        }
        // Example: "a,b" gives two chips. String.split drops trailing empty pieces, so "a,b," also
        // gives two, while "a,,b" gives three with an empty middle chip.
        String[] split = keywords.split(",");
        // Old chips are cleared first, so a repeated call replaces the labels instead of appending
        // to them.
        binding.layoutKeywords.removeAllViews();
        for (int i = 0; i < split.length; i++) {
            // Each chip is inflated against the container with attachToRoot false, so it gets the
            // container's layout parameters and is then attached once by addView.
            View view = LayoutInflater.from(this).inflate(LayoutIds.cashbusview_key_word, binding.layoutKeywords, false);
            TextView text = view.findViewById(ResourceIds.id_text);
            text.setText(split[i]);
            binding.layoutKeywords.addView(view);
        }
    }

    @Override
    public CashBusVerifyListPresenter createPresenter() {
        return new CashBusVerifyListPresenter(this);
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    // The first three items must be in state 3; the fourth may be in state 3 or 4.
    public boolean isAuthComplete(CashBusVerifyItemInfo.DataBean data) {
        // getAuthInfo must hold at least four entries in this order, or get(3) throws
        // IndexOutOfBoundsException. Any other combination, for example states 3,3,3,2, returns
        // false.
        if (data.getAuthInfo().get(0).getAuthState()==3&&data.getAuthInfo().get(1).getAuthState()==3 && data.getAuthInfo().get(2).getAuthState()==3&&data.getAuthInfo().get(3).getAuthState()==4){
            return true;
        }else if (data.getAuthInfo().get(0).getAuthState()==3&&data.getAuthInfo().get(1).getAuthState()==3 && data.getAuthInfo().get(2).getAuthState()==3&&data.getAuthInfo().get(3).getAuthState()==3){
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void showVerifyItem(CashBusVerifyItemInfo.DataBean data) {
        if (data != null) {
            // Enabling and recolouring happen together, so the button's look matches whether a tap
            // is accepted.
            if (isAuthComplete(data)) {
                binding.btnNext.setEnabled(true);
                binding.btnNext.setBackgroundResource(DrawableResources.cashbusbg_f27502_10dp);
            }else {
                binding.btnNext.setEnabled(false);
                binding.btnNext.setBackgroundResource(DrawableResources.cashbusbg_bcbcbc_10dp);
            }
            // A fresh adapter and layout manager are installed on every call, and since each
            // onResume triggers a reload, the list always reflects the latest states.
            adapter = new CashBusVerifyListAdapter(this, data.getAuthInfo());
            LinearLayoutManager manager = new LinearLayoutManager(this);
            binding.recyclerviewVerify.setLayoutManager(manager);
            binding.recyclerviewVerify.setAdapter(adapter);
            adapter.setListener(new CashBusVerifyListAdapter.VerifyClickListener() {
                @Override
                public void onVerifyClick(int authType, int authStatus) {
                    // authType values 0 to 3 open the personal, contact, work and bank screens. An
                    // authStatus of 1 makes the tap do nothing, other statuses are passed on as
                    // verifyStatus, and any other type falls through the switch unhandled.
                    switch (authType) {
                        case 0:
                            if (authStatus != 1) {
                                // startActivity only queues the launch, so showLoading and
                                // hideLoading run back to back and the indicator is shown only
                                // briefly.
                                showLoading();
                                Intent intent = new Intent(CashBusApp.context, CashBusPersonalInfoActivity.class);
                                intent.putExtra("productId", productId);
                                intent.putExtra("verifyStatus", authStatus);
                                startActivity(intent);
                                hideLoading();
                            }
                            break;
                        case 1:
                            if (authStatus != 1) {
                                Intent intent = new Intent(CashBusApp.context, CashBusContactActivity.class);
                                intent.putExtra("productId", productId);
                                intent.putExtra("verifyStatus", authStatus);
                                startActivity(intent);
                            }
                            break;
                        case 2:
                            if (authStatus != 1) {
                                Intent intent = new Intent(CashBusApp.context, CashBusWorkInfoActivity.class);
                                intent.putExtra("productId", productId);
                                intent.putExtra("verifyStatus", authStatus);
                                startActivity(intent);
                            }
                            break;
                        case 3:
                            if (authStatus != 1) {
                                // With no reference stored in PrefsStore, the bank info form opens
                                // with CLEAR_TOP. Once a reference exists, the card-binding screen
                                // opens instead and receives only productId.
                                if (TextUtils.isEmpty(PrefsStore.getReference(CashBusVerifyListActivity.this))) {
                                    Intent intent = new Intent(CashBusApp.context, CashBusBankInfoActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("productId", productId);
                                    intent.putExtra("verifyStatus", authStatus);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(CashBusApp.context, CashBusLoadingBindCardActivity.class);
                                    intent.putExtra("productId", productId);
                                    startActivity(intent);
                                }
                            }
                            break;
                    }
                }
            });
            // isTipsShow3 stays true until showGuideCurtain clears it, so the guide appears once.
            // While it is pending, btnNext keeps the layout's visibility and becomes visible only
            // when the guide's tv_i_know is tapped.
            if (PrefsStore.isTipsShow3(this)) {
                // Waiting 1000 ms gives the new adapter time to lay out its rows before the
                // curtain highlights the list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showGuideCurtain();
                    }
                }, 1000);
            } else {
                binding.btnNext.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showGuideCurtain() {
        // The curtain highlights recyclerview_verify with cashbusinfo_know3 above it. The onShow
        // callback wires tv_i_know to dismiss the guide and reveal btnNext.
        new Curtain(this)
                .with(findViewById(ResourceIds.recyclerview_verify))
                .setTopView(LayoutIds.cashbusinfo_know3)
                .setCallBack(new Curtain.CallBack() {
                    @Override
                    public void onShow(Guide holder) {
                        holder.findGuideView(ResourceIds.tv_i_know).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                holder.dismissGuide();
                                binding.btnNext.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onDismiss(Guide holder) {

                    }
                }).show();
        // The flag is cleared as soon as the guide is shown, not when it is dismissed, so leaving
        // the screen mid-guide still keeps it from reappearing.
        PrefsStore.setTipsShow3(this, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the step states after the user returns from a step
        // screen opened from the list.
        presenter.loadVerifyList(this, productId);
    }

    @Override
    public void showProductInfoDetail(CashBusProductInfoInfo.DataBean productInfo) {
        if (productInfo != null) {
            // Kept in the field because openChooseLoan forwards it to the loan choice screen.
            productName = productInfo.getProductName();
            String unit = getResources().getString(StringIds.unit);
            binding.tvProductName.setText(productName);
            // The limit is the unit string followed by UiUtils.formatInteger of the limit. A loan
            // term of 7 becomes "7 " plus the xdays string, and the rate is dayRate followed by
            // the fee_unit string.
            binding.tvLoanLimit.setText(unit + UiUtils.formatInteger(productInfo.getLoanLimit()));
            binding.tvLoanTerm.setText(productInfo.getLoanTerm() + " " + getResources().getString(StringIds.xdays));
            binding.tvDayRate.setText(productInfo.getDayRate() + getResources().getString(StringIds.fee_unit));
            binding.layoutDetail.setOnClickListener(v -> {
                Intent intent = new Intent(CashBusApp.context, CashBusLoanDetailActivity.class);
                // The detail screen receives the whole product serialised by Gson under dataJson,
                // with the id sent separately.
                intent.putExtra("dataJson", new Gson().toJson(productInfo));
                intent.putExtra("productId", productId);
                startActivity(intent);
            });
            binding.btnConnect.setOnClickListener(v -> {
                new CashBusConnectDialog(CashBusVerifyListActivity.this).showDialog(productInfo);
            });
            showKeywords(productInfo.getAdvertisingLabel());
        }
    }
}

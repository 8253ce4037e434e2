/*
 * Shows the repayment methods offered for one loan and sends the user to the one they pick. The
 * loan, product and amount are read from intent extras in onNetworkConnected, and each onResume
 * asks the presenter for the methods, which come back to showRepaymentMethods. Taps and adapter
 * callbacks keep one choice at a time in bankCheck, walletCheck and ussdType/itemIndex. Pay now
 * then opens the bank transfer screen, opens the USSD screen, or submits a wallet repayment whose
 * reply reaches showRepayment.
 */
package com.privetor.llooaa.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.privetor.llooaa.adapter.CashBusRepaymentPageAdapter;
import com.privetor.llooaa.databinding.CashbusrepaymentPageLayoutBinding;
import com.privetor.llooaa.entity.CashBusRepaymentEntity;
import com.privetor.llooaa.entity.CashBusRepaymentMethodEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.myview.CashBusConnectDialog;
import com.privetor.llooaa.ui.presenter.CashBusRepaymentPagePresenter;

import app.callback.RepaymentMethodView;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

import java.util.HashMap;
import java.util.Map;

import loading.LoadingHelper;

import app.util.UiUtils;

/**
 * 常规还款
 */
public class CashBusRepaymentPageActivity extends CashBusBaseActivity<CashBusRepaymentPagePresenter, CashbusrepaymentPageLayoutBinding> implements RepaymentMethodView, View.OnClickListener, CashBusRepaymentPageAdapter.RepaymentListener {
    /**
     * Loan key sent with the method query and the wallet submission, and passed to the bank
     * transfer and USSD screens.
     */
    public String loanSn;
    public String productId;
    /**
     * Empty means no USSD option is chosen; skipCorrespondingPage and showRepaymentMethods both
     * test for "" rather than null.
     */
    public String ussdType = "";
    /**
     * Filled from the account number of method 3 and handed to the bank transfer screen as
     * "cardId".
     */
    public String cardId = "";
    public String bankName = "";
    public String accountName = "";
    public String totalMoney = "";
    public String repaymentInfo = "";
    public Intent webIntent;
    public CashBusRepaymentPageAdapter adapter;
    /**
     * Adapter position of the last USSD pick, used to uncheck it when another method is chosen and
     * to check it again after the list reloads.
     */
    public int itemIndex = 0;
    public String numberString = "";

    @Override
    public void showFailure(String msg) {

        // Only a failure whose message contains the running-low text shows the tips bar; any other
        // failure message is not shown by this method.
        if (msg.contains(getString(StringIds.running_low))){
            //金额不足，还款入口顶灰，需要提示用户
            String repaymentTips = String.format(getResources().getString(StringIds.repayment_tips), "");
            binding.repaymentTipsText.setText(repaymentTips);
            binding.tipsLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.cashbusrepayment_page_layout;
    }

    @Override
    public void initView() {
        super.initView();
        // The activity also implements RepaymentListener, so selections in the list arrive in
        // onRepaymentSelected.
        adapter = new CashBusRepaymentPageAdapter(this, this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.ussdRecycler.setLayoutManager(manager);
        binding.ussdRecycler.setAdapter(adapter);
        binding.ussdRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the bank, USSD or web screens reloads the
        // methods; sections already shown stay visible because showRepaymentMethods only ever sets
        // VISIBLE.
        presenter.queryRepaymentMethod(this, loanSn);
    }

    @Override
    public void initData() {
        super.initData();
        binding.walletBtn.setOnClickListener(this);
        binding.telephoneBtn.setOnClickListener(this);
        binding.backLayout.setOnClickListener(this);
        binding.bankBtn.setOnClickListener(this);
        binding.payNow.setOnClickListener(this);
        binding.ivQuestion.setOnClickListener(this);
        binding.tvQuestion.setOnClickListener(this);
    }

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        loanSn = getIntent().getStringExtra("loanSn");
        productId = getIntent().getStringExtra("productId");
        totalMoney = getIntent().getStringExtra("totalMoney");
        repaymentInfo = getIntent().getStringExtra("repayment");
        binding.totalMoneyText.setText(totalMoney);
        // Bank transfer is preselected, so Pay now picks it by default whenever the bank section
        // is visible.
        binding.bankCheck.setChecked(true);
    }

    @Override
    public CashBusRepaymentPagePresenter createPresenter() {
        return new CashBusRepaymentPagePresenter(this);
    }

    /**
     * 跳转对应的还款页面，定向和钱包
     */
    public final void skipCorrespondingPage() {
        // Checks run in order bank, wallet, USSD, and the first visible and selected one wins; if
        // no method 3 came back, the bank layout is hidden and a checked bankCheck falls through
        // to the next test.
        if (binding.bankLayout.getVisibility() == View.VISIBLE && binding.bankCheck.isChecked()) {
            hideLoading();
            Intent intent = new Intent(this, CashBusBankTransferActivity.class);
            intent.putExtra("loanSn", loanSn);
            intent.putExtra("cardId", cardId);
            intent.putExtra("repaymentAmount", totalMoney);
            startActivity(intent);

        } else if (binding.walletLayout.getVisibility() == View.VISIBLE && binding.walletCheck.isChecked()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("loanSn", loanSn);
            // "1" is the same code that showRepaymentMethods treats as the wallet method; the
            // reply arrives in showRepayment.
            map.put("repaymentMethod", "1");
            map.put("ussdType", "");
            map.put("repaymentAmount", totalMoney);
            presenter.submitRepayment(this, map);
        } else if (binding.telephoneLayout.getVisibility() == View.VISIBLE && binding.ussdRecycler.getVisibility() == View.VISIBLE && !ussdType.equals("")) {
            //跳转ussd并将参数传过去
            Intent intent = new Intent(this, CashBusUssdActivity.class);
            // This branch needs the telephone section visible, the USSD list expanded and a
            // non-empty ussdType; collapsing the list blocks it even while a code stays set.
            intent.putExtra("loanSn", loanSn);
            intent.putExtra("ussdType", ussdType);
            intent.putExtra("repaymentAmount", totalMoney);
            startActivity(intent);
        } else {
            // Reached when nothing usable is selected, for example a USSD code picked but the list
            // collapsed again.
            ToastUtils.showShort(StringIds.select_payment_method);
        }
    }

    @Override
    public void showRepaymentMethods(CashBusRepaymentMethodEntity entity) {
        //通过接口返回进行隐藏和显示还款方式
        for (int i = 0; i < entity.getData().getRepaymentMethodArray().size(); i++) {
            // Method code 1 shows the wallet section, 2 the telephone section with its USSD list,
            // 3 the bank section and its account details; several entries can be present at once.
            if (entity.getData().getRepaymentMethodArray().get(i).getRepaymentMethod() == 1) {
                binding.walletLayout.setVisibility(View.VISIBLE);
                binding.walletTitle.setText(entity.getData().getRepaymentMethodArray().get(i).getRepaymentMethodTitle());
                adapter.showCardMode();
            }
            if (entity.getData().getRepaymentMethodArray().get(i).getRepaymentMethod() == 2) {
                binding.telephoneLayout.setVisibility(View.VISIBLE);
                binding.telephoneTitle.setText(entity.getData().getRepaymentMethodArray().get(i).getRepaymentMethodTitle());
                adapter.showUssdList(entity.getData().getRepaymentMethodArray().get(i).getUssdList());
            }
            if (entity.getData().getRepaymentMethodArray().get(i).getRepaymentMethod() == 3) {
                binding.bankLayout.setVisibility(View.VISIBLE);
                binding.bankTitle.setText(entity.getData().getRepaymentMethodArray().get(i).getRepaymentMethodTitle());
                cardId = entity.getData().getRepaymentMethodArray().get(i).getAccountNumber();
                bankName = entity.getData().getRepaymentMethodArray().get(i).getBankName();
                accountName = entity.getData().getRepaymentMethodArray().get(i).getAccountName();
            }
        }
        // Marks the remembered USSD item again after the list is refilled, e.g. position 2 picked
        // before opening the USSD screen is checked again on return.
        if (!ussdType.equals("")) {
            adapter.checkItem(itemIndex);
        }
    }


    //适配器选中状态的回调
    @Override
    public void onRepaymentSelected(int pos, String type, String title, String code) {
        // Any pick in the list turns off bank transfer first.
        binding.bankCheck.setChecked(false);
        switch (type) {
            case "card":
                // A card pick unchecks the earlier USSD item and clears its code, then selects the
                // wallet, so Pay now takes the wallet branch.
                adapter.uncheckItem(itemIndex);
                ussdType = "";
                binding.walletCheck.setChecked(true);
                break;
            case "ussd":
                // A USSD pick also drops the wallet a card pick selected.
                binding.walletCheck.setChecked(false);
                // The position and code are kept so Pay now can forward the code and the item can
                // be checked again later.
                itemIndex = pos;
                ussdType = code;
                break;
            default:
        }

    }

    //还款提交的处理逻辑
    @Override
    public void showRepayment(CashBusRepaymentEntity entity) {
        // An empty repayment URL shows a server error toast instead of opening the web page.
        if (entity.getData().getCardRepayUrl().equals("")) {
            ToastUtils.showShort(getResources().getString(StringIds.server_error));
        } else {
            webIntent = new Intent(this, CashBusWebActivity.class);
            webIntent.putExtra("url", entity.getData().getCardRepayUrl());
            webIntent.putExtra("isshow", true);
            webIntent.putExtra("title", "Repayment");
            startActivity(webIntent);
        }
        // The page closes after every submission reply, whether or not the web page opened.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Choosing the wallet collapses the USSD list and points its arrow right; ussdType is left
        // as it was.
        if (v.getId() == ResourceIds.wallet_btn) {
            binding.telephoneArrow.setImageResource(DrawableIds.cashbus_drop_down_right);
            binding.ussdRecycler.setVisibility(View.GONE);

            binding.bankCheck.setChecked(false);
            binding.walletCheck.setChecked(true);
        } else if (v.getId() == ResourceIds.telephone_btn) {
            // The telephone row clears bank and wallet and toggles the USSD list, with the arrow
            // drawable following the expanded state.
            binding.bankCheck.setChecked(false);
            binding.walletCheck.setChecked(false);
            if (binding.ussdRecycler.getVisibility() == View.GONE) {
                binding.telephoneArrow.setImageResource(DrawableIds.cashbus_drop_down);
                binding.ussdRecycler.setVisibility(View.VISIBLE);
            } else {
                binding.telephoneArrow.setImageResource(DrawableIds.cashbus_drop_down_right);
                binding.ussdRecycler.setVisibility(View.GONE);
            }
        } else if (v.getId() == ResourceIds.bank_btn) {
            //定向转账
            if (!UiUtils.isRapidClick()) {
                // Bank transfer clears the USSD code and item and unchecks the wallet, leaving
                // bank as the only choice.
                ussdType = "";
                adapter.uncheckItem(itemIndex);
                binding.bankCheck.setChecked(true);
                binding.walletCheck.setChecked(false);

            }
        } else if (v.getId() == ResourceIds.pay_now) {
            skipCorrespondingPage();
        } else if (v.getId() == ResourceIds.back_layout) {
            if (!UiUtils.isRapidClick()) {
                finish();
            }
        } else if (v.getId() == ResourceIds.iv_question || v.getId() == ResourceIds.tv_question) {
            // Opens the contact dialog for the product id taken from the intent.
            CashBusConnectDialog connectDialog = new CashBusConnectDialog(this);
            connectDialog.loadProductData(productId);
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

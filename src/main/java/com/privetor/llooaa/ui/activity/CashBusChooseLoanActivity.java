/*
 * Lets the user pick a loan amount and term for one product before signing. On network connect it
 * requests the product's limits. showLoanLimit then sets up a seek bar whose progress is the
 * offset above the minimum, snapped to the amount step, and a horizontal list of terms. The chosen
 * values live in selectedAmount and selectedTerm, which Next passes to the signing screen. The
 * bell icon is updated from the unread message count on every resume, and the message button sends
 * users without a token to login.
 */
package com.privetor.llooaa.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privetor.llooaa.adapter.CashBusChooseLoanTermAdapter;
import com.privetor.llooaa.databinding.CashbusactivityChooseLoanBinding;
import com.privetor.llooaa.entity.CashBusLoanLimitEntity;
import com.privetor.llooaa.entity.CashBusUnreadMessageEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.presenter.CashBusChooseLoanPresenter;

import java.util.List;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringIds;

import loading.LoadingHelper;

import app.callback.HomeView;

import app.util.PrefsStore;
import app.util.UiUtils;

public class CashBusChooseLoanActivity extends CashBusBaseActivity<CashBusChooseLoanPresenter, ViewDataBinding> implements HomeView {

    /**
     * Limits and step come from the server's answer; selectedAmount starts at maxAmount once they
     * arrive.
     */
    private int minAmount;
    private int maxAmount;
    private String selectedTerm;
    private int selectedAmount;
    private String productId;
    /**
     * Hides the base class binding inside this class; it is assigned in initView before
     * super.initView so every handler can use it.
     */
    private CashbusactivityChooseLoanBinding binding;
    private int amountStep;
    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        // productId is read here, so both the limit request and Next use the value from the
        // launching intent.
        productId = getIntent().getStringExtra("productId");
        presenter.loadLoanLimit(this, productId);
        binding.productNameText.setText(getIntent().getStringExtra("productName"));
    }

    @Override
    public void initData() {
        super.initData();
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next does nothing until a term is known, either preset by the server or picked
                // in the list.
                if (selectedTerm == null || selectedTerm.equals("")) {
                    return;
                } else {
                    Intent intent = new Intent(CashBusChooseLoanActivity.this, CashBusSignActivity.class);
                    intent.putExtra("productId", productId);
                    // The amount is sent as a string, and the term as its day count in string
                    // form.
                    intent.putExtra("borrowAmount", String.valueOf(selectedAmount));
                    intent.putExtra("Term", selectedTerm);
                    startActivity(intent);
                }
            }
        });
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.messageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UiUtils.isRapidClick()) return;
                // An empty token means the user is not logged in, so the login screen opens
                // instead of the messages.
                if (PrefsStore.getToken(CashBusChooseLoanActivity.this).equals("")) {
                    startActivity(new Intent(CashBusChooseLoanActivity.this, CashBusLoginActivity.class));
                    return;
                } else {
                    Intent intent = new Intent(CashBusChooseLoanActivity.this, CashBusMessageActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.cashbusactivity_choose_loan;
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        super.initView();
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
    public CashBusChooseLoanPresenter createPresenter() {
        return new CashBusChooseLoanPresenter(this);
    }

    public void updateBellIcon(boolean hasUnread) {
        if (hasUnread) {
            binding.messageBtn.setImageResource(DrawableIds.cashbus_bell_news);
        } else {
            binding.messageBtn.setImageResource(DrawableIds.cashbus_bell);
        }
    }

    /**
     * The bell shows the unread icon while the answer says 1 and the plain one otherwise.
     */
    @Override
    public void showUnreadCount(CashBusUnreadMessageEntity entity) {
        // A null answer leaves the icon unchanged.
        if (entity != null) {
            if (entity.getData() == 1) {
                updateBellIcon(true);
            } else {
                updateBellIcon(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        selectedAmount = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, so the icon picks up messages read while another screen was
        // in front.
        presenter.loadUnreadMessages(this);
    }

    @Override
    public void showLoanLimit(CashBusLoanLimitEntity.DataBean limitEntity) {

        if (limitEntity != null) {
            minAmount = limitEntity.getMinLoanAmount();
            maxAmount = limitEntity.getMaxLoanAmount();
            int total = maxAmount - minAmount;
            // amountStep arrives as a string and must be an integer; otherwise parseInt throws
            // NumberFormatException.
            amountStep = Integer.parseInt(limitEntity.getAmountStep());
            // The initial selection is the maximum, which matches the full seek bar set below.
            selectedAmount = maxAmount;
            // With equal limits there is no range. The bar is shown full on a scale of 100,
            // disabled and given no listener, so the amount stays at maxAmount.
            if (minAmount == maxAmount) {
                binding.amountSeekBar.setMax(100);
                binding.amountSeekBar.setProgress(100);
                binding.amountSeekBar.setEnabled(false);
            } else {
                // Progress counts units above minAmount, from 0 to total.
                binding.amountSeekBar.setMax(total);
                binding.amountSeekBar.setProgress(total);
                binding.amountSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // The end of the bar maps exactly to maxAmount, since maxAmount need not
                        // be minAmount plus a whole number of steps.
                        if (progress == total) {
                            binding.amountText.setText(getString(StringIds.unit) + UiUtils.formatDecimal((String.valueOf(maxAmount))));
                            binding.loanAmountText.setText(getString(StringIds.unit) + UiUtils.formatDecimal((String.valueOf(maxAmount))));
                            selectedAmount = maxAmount;
                        } else {
                            // progress / amountStep is requested with 0 decimals, giving a whole
                            // count of steps. The amount is that count times the step plus
                            // minAmount; for example, a minimum of 1000 and a step of 500 with a
                            // count of 2 give 2000.
                            double quotient = UiUtils.divideScaled(progress, amountStep, 0);
                            selectedAmount = (int) (quotient * (amountStep) + minAmount);
                            binding.amountText.setText(getString(StringIds.unit) + UiUtils.formatDecimal((String.valueOf(selectedAmount))));
                            binding.loanAmountText.setText(getString(StringIds.unit) + UiUtils.formatDecimal((String.valueOf(selectedAmount))));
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
            List<CashBusLoanLimitEntity.DataBean.LoanTermBean> loanTerms = limitEntity.getLoanTerm();
            // If several terms have checked equal to 1, the last one wins. If none does,
            // selectedTerm stays null and Next is blocked until the user picks a term.
            for (CashBusLoanLimitEntity.DataBean.LoanTermBean loanTerm :
                    loanTerms) {
                if (loanTerm.getChecked() == 1) {
                    selectedTerm = String.valueOf(loanTerm.getDays());
                    binding.termText.setText(selectedTerm + " days");
                }
            }

            binding.minAmountText.setText(getString(StringIds.unit) + UiUtils.formatDecimal((String.valueOf(minAmount))));
            binding.maxAmountText.setText(getString(StringIds.unit) + UiUtils.formatDecimal((String.valueOf(maxAmount))));
            // Both amount labels start at the maximum, matching the initial progress.
            binding.amountText.setText(getString(StringIds.unit) + UiUtils.formatDecimal((String.valueOf(maxAmount))));
            binding.loanAmountText.setText(getString(StringIds.unit) + UiUtils.formatDecimal((String.valueOf(maxAmount))));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

            binding.termRecycler.setLayoutManager(linearLayoutManager);

            CashBusChooseLoanTermAdapter adapter = new CashBusChooseLoanTermAdapter(this, loanTerms);
            binding.termRecycler.setAdapter(adapter);
            // A term picked in the list replaces the preset one; it is shown as days and sent as
            // Term by Next.
            adapter.setListener(new CashBusChooseLoanTermAdapter.TermSelectListener() {
                @Override
                public void onSelect(int term) {
                    selectedTerm = String.valueOf(term);
                    binding.termText.setText(selectedTerm + " days");
                }
            });
        }
    }
}

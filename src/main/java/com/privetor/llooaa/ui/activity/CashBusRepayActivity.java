/*
 * Shows the current state of one loan and sends the user on to full repayment, partial repayment,
 * the lender's detail page or the main screen. onNetworkConnected reads productId and backStyle
 * from the intent, and onResume reads loanSn and asks the presenter for the loan info, which comes
 * back through showLoanInfo. showLoanInfo switches on the loan state to set visibility and
 * colours, then fills the shared views through renderRepayInfo and renderActivityList. The repay
 * button sends loanSn and remainAmount to the presenter's repayment check, whose answer in
 * showCheckRepayment opens either the in-app repayment page or a web page. loanSn and remainAmount
 * are fields filled by onResume and showLoanInfo and read later by the click handlers, so they
 * hold whatever the latest query returned.
 */
package com.privetor.llooaa.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privetor.llooaa.adapter.CashBusLoanActivityAdapter;
import com.privetor.llooaa.databinding.CashbusactivityRepayBinding;
import com.privetor.llooaa.entity.CashBusCheckRepayEntity;
import com.privetor.llooaa.entity.CashBusLoanInfoEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.fragment.CashBusMainActivity;
import com.privetor.llooaa.ui.myview.CashBusConnectDialog;
import com.privetor.llooaa.ui.presenter.CashBusRepayPresenter;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.DrawableResources;
import app.resources.LayoutIds;
import app.resources.StringIds;

import java.util.List;

import app.callback.LoanInfoView;

import app.util.Logger;
import app.util.PrefsStore;
import app.util.UiUtils;

import loading.LoadingHelper;

/**
 * Receives the loan-info and repayment-check results as a LoanInfoView, and drives the presenter
 * created in createPresenter.
 */
public class CashBusRepayActivity extends CashBusBaseActivity<CashBusRepayPresenter, ViewDataBinding> implements LoanInfoView {
    public CashbusactivityRepayBinding binding;
    /**
     * Taken from the intent in onResume, and only when that extra is present; it keys both the
     * loan query and the repayment check.
     */
    public String loanSn;
    public String productId;
    /**
     * Only the exact value "backPrevious" makes the back arrow just close this screen; any other
     * value, including this default, opens the main screen first.
     */
    public String backStyle = "main";
    /**
     * Set from each loan-info response and reused by the repay button and as the total passed to
     * the repayment page; it stays null until the first response arrives.
     */
    public String remainAmount;

    @Override
    public int getLayoutId() {
        return LayoutIds.cashbusactivity_repay;
    }

    @Override
    public CashBusRepayPresenter createPresenter() {
        return new CashBusRepayPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();


        // The back arrow honours backStyle, unlike the hardware back key handled in onKeyDown.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!backStyle.equals("backPrevious")) {
                    Intent intent = new Intent(CashBusRepayActivity.this, CashBusMainActivity.class);
                    // With CLEAR_TOP, if the main activity is already in the task, the activities
                    // above it are removed instead of a second copy being stacked on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                finish();
            }
        });

        binding.layoutLender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CashBusRepayActivity.this, CashBusLoanDetailActivity.class);
                intent.putExtra("productId", productId);
                // The detail screen gets only the product id here; the JSON payload is passed as
                // an empty string.
                intent.putExtra("dataJson", "");
                startActivity(intent);
            }
        });

        binding.btnTryOtherLoans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CashBusRepayActivity.this, CashBusMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The main screen receives these extras to know it was opened from this button and
                // which page to show (index 0).
                intent.putExtra("backType", "btnTryOtherLoans");
                intent.putExtra("openPage", 0);
                startActivity(intent);
                finish();
            }
        });

        binding.btnRepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.valueOf on a null remainAmount yields the text "null", so the amount is
                // only meaningful once showLoanInfo has run.
                presenter.checkRepayment(CashBusRepayActivity.this, loanSn, String.valueOf(remainAmount));
            }
        });

        binding.tvPayInPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CashBusRepayActivity.this, CashBusRepayPartActivity.class);
                intent.putExtra("loanSn", loanSn);
                intent.putExtra("productId", productId);
                startActivity(intent);
            }
        });

        binding.ivQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that isRapidClick treats as repeats are dropped, so a quick double tap does
                // not open two dialogs.
                if (UiUtils.isRapidClick()) {
                    return;
                }
                new CashBusConnectDialog(CashBusRepayActivity.this).loadProductData(productId);
            }
        });
    }

    @Override
    public void initView() {
        // Every handler and renderer in this class reads binding, so it must be assigned here
        // before they run.
        binding = DataBindingUtil.setContentView(this, LayoutIds.cashbusactivity_repay);
        super.initView();
    }

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        // Read here rather than in onResume, so productId is set whenever the base class reports a
        // connection.
        productId = getIntent().getStringExtra("productId");
        backStyle = getIntent().getStringExtra("backStyle");
        // A caller that omits the extra gets the same behaviour as the default field value.
        if (backStyle == null) {
            backStyle = "main";
        }
    }

    /**
     * Picks a layout per numeric loan state and keeps remainAmount for the repay button. A state
     * not listed in the switch only updates the title and remainAmount. For example, state 1300
     * paints the screen red and sets progress to 100, while 1002 hides the amount, repayment,
     * detail, bank and activity sections.
     */
    @Override
    public void showLoanInfo(CashBusLoanInfoEntity.DataBean responseEntity) {
        int loanState = responseEntity.getLoanState();
        binding.tvTitle.setText(responseEntity.getProductName());
        remainAmount = responseEntity.getRemainRepaymentAmount();

        switch (loanState) {
            // In state 1000 there is no repayment section or countdown, only the loan details and
            // the receiving account label.
            case 1000:
                binding.layoutRepay.setVisibility(View.GONE);
                binding.layoutActivity.setVisibility(View.GONE);
                binding.idEndTimeDay.setVisibility(View.GONE);
                binding.layoutDetail.setVisibility(View.VISIBLE);
                binding.titleReciveAccount.setText(StringIds.receiving_account);
                renderRepayInfo(responseEntity);
                break;
            // State 1100 hides the repay controls and then deliberately falls through to the 1200
            // branch for the shared rendering.
            case 1100:
                binding.btnRepay.setVisibility(View.GONE);
                binding.repayTip1.setVisibility(View.GONE);
                binding.tvPayInPart.setVisibility(View.GONE);
                binding.idEndTimeDay.setVisibility(View.GONE);
                // 继续按 1200 处理
            case 1200:
                // Both 1100 and 1200 arrive here, so the state is checked again to choose the
                // progress value.
                if (responseEntity.getLoanState() == 1100) {
                    updateProgress(0, ColorResources.main);
                } else if (responseEntity.getLoanState() == 1200 && responseEntity.getRemainRepayDays().equals("0")) {
                    updateProgress(0, ColorResources.main);
                    binding.tvDueDateTips.setText(StringIds.due_date_three);
                } else {
                    // Progress is the elapsed share of the term in integer percent; for example a
                    // 14-day term with 7 days left gives (14 - 7) * 100 / 14 = 50. loanTerm and
                    // remainRepayDays must be numeric text, and loanTerm must be nonzero, or
                    // parseInt or the division throws.
                    int loanTerm = Integer.parseInt(responseEntity.getLoanTerm());
                    updateProgress((loanTerm - Integer.parseInt(responseEntity.getRemainRepayDays())) * 100 / loanTerm, ColorResources.c9396A0);
                    binding.tvDueDateTips.setText(StringIds.due_date_three);
                }

                binding.tvStatusTitle.setTextColor(getResources().getColor(ColorResources.green));
                renderRepayInfo(responseEntity);

                // Partial repayment is offered unless the flag is "0". The title must hold at
                // least two comma-separated parts: "a,b" puts "a " in the tip and "b" on the
                // tappable link.
                if (responseEntity.getPartialRepayment().equals("0")) {
                    binding.repayTip1.setVisibility(View.GONE);
                    binding.tvPayInPart.setVisibility(View.GONE);
                } else {
                    String[] amount = responseEntity.getPartialRepaymentTitle().split(",");
                    binding.repayTip1.setText(amount[0] + " ");
                    binding.tvPayInPart.setText(amount[1]);
                }
                renderActivityList(responseEntity);

                break;
            // State 1300 uses a red theme and full progress, and renderRepayInfo shows the overdue
            // days for it.
            case 1300:
                binding.tvDueDateTips.setText(StringIds.due_date_three);
                updateProgress(100, ColorResources.fc3e3c);
                binding.layoutRoot.setBackground(getDrawable(ColorResources.fc3e3c));
                binding.tvStatusTitle.setText(responseEntity.getLoanStateStr());
                binding.tvStatusTitle.setTextColor(getResources().getColor(ColorResources.E84B4B));
                binding.idEndTimeDay.setTextColor(getResources().getColor(ColorResources.E84B4B));
                binding.imageRepayBg.setBackground(getDrawable(DrawableResources.cashbusbg_read_to_white));
                renderRepayInfo(responseEntity);
                if (responseEntity.getPartialRepayment().equals("0")) {
                    binding.repayTip1.setVisibility(View.GONE);
                    binding.tvPayInPart.setVisibility(View.GONE);
                } else {
                    String[] amount = responseEntity.getPartialRepaymentTitle().split(",");
                    binding.repayTip1.setText(amount[0] + " ");
                    binding.tvPayInPart.setText(amount[1]);
                }
                renderActivityList(responseEntity);
                break;
            // States 1400 and 1500 share the grey closed layout and differ only in which date
            // caption is shown.
            case 1400:
            case 1500:
                if (responseEntity.getLoanState() == 1400) {
                    binding.tvDueDateTips.setText(StringIds.closed_date);
                } else {
                    binding.tvDueDateTips.setText(StringIds.cleared_date);
                }
                updateProgress(100, ColorResources.C9498a2);
                binding.layoutRoot.setBackground(getDrawable(ColorResources.A4A4A4));
                binding.imageRepayBg.setBackground(getDrawable(DrawableIds.cashbus_repay_close_bg));
                binding.tvStatusTitle.setText(responseEntity.getLoanStateStr());
                binding.tvStatusTitle.setTextColor(getResources().getColor(ColorResources.dsdads));
                binding.idEndTimeDay.setVisibility(View.GONE);
                binding.layoutRepay.setVisibility(View.GONE);
                binding.layoutOverdue.setVisibility(View.GONE);
                binding.imageRepayBg.setBackground(getDrawable(DrawableResources.cashbusbg_gray_to_white));
                renderRepayInfo(responseEntity);
                renderActivityList(responseEntity);
                break;
            // State 1002 shows the refusal block and never calls renderRepayInfo, so the amount
            // and due date are filled with "-".
            case 1002:
                binding.tvStatusTitle.setText(responseEntity.getLoanStateStr());
                binding.tvStatusTitle.setTextColor(getResources().getColor(ColorResources.E84B4B));
                binding.tvStatusContent.setVisibility(View.GONE);
                binding.idRefuseStatusTitle.setText(responseEntity.getLoanStateStr());
                binding.idReviewCon.setText(responseEntity.getLoanTitle());
                binding.idLastLoadTime.setText(responseEntity.getLoanExpireTitle());
                // The try-other-loans button appears only when reLoan is exactly 1.
                if (responseEntity.getReLoan() == 1) {
                    binding.btnTryOtherLoans.setVisibility(View.VISIBLE);
                } else {
                    binding.btnTryOtherLoans.setVisibility(View.GONE);
                }
                binding.layoutAmount.setVisibility(View.GONE);
                binding.layoutRepay.setVisibility(View.GONE);
                binding.layoutDetail.setVisibility(View.GONE);
                binding.layoutBank.setVisibility(View.GONE);
                binding.layoutActivity.setVisibility(View.GONE);
                binding.refuseTopLayout.setVisibility(View.VISIBLE);
                binding.layout.setVisibility(View.GONE);
                binding.tvLoanAmount.setText("-");
                binding.tvDueDate.setText("-");
                break;
        }
    }


    public final void updateProgress(int progress, int textColor) {
    }

    /*
     *活动列表
     */
    public final void renderActivityList(CashBusLoanInfoEntity.DataBean responseEntity) {

        // A null or empty list hides the whole activity section; otherwise a new adapter and
        // vertical layout manager replace any earlier ones on every call.
        if (responseEntity.getActivityList() != null && responseEntity.getActivityList().size() > 0) {
            List<CashBusLoanInfoEntity.DataBean.ActivityListBean> activityList = responseEntity.getActivityList();
            CashBusLoanActivityAdapter adapter = new CashBusLoanActivityAdapter(this, activityList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerview.setLayoutManager(linearLayoutManager);
            binding.recyclerview.setAdapter(adapter);
        } else {
            binding.layoutActivity.setVisibility(View.GONE);
        }

    }

    /*
     *基本信息
     */
    public final void renderRepayInfo(CashBusLoanInfoEntity.DataBean responseEntity) {
        // Fills the fields common to every rendered state; 1002 is the only state in showLoanInfo
        // that skips it.
        binding.tvStatusTitle.setText(responseEntity.getLoanStateStr());
        binding.tvStatusContent.setText(responseEntity.getLoanTitle());
        binding.tvLoanAmount.setText(getString(StringIds.unit) + UiUtils.formatDecimal(responseEntity.getLoanAmount()));

        // A settled loan (1500) shows its settle date in the due-date field instead of the due
        // date.
        if (responseEntity.getLoanState() == 1500) {
            binding.tvDueDate.setText(responseEntity.getSettleDate());
        } else {
            binding.tvDueDate.setText(responseEntity.getDueDate());
        }

        binding.tvLoanTerm.setText(responseEntity.getLoanTerm() + getString(StringIds.days));
        binding.tvReceivedAmount.setText(getString(StringIds.unit) + UiUtils.formatDecimal(responseEntity.getReceivedAmount()));

        // For state 1300 remainRepayDays carries a minus sign, which is stripped for the overdue
        // message; "-3" becomes "3". A value of exactly "0" shows the due-today text instead of a
        // count.
        if (responseEntity.getLoanState() == 1300) {
            binding.idEndTimeDay.setText(getResources().getString(StringIds.overdue_days, responseEntity.getRemainRepayDays().replace("-", "")));
        } else if (responseEntity.getRemainRepayDays().equals("0")) {
            binding.idEndTimeDay.setText(StringIds.today_repay);
        } else {
            binding.idEndTimeDay.setText(getResources().getString(StringIds.last_days, responseEntity.getRemainRepayDays()));
        }

        binding.lenderName.setText(responseEntity.getProductInfo().getMerchantName());
        binding.tvBankName.setText(responseEntity.getReceiveBankName());
        binding.tvBankCode.setText(responseEntity.getReceiveBankAccount());
        binding.tvServiceFee.setText(getString(StringIds.unit) + UiUtils.formatDecimal(responseEntity.getServiceFee()));

        // The tip is shown only when the type is exactly "1"; INVISIBLE keeps its space in the
        // layout, unlike GONE.
        if (responseEntity.getServiceFeeType().equals("1")) {
            binding.tvServiceFeeTip.setVisibility(View.VISIBLE);
        } else {
            binding.tvServiceFeeTip.setVisibility(View.INVISIBLE);
        }

        binding.tvInterestFee.setText(getString(StringIds.unit) + UiUtils.formatDecimal(responseEntity.getInterest()));
        if (responseEntity.getInterestType().equals("1")) {
            binding.tvInterestFeeTip.setVisibility(View.VISIBLE);
        } else {
            binding.tvInterestFeeTip.setVisibility(View.INVISIBLE);
        }


        // The overdue block is shown when either fee is present, and within it each missing fee
        // hides both its value and its title.
        if (!TextUtils.isEmpty(responseEntity.getLateFee()) || !TextUtils.isEmpty(responseEntity.getPenalty())) {
            binding.layoutOverdue.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(responseEntity.getLateFee())) {
                binding.tvLateFee.setText(getString(StringIds.unit) + UiUtils.formatDecimal(responseEntity.getLateFee()));
            } else {
                binding.tvLateFee.setVisibility(View.GONE);
                binding.lateFeeTitle.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(responseEntity.getPenalty())) {
                binding.tvPenalty.setText(getString(StringIds.unit) + UiUtils.formatDecimal(responseEntity.getPenalty()));
            } else {
                binding.tvPenalty.setVisibility(View.GONE);
                binding.penaltyTitle.setVisibility(View.GONE);
            }

        } else {
            binding.layoutOverdue.setVisibility(View.GONE);
        }

        // An empty remaining amount hides the amount row; the same value was already stored in
        // remainAmount by showLoanInfo.
        if (!TextUtils.isEmpty(responseEntity.getRemainRepaymentAmount())) {
            binding.layoutAmount.setVisibility(View.VISIBLE);
            binding.tvRepayAmount.setText(getString(StringIds.unit) + UiUtils.formatDecimal(responseEntity.getRemainRepaymentAmount()));
        } else {
            binding.layoutAmount.setVisibility(View.GONE);
        }
    }


    @Override
    public void showCheckRepayment(CashBusCheckRepayEntity responseEntity) {
        // An empty data string means the repayment happens in the app, with the full remaining
        // amount and the "allRepayment" mode; any other text is trimmed and opened as a URL in the
        // web screen.
        if (responseEntity.getData().equals("")) {
            Intent intent = new Intent(this, CashBusRepaymentPageActivity.class);
            intent.putExtra("loanSn", loanSn);
            intent.putExtra("productId", productId);
            intent.putExtra("totalMoney", remainAmount);
            intent.putExtra("repayment", "allRepayment");
            startActivity(intent);
        } else {
            Intent intent = new Intent(CashBusRepayActivity.this, CashBusWebActivity.class);
            intent.putExtra("url", responseEntity.getData().trim());
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key clears the flash-product-list flag and closes this screen,
        // consuming the event, without the backStyle routing the back arrow uses.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PrefsStore.setFlashProductList(this, false);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loan is queried again on every resume, so returning from a repayment screen
        // refreshes the state; without a loanSn extra no query is made.
        if (getIntent().getStringExtra("loanSn") != null) {
            loanSn = getIntent().getStringExtra("loanSn");
            Logger.logLongMessage("CashBusRepayActivity", "loanSn = " + loanSn);
            presenter.queryLoanInfo(this, loanSn);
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

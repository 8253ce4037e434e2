/*
 * Holds typed references to the views of a screen with amount, fee and due-date text, overdue,
 * lender and bank sections, a RecyclerView and two buttons. The abstract class only stores what
 * its constructor receives. CashbusactivityRepayBindingImpl supplies the views from its 59-slot
 * array, with layoutRoot taken from slot 0. All fields are final and public, so callers read them
 * directly and each refers to the same inflated view for the binding's whole life.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CashbusactivityRepayBinding extends ViewDataBinding {

    /**
     * btnRepay and btnTryOtherLoans are plain Buttons. This class attaches no click handling to
     * either of them.
     */
    public final Button btnRepay;
    public final Button btnTryOtherLoans;
    /**
     * There are six Guideline anchors. guidelineright and guidelineright2 sit at slots 29 and 42
     * in the Impl, immediately after layout_detail at 28 and layout_overdue at 41.
     */
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final Guideline guideline4;
    public final Guideline guidelineright;
    public final Guideline guidelineright2;
    public final TextView idEndTimeDay;
    public final TextView idLastLoadTime;
    public final TextView idRefuseStatusTitle;
    public final TextView idReviewCon;
    public final ImageView imageRepayBg;
    public final TextView interestTitle;
    public final ImageView ivBack;
    public final ImageView ivLender;
    public final ImageView ivQuestion;
    public final TextView lateFeeTitle;
    /**
     * layout and layoutRoot are separate views: layout is slot 15 and layoutRoot is slot 0 in the
     * Impl.
     */
    public final LinearLayout layout;
    public final ConstraintLayout layoutActivity;
    public final ConstraintLayout layoutAmount;
    public final ConstraintLayout layoutBank;
    public final ConstraintLayout layoutDetail;
    public final ConstraintLayout layoutLender;
    public final ConstraintLayout layoutOverdue;
    public final ConstraintLayout layoutRepay;
    /**
     * layoutRoot is the root of the tree at slot 0, not a child found by id.
     */
    public final ConstraintLayout layoutRoot;
    public final TextView lenderName;
    public final TextView lenderTitle;
    public final TextView loanTermTitle;
    public final TextView penaltyTitle;
    public final TextView recivedTitle;
    /**
     * This is the only RecyclerView. No adapter or layout manager is set here, so it shows nothing
     * until a caller provides them.
     */
    public final RecyclerView recyclerview;
    public final LinearLayout refuseTopLayout;
    public final TextView repayTip1;
    public final TextView serviceTitle;
    public final TextView textview1;
    public final TextView textview2;
    public final TextView titleActivity;
    public final TextView titleReciveAccount;
    public final TextView tvBankCode;
    public final TextView tvBankName;
    public final TextView tvDueDate;
    public final TextView tvDueDateTips;
    /**
     * tvInterestFee and tvServiceFee each have a separate ...Tip TextView. This class writes no
     * text to any of them.
     */
    public final TextView tvInterestFee;
    public final TextView tvInterestFeeTip;
    public final TextView tvLateFee;
    public final TextView tvLoanAmount;
    public final TextView tvLoanTerm;
    public final TextView tvPayInPart;
    public final TextView tvPenalty;
    public final TextView tvReceivedAmount;
    public final TextView tvRepayAmount;
    public final TextView tvServiceFee;
    public final TextView tvServiceFeeTip;
    public final TextView tvStatusContent;
    public final TextView tvStatusTitle;
    public final TextView tvTitle;
    public final View view1;

    /**
     * Parameters are in field order, sorted by name rather than by slot. Because most of them are
     * TextViews, two swapped arguments still compile and silently bind the wrong view.
     */
    public CashbusactivityRepayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnRepay, Button btnTryOtherLoans, Guideline guideline1, Guideline guideline2,
        Guideline guideline3, Guideline guideline4, Guideline guidelineright, Guideline guidelineright2,
        TextView idEndTimeDay, TextView idLastLoadTime, TextView idRefuseStatusTitle, TextView idReviewCon,
        ImageView imageRepayBg, TextView interestTitle, ImageView ivBack, ImageView ivLender,
        ImageView ivQuestion, TextView lateFeeTitle, LinearLayout layout, ConstraintLayout layoutActivity,
        ConstraintLayout layoutAmount, ConstraintLayout layoutBank, ConstraintLayout layoutDetail,
        ConstraintLayout layoutLender, ConstraintLayout layoutOverdue, ConstraintLayout layoutRepay,
        ConstraintLayout layoutRoot, TextView lenderName, TextView lenderTitle, TextView loanTermTitle,
        TextView penaltyTitle, TextView recivedTitle, RecyclerView recyclerview, LinearLayout refuseTopLayout,
        TextView repayTip1, TextView serviceTitle, TextView textview1, TextView textview2, TextView titleActivity,
        TextView titleReciveAccount, TextView tvBankCode, TextView tvBankName, TextView tvDueDate,
        TextView tvDueDateTips, TextView tvInterestFee, TextView tvInterestFeeTip, TextView tvLateFee,
        TextView tvLoanAmount, TextView tvLoanTerm, TextView tvPayInPart, TextView tvPenalty,
        TextView tvReceivedAmount, TextView tvRepayAmount, TextView tvServiceFee, TextView tvServiceFeeTip,
        TextView tvStatusContent, TextView tvStatusTitle, TextView tvTitle, View view1) {
        // The Impl passes 0 local fields, so ViewDataBinding observes nothing for this screen.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain stores only; no view is changed here.
        this.btnRepay = btnRepay;
        this.btnTryOtherLoans = btnTryOtherLoans;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guidelineright = guidelineright;
        this.guidelineright2 = guidelineright2;
        this.idEndTimeDay = idEndTimeDay;
        this.idLastLoadTime = idLastLoadTime;
        this.idRefuseStatusTitle = idRefuseStatusTitle;
        this.idReviewCon = idReviewCon;
        this.imageRepayBg = imageRepayBg;
        this.interestTitle = interestTitle;
        this.ivBack = ivBack;
        this.ivLender = ivLender;
        this.ivQuestion = ivQuestion;
        this.lateFeeTitle = lateFeeTitle;
        this.layout = layout;
        this.layoutActivity = layoutActivity;
        this.layoutAmount = layoutAmount;
        this.layoutBank = layoutBank;
        this.layoutDetail = layoutDetail;
        this.layoutLender = layoutLender;
        this.layoutOverdue = layoutOverdue;
        this.layoutRepay = layoutRepay;
        this.layoutRoot = layoutRoot;
        this.lenderName = lenderName;
        this.lenderTitle = lenderTitle;
        this.loanTermTitle = loanTermTitle;
        this.penaltyTitle = penaltyTitle;
        this.recivedTitle = recivedTitle;
        this.recyclerview = recyclerview;
        this.refuseTopLayout = refuseTopLayout;
        this.repayTip1 = repayTip1;
        this.serviceTitle = serviceTitle;
        this.textview1 = textview1;
        this.textview2 = textview2;
        this.titleActivity = titleActivity;
        this.titleReciveAccount = titleReciveAccount;
        this.tvBankCode = tvBankCode;
        this.tvBankName = tvBankName;
        this.tvDueDate = tvDueDate;
        this.tvDueDateTips = tvDueDateTips;
        this.tvInterestFee = tvInterestFee;
        this.tvInterestFeeTip = tvInterestFeeTip;
        this.tvLateFee = tvLateFee;
        this.tvLoanAmount = tvLoanAmount;
        this.tvLoanTerm = tvLoanTerm;
        this.tvPayInPart = tvPayInPart;
        this.tvPenalty = tvPenalty;
        this.tvReceivedAmount = tvReceivedAmount;
        this.tvRepayAmount = tvRepayAmount;
        this.tvServiceFee = tvServiceFee;
        this.tvServiceFeeTip = tvServiceFeeTip;
        this.tvStatusContent = tvStatusContent;
        this.tvStatusTitle = tvStatusTitle;
        this.tvTitle = tvTitle;
        this.view1 = view1;
    }
}

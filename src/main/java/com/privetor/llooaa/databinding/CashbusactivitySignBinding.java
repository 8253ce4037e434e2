/*
 * Declares the typed view fields of the loan sign screen: a back icon, an apply button and
 * thirteen text views for the title, product, amounts, fees, term, due date, lender and bank
 * details and tips. A subclass finds these views and passes them to the constructor.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the loan sign layout.
 */
public abstract class CashbusactivitySignBinding extends ViewDataBinding {

    /**
     * Fields are public and final, so callers read the views directly but cannot replace them
     * after construction.
     */
    public final Button btnApplyNow;
    public final ImageView ivBack;
    public final TextView tvAccountNumber;
    public final TextView tvBankName;
    public final TextView tvDueDate;
    public final TextView tvInterestFee;
    public final TextView tvLenderName;
    public final TextView tvLoanAmount;
    public final TextView tvLoanTerm;
    public final TextView tvProductName;
    public final TextView tvReceivedAmount;
    public final TextView tvRepaymentAmount;
    public final TextView tvServiceFee;
    public final TextView tvTips;
    public final TextView tvTitle;

    /**
     * Thirteen TextView parameters share one type, so the compiler cannot catch two swapped
     * arguments; the subclass must pass each slot in exactly this order, e.g. tvAccountNumber
     * third, from bindings[13].
     */
    public CashbusactivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnApplyNow, ImageView ivBack, TextView tvAccountNumber, TextView tvBankName,
        TextView tvDueDate, TextView tvInterestFee, TextView tvLenderName, TextView tvLoanAmount,
        TextView tvLoanTerm, TextView tvProductName, TextView tvReceivedAmount,
        TextView tvRepaymentAmount, TextView tvServiceFee, TextView tvTips, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyNow = btnApplyNow;
        this.ivBack = ivBack;
        this.tvAccountNumber = tvAccountNumber;
        this.tvBankName = tvBankName;
        this.tvDueDate = tvDueDate;
        this.tvInterestFee = tvInterestFee;
        this.tvLenderName = tvLenderName;
        this.tvLoanAmount = tvLoanAmount;
        this.tvLoanTerm = tvLoanTerm;
        this.tvProductName = tvProductName;
        this.tvReceivedAmount = tvReceivedAmount;
        this.tvRepaymentAmount = tvRepaymentAmount;
        this.tvServiceFee = tvServiceFee;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }
}

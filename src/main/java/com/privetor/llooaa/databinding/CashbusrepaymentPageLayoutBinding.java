/*
 * Holds a typed reference to each of the twenty id-carrying views of the repayment-method screen:
 * the total and tips text, the wallet, telephone and bank option groups, and the pay button. A
 * subclass resolves them from an inflated root and passes them in. The constructor stores each
 * once in a final field and binds no data.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds final references to the views of the repayment method layout.
 */
public abstract class CashbusrepaymentPageLayoutBinding extends ViewDataBinding {

    public final LinearLayout backLayout;
    public final LinearLayout bankBtn;
    /**
     * bankCheck and walletCheck are the only checkable views here, and nothing in this class keeps
     * them mutually exclusive.
     */
    public final CheckBox bankCheck;
    public final LinearLayout bankLayout;
    public final TextView bankTitle;
    public final ImageView ivQuestion;
    public final TextView payNow;
    public final TextView repaymentTipsText;
    /**
     * The telephone group carries an arrow image and a RecyclerView, ussdRecycler, in place of a
     * CheckBox.
     */
    public final ImageView telephoneArrow;
    public final LinearLayout telephoneBtn;
    public final LinearLayout telephoneLayout;
    public final TextView telephoneTitle;
    public final LinearLayout tipsLayout;
    public final TextView totalMoneyText;
    public final TextView tvQuestion;
    public final RecyclerView ussdRecycler;
    public final LinearLayout walletBtn;
    public final CheckBox walletCheck;
    public final LinearLayout walletLayout;
    public final TextView walletTitle;

    /**
     * Twenty views follow _localFieldCount in alphabetical field order. Many share a type (eight
     * LinearLayouts, seven TextViews), so a misordered argument compiles and casts without error
     * but fills the wrong field.
     */
    public CashbusrepaymentPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout backLayout, LinearLayout bankBtn, CheckBox bankCheck, LinearLayout bankLayout,
        TextView bankTitle, ImageView ivQuestion, TextView payNow, TextView repaymentTipsText,
        ImageView telephoneArrow, LinearLayout telephoneBtn, LinearLayout telephoneLayout,
        TextView telephoneTitle, LinearLayout tipsLayout, TextView totalMoneyText,
        TextView tvQuestion, RecyclerView ussdRecycler, LinearLayout walletBtn,
        CheckBox walletCheck, LinearLayout walletLayout, TextView walletTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.bankBtn = bankBtn;
        this.bankCheck = bankCheck;
        this.bankLayout = bankLayout;
        this.bankTitle = bankTitle;
        this.ivQuestion = ivQuestion;
        this.payNow = payNow;
        this.repaymentTipsText = repaymentTipsText;
        this.telephoneArrow = telephoneArrow;
        this.telephoneBtn = telephoneBtn;
        this.telephoneLayout = telephoneLayout;
        this.telephoneTitle = telephoneTitle;
        this.tipsLayout = tipsLayout;
        this.totalMoneyText = totalMoneyText;
        this.tvQuestion = tvQuestion;
        this.ussdRecycler = ussdRecycler;
        this.walletBtn = walletBtn;
        this.walletCheck = walletCheck;
        this.walletLayout = walletLayout;
        this.walletTitle = walletTitle;
    }
}

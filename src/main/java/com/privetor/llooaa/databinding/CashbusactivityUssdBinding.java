/*
 * Declares the typed view fields of the USSD repayment screen: a back icon, a title, the repayment
 * amount, a USSD name, the dial number with its click-to-dial text, and a button, which a subclass
 * passes to the constructor.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the USSD repayment layout.
 */
public abstract class CashbusactivityUssdBinding extends ViewDataBinding {

    public final Button btnHavePay;
    public final ImageView ivBack;
    public final TextView tvClickToDial;
    public final TextView tvDialNum;
    public final TextView tvRepaymentAmount;
    public final TextView tvTitle;
    public final TextView ussdName;

    /**
     * Five TextView parameters share one type, so a swapped argument still compiles; the subclass
     * passes tvClickToDial from slot 6 before tvDialNum from slot 5.
     */
    public CashbusactivityUssdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnHavePay, ImageView ivBack, TextView tvClickToDial, TextView tvDialNum,
        TextView tvRepaymentAmount, TextView tvTitle, TextView ussdName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHavePay = btnHavePay;
        this.ivBack = ivBack;
        this.tvClickToDial = tvClickToDial;
        this.tvDialNum = tvDialNum;
        this.tvRepaymentAmount = tvRepaymentAmount;
        this.tvTitle = tvTitle;
        this.ussdName = ussdName;
    }
}

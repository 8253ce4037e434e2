/*
 * Declares typed references to the repayment screen's back icon and two tab rows, each with a text
 * and a bottom line held as a plain View. A subclass supplies every reference once through the
 * constructor, and the fields never change after that.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the repayment layout.
 */
public abstract class CashbusfragmentRepaymentNewBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final LinearLayout outstanding;
    public final View outstandingBottomLine;
    public final TextView outstandingText;
    public final LinearLayout paid;
    public final View paidBottomLine;
    public final TextView paidText;

    /**
     * Sets up ViewDataBinding first, then copies the seven views into their fields; the subclass
     * casts must follow this parameter order.
     */
    public CashbusfragmentRepaymentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, LinearLayout outstanding, View outstandingBottomLine,
        TextView outstandingText, LinearLayout paid, View paidBottomLine, TextView paidText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.outstanding = outstanding;
        this.outstandingBottomLine = outstandingBottomLine;
        this.outstandingText = outstandingText;
        this.paid = paid;
        this.paidBottomLine = paidBottomLine;
        this.paidText = paidText;
    }
}

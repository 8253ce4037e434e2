/*
 * Abstract binding for the choose loan layout, exposing eleven views as public final fields. They
 * are a SeekBar with its amount and limit texts, a term RecyclerView, a product name, back and
 * message images, and a next button.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds final references to the views of the choose loan layout. They are set once in the
 * constructor.
 */
public abstract class CashbusactivityChooseLoanBinding extends ViewDataBinding {

    public final SeekBar amountSeekBar;
    public final TextView amountText;
    public final ImageView backBtn;
    public final TextView loanAmountText;
    public final TextView maxAmountText;
    public final ImageView messageBtn;
    public final TextView minAmountText;
    public final Button nextBtn;
    public final TextView productNameText;
    public final RecyclerView termRecycler;
    public final TextView termText;

    /**
     * Parameters arrive in alphabetical field order, which CashbusactivityChooseLoanBindingImpl
     * fills from slots: amountSeekBar from slot 5 and termText from slot 10. A new view must be
     * added to both at the matching position.
     */
    public CashbusactivityChooseLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SeekBar amountSeekBar, TextView amountText, ImageView backBtn, TextView loanAmountText,
        TextView maxAmountText, ImageView messageBtn, TextView minAmountText, Button nextBtn,
        TextView productNameText, RecyclerView termRecycler, TextView termText) {
        // Passes the root and observable field count to ViewDataBinding before storing the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountSeekBar = amountSeekBar;
        this.amountText = amountText;
        this.backBtn = backBtn;
        this.loanAmountText = loanAmountText;
        this.maxAmountText = maxAmountText;
        this.messageBtn = messageBtn;
        this.minAmountText = minAmountText;
        this.nextBtn = nextBtn;
        this.productNameText = productNameText;
        this.termRecycler = termRecycler;
        this.termText = termText;
    }
}

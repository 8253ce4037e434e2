/*
 * Declares typed references to one home product entry: an image, a title, a label, the limit,
 * rate, day and expiry texts, and a button text. A subclass supplies them once through the
 * constructor, and they stay fixed after that.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the home product item layout.
 */
public abstract class CashbushomeProductItemBinding extends ViewDataBinding {

    public final ImageView appItemImg;
    public final TextView appItemLabel;
    public final TextView borrowDay;
    public final TextView dayRate;
    public final TextView expireDate;
    public final TextView itemBtn;
    public final TextView itemTitle;
    public final TextView loanLimit;

    /**
     * Hands the root to ViewDataBinding, then stores the eight views; the subclass must pass them
     * in exactly this alphabetical order.
     */
    public CashbushomeProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appItemImg, TextView appItemLabel, TextView borrowDay, TextView dayRate,
        TextView expireDate, TextView itemBtn, TextView itemTitle, TextView loanLimit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appItemImg = appItemImg;
        this.appItemLabel = appItemLabel;
        this.borrowDay = borrowDay;
        this.dayRate = dayRate;
        this.expireDate = expireDate;
        this.itemBtn = itemBtn;
        this.itemTitle = itemTitle;
        this.loanLimit = loanLimit;
    }
}

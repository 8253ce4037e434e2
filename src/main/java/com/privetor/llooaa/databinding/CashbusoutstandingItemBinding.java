/*
 * Exposes the outstanding loan row's views as public final fields. These are an app image, a
 * title, a loan state, an amount, a date with its label and an action text. The generated subclass
 * finds them and passes them up, and this class only stores them.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the outstanding loan row.
 */
public abstract class CashbusoutstandingItemBinding extends ViewDataBinding {

    public final ImageView appItemImg;
    public final TextView date;
    public final TextView dateName;
    public final TextView itemBtn;
    public final TextView itemTitle;
    public final TextView loanState;
    public final TextView money;

    /**
     * Parameters are in alphabetical field order, which the subclass's casts must follow.
     */
    public CashbusoutstandingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appItemImg, TextView date, TextView dateName, TextView itemBtn,
        TextView itemTitle, TextView loanState, TextView money) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appItemImg = appItemImg;
        this.date = date;
        this.dateName = dateName;
        this.itemBtn = itemBtn;
        this.itemTitle = itemTitle;
        this.loanState = loanState;
        this.money = money;
    }
}

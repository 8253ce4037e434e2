/*
 * Exposes the paid loan row's views as public final fields. These are an app image, a title, a
 * paid-state image and type text, the amount, a date, and a reapply layout with its button text.
 * The generated subclass finds them and hands them in, and this class only stores them.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the paid loan row.
 */
public abstract class CashbuspaidItemBinding extends ViewDataBinding {

    public final ImageView appItemImg;
    public final TextView btnText;
    public final TextView date;
    public final TextView itemTitle;
    public final TextView money;
    public final ImageView paidImg;
    public final TextView paidType;
    public final LinearLayout reapply;

    /**
     * Arguments follow alphabetical field order, which the subclass's casts must match.
     */
    public CashbuspaidItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appItemImg, TextView btnText, TextView date, TextView itemTitle, TextView money,
        ImageView paidImg, TextView paidType, LinearLayout reapply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appItemImg = appItemImg;
        this.btnText = btnText;
        this.date = date;
        this.itemTitle = itemTitle;
        this.money = money;
        this.paidImg = paidImg;
        this.paidType = paidType;
        this.reapply = reapply;
    }
}

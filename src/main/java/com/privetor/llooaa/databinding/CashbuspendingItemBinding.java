/*
 * Exposes the pending loan row's views as public final fields. These are an app image, a title and
 * two state texts. They also include an amount layout with an id status text and the amount, a
 * date layout with a label and the date, and a reapply container with an action text. The
 * generated subclass finds these and passes them to the constructor, which stores each one once.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the pending loan row.
 */
public abstract class CashbuspendingItemBinding extends ViewDataBinding {

    public final ImageView appItemImg;
    public final TextView date;
    public final LinearLayout dateLayout;
    public final TextView dateName;
    public final TextView idProStatusText;
    public final TextView itemBtn;
    public final TextView itemTitle;
    public final TextView loanState;
    public final TextView money;
    public final LinearLayout moneyLayout;
    public final TextView otherState;
    public final RelativeLayout reapply;

    /**
     * Twelve view arguments arrive in alphabetical field order. The subclass casts slots 1, 10, 8,
     * 9, 6, 12, 2, 3, 7, 5, 4 and 11 to match.
     */
    public CashbuspendingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appItemImg, TextView date, LinearLayout dateLayout, TextView dateName,
        TextView idProStatusText, TextView itemBtn, TextView itemTitle, TextView loanState,
        TextView money, LinearLayout moneyLayout, TextView otherState, RelativeLayout reapply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appItemImg = appItemImg;
        this.date = date;
        this.dateLayout = dateLayout;
        this.dateName = dateName;
        this.idProStatusText = idProStatusText;
        this.itemBtn = itemBtn;
        this.itemTitle = itemTitle;
        this.loanState = loanState;
        this.money = money;
        this.moneyLayout = moneyLayout;
        this.otherState = otherState;
        this.reapply = reapply;
    }
}

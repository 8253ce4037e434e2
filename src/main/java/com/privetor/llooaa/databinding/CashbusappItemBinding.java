/*
 * Abstract holder for an application list item layout that exposes thirteen views: an ImageView,
 * nine TextViews and three LinearLayouts. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding, then stores each view in its final field.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the application list item layout.
 */
public abstract class CashbusappItemBinding extends ViewDataBinding {

    public final ImageView appItemImg;
    public final TextView date;
    public final LinearLayout dateLayout;
    public final TextView dateName;
    public final TextView idProStatusText;
    public final TextView itemBtn;
    public final TextView itemTitle;
    /**
     * Unlike the other fields, the concrete binding fills itemView from slot 0, so it is the
     * layout's root entry rather than a child found by id.
     */
    public final LinearLayout itemView;
    public final TextView loanState;
    public final TextView money;
    public final LinearLayout moneyLayout;
    public final TextView otherState;
    public final LinearLayout reapply;

    /**
     * Arguments arrive in alphabetical field order, which does not depend on the slot numbers the
     * concrete binding uses.
     */
    public CashbusappItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appItemImg, TextView date, LinearLayout dateLayout, TextView dateName,
        TextView idProStatusText, TextView itemBtn, TextView itemTitle, LinearLayout itemView,
        TextView loanState, TextView money, LinearLayout moneyLayout, TextView otherState,
        LinearLayout reapply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appItemImg = appItemImg;
        this.date = date;
        this.dateLayout = dateLayout;
        this.dateName = dateName;
        this.idProStatusText = idProStatusText;
        this.itemBtn = itemBtn;
        this.itemTitle = itemTitle;
        this.itemView = itemView;
        this.loanState = loanState;
        this.money = money;
        this.moneyLayout = moneyLayout;
        this.otherState = otherState;
        this.reapply = reapply;
    }
}

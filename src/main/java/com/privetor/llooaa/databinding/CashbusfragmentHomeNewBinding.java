/*
 * Abstract holder for a home layout that exposes thirteen views, among them an AppBarLayout, a
 * SmartRefreshLayout, a RecyclerView, a LinearLayout, an ImageView and eight TextViews. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores each view in the final field of the same name.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds final references to the views of the home layout.
 */
public abstract class CashbusfragmentHomeNewBinding extends ViewDataBinding {

    public final ImageView bell;
    public final TextView cancelSearch;
    public final TextView hotBtn;
    /**
     * The concrete binding fills this field from slot 1, the first id in its table.
     */
    public final AppBarLayout idAppBarLay;
    public final TextView newBtn;
    public final TextView noContent;
    public final TextView productAmount;
    public final TextView productLoansum;
    public final TextView recomBtn;
    public final RecyclerView recyclerview;
    public final SmartRefreshLayout refreshLayout;
    public final TextView repay;
    public final LinearLayout tipsLayout;

    /**
     * Views arrive in alphabetical field order, from bell to tipsLayout, which differs from slot
     * order, so a subclass must cast each slot to the type of the matching parameter.
     */
    public CashbusfragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bell, TextView cancelSearch, TextView hotBtn, AppBarLayout idAppBarLay,
        TextView newBtn, TextView noContent, TextView productAmount, TextView productLoansum,
        TextView recomBtn, RecyclerView recyclerview, SmartRefreshLayout refreshLayout,
        TextView repay, LinearLayout tipsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bell = bell;
        this.cancelSearch = cancelSearch;
        this.hotBtn = hotBtn;
        this.idAppBarLay = idAppBarLay;
        this.newBtn = newBtn;
        this.noContent = noContent;
        this.productAmount = productAmount;
        this.productLoansum = productLoansum;
        this.recomBtn = recomBtn;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.repay = repay;
        this.tipsLayout = tipsLayout;
    }
}

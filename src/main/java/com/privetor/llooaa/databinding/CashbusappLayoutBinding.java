/*
 * Abstract holder for an applications layout that exposes two RecyclerViews, a SmartRefreshLayout,
 * an ImageView, a TextView, a FrameLayout and two LinearLayouts. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then stores each view in the
 * final field of the same name.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds final references to the views of the applications layout.
 */
public abstract class CashbusappLayoutBinding extends ViewDataBinding {

    public final RecyclerView appRecycler;
    public final ImageView backBtn;
    public final TextView checkState;
    public final LinearLayout emptyLayout;
    public final SmartRefreshLayout refreshLayout;
    public final FrameLayout stateDropdown;
    public final LinearLayout stateFilter;
    public final RecyclerView stateRecycler;

    /**
     * Parameter order is alphabetical by field, with appRecycler first and stateRecycler last, and
     * the concrete binding matches these with slots 5 and 8.
     */
    public CashbusappLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView appRecycler, ImageView backBtn, TextView checkState, LinearLayout emptyLayout,
        SmartRefreshLayout refreshLayout, FrameLayout stateDropdown, LinearLayout stateFilter,
        RecyclerView stateRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appRecycler = appRecycler;
        this.backBtn = backBtn;
        this.checkState = checkState;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.stateDropdown = stateDropdown;
        this.stateFilter = stateFilter;
        this.stateRecycler = stateRecycler;
    }
}

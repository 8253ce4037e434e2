/*
 * Abstract holder for a pending layout that exposes two ImageViews, a NestedScrollView, a
 * TextView, a RecyclerView and a SmartRefreshLayout. The constructor forwards its first three
 * arguments to ViewDataBinding and stores the six views in their final fields.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds final references to the views of the pending layout.
 */
public abstract class CashbusfragmentPendingNewBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final NestedScrollView nestedScrollView;
    public final TextView noContent;
    public final RecyclerView recycler;
    /**
     * The concrete binding fills this field from the slot keyed by ResourceIds.refresh.
     */
    public final ImageView refreshIcon;
    public final SmartRefreshLayout refreshLayout;

    public CashbusfragmentPendingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, NestedScrollView nestedScrollView, TextView noContent,
        RecyclerView recycler, ImageView refreshIcon, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.nestedScrollView = nestedScrollView;
        this.noContent = noContent;
        this.recycler = recycler;
        this.refreshIcon = refreshIcon;
        this.refreshLayout = refreshLayout;
    }
}

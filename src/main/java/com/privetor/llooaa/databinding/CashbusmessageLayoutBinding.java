/*
 * Exposes the message screen's back button, empty-state layout, list and pull-to-refresh container
 * as public final fields, so callers reach them without lookups. The generated subclass finds the
 * views and passes them up through the constructor.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds final references to the views of the message list layout.
 */
public abstract class CashbusmessageLayoutBinding extends ViewDataBinding {

    public final ImageView backBtn;
    public final LinearLayout noMessageLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameters arrive in alphabetical field order, and the subclass must cast its slots in that
     * same order. _localFieldCount goes straight to ViewDataBinding.
     */
    public CashbusmessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backBtn, LinearLayout noMessageLayout, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.noMessageLayout = noMessageLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}

/*
 * Exposes the outstanding loan list screen's views as public final fields: a refresh container, a
 * nested scroll view, the list and an empty-state layout. The generated subclass locates them and
 * passes them to the constructor, which stores each one once.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds final references to the views of the outstanding loan list layout.
 */
public abstract class CashbusoutstandingLayoutBinding extends ViewDataBinding {

    public final NestedScrollView nestedScrollView;
    public final LinearLayout noContent;
    public final RecyclerView recycler;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameters follow alphabetical field order, and the subclass casts slots 2, 4, 3 and 1 to
     * match.
     */
    public CashbusoutstandingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NestedScrollView nestedScrollView, LinearLayout noContent, RecyclerView recycler,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollView = nestedScrollView;
        this.noContent = noContent;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }
}

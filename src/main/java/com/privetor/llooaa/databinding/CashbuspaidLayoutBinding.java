/*
 * Exposes the paid loan list screen's views as public final fields: a refresh container, a nested
 * scroll view, the list and an empty-state layout. The generated subclass finds them and passes
 * them to the constructor.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds final references to the views of the paid loan list layout.
 */
public abstract class CashbuspaidLayoutBinding extends ViewDataBinding {

    public final NestedScrollView nestedScrollview;
    public final LinearLayout noContentLayout;
    public final RecyclerView recycler;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameters follow alphabetical field order, and the subclass passes slots 2, 4, 3 and 1 in
     * that order.
     */
    public CashbuspaidLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NestedScrollView nestedScrollview, LinearLayout noContentLayout, RecyclerView recycler,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollview = nestedScrollview;
        this.noContentLayout = noContentLayout;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }
}

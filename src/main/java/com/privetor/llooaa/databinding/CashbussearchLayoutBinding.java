/*
 * Holds typed references to the five id-carrying views of the product search screen: back button,
 * search field, refresh container, result list and empty view. A subclass passes them in after
 * resolving them from an inflated root, and each is stored once in a final field.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds final references to the views of the product search layout.
 */
public abstract class CashbussearchLayoutBinding extends ViewDataBinding {

    public final ImageView backBtn;
    public final LinearLayout emptyLayout;
    public final RecyclerView productList;
    public final SmartRefreshLayout refreshLayout;
    public final EditText searchEdit;

    /**
     * Views follow alphabetical field order, so searchEdit comes last even though its slot is 2.
     */
    public CashbussearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backBtn, LinearLayout emptyLayout, RecyclerView productList,
        SmartRefreshLayout refreshLayout, EditText searchEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.emptyLayout = emptyLayout;
        this.productList = productList;
        this.refreshLayout = refreshLayout;
        this.searchEdit = searchEdit;
    }
}

/*
 * Concrete binding for the home layout. A 14-entry array from mapBindings holds the root
 * LinearLayout at 0 and thirteen views at slots 1 to 13, which the second constructor casts into
 * the superclass fields. Every id key comes from ResourceIds. The only state is a single dirty
 * flag, set to 1 at construction and cleared by executeBindings, which updates no views.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

/**
 * Binding for the home layout: 13 id slots, plus the root in slot 0.
 */
public class CashbusfragmentHomeNewBindingImpl extends CashbusfragmentHomeNewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow this table's order. For example, bell is slot 3, so the constructor passes
        // bindings[3] first because bell is the first superclass parameter.
        sViewsWithIds.put(ResourceIds.id_appBarLay, 1);
        sViewsWithIds.put(ResourceIds.cancel_search, 2);
        sViewsWithIds.put(ResourceIds.bell, 3);
        sViewsWithIds.put(ResourceIds.hot_btn, 4);
        sViewsWithIds.put(ResourceIds.recom_btn, 5);
        sViewsWithIds.put(ResourceIds.new_btn, 6);
        sViewsWithIds.put(ResourceIds.tips_layout, 7);
        sViewsWithIds.put(ResourceIds.product_amount, 8);
        sViewsWithIds.put(ResourceIds.product_loansum, 9);
        sViewsWithIds.put(ResourceIds.repay, 10);
        sViewsWithIds.put(ResourceIds.refreshLayout, 11);
        sViewsWithIds.put(ResourceIds.recyclerview, 12);
        sViewsWithIds.put(ResourceIds.no_content, 13);
    }
    public final android.widget.LinearLayout mboundView0;

    public CashbusfragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the thirteen id slots plus slot 0. No included layouts are mapped because
        // sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CashbusfragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The root is kept as a LinearLayout, so a root of any other class throws a
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-bits initial flag with 1 and requests a rebind, so hasPendingBindings
        // is true until the pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since the count of 0 registered no local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

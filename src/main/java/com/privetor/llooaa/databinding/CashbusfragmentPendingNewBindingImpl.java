/*
 * Concrete binding for the pending layout. mapBindings fills a 7-entry array from six ResourceIds
 * keys plus the root at 0. The second constructor casts slots 1 to 6 into the superclass fields
 * and keeps the root LinearLayout. After construction the dirty flag is 1 with a rebind requested,
 * and executeBindings resets it to 0 without touching any view.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

/**
 * Binding for the pending layout: 6 id slots, plus the root in slot 0.
 */
public class CashbusfragmentPendingNewBindingImpl extends CashbusfragmentPendingNewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.iv_back, 1);
        // Slot 2 is passed to the refreshIcon parameter as an ImageView, so the view carrying this
        // id must be an ImageView.
        sViewsWithIds.put(ResourceIds.refresh, 2);
        sViewsWithIds.put(ResourceIds.refreshLayout, 3);
        sViewsWithIds.put(ResourceIds.nestedScrollView, 4);
        sViewsWithIds.put(ResourceIds.recycler, 5);
        sViewsWithIds.put(ResourceIds.no_content, 6);
    }
    public final android.widget.LinearLayout mboundView0;

    public CashbusfragmentPendingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the six id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CashbusfragmentPendingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order of ivBack, nestedScrollView, noContent,
        // recycler, refreshIcon and refreshLayout, which gives slots 1, 4, 6, 5, 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the same lock as invalidateAll keeps hasPendingBindings from
        // reading a partly written long value between the two.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the applications layout. mapBindings fills a 9-entry array from the id
 * table, and the second constructor casts entries 1 to 8 into the superclass fields and keeps
 * entry 0 as the root LinearLayout. The dirty flag starts at 1 and a rebind is scheduled.
 * executeBindings clears the flag without updating any view, since there are no variables or
 * observed fields.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.R;

import app.resources.ResourceIds;

/**
 * Binding for the applications layout: 8 id slots, plus the root in slot 0.
 */
public class CashbusappLayoutBindingImpl extends CashbusappLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ResourceIds and R.id keys are mixed here, and each must equal the id on a view in the
     * inflated layout for mapBindings to place that view in its slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.back_btn, 1);
        sViewsWithIds.put(R.id.state_filter, 2);
        sViewsWithIds.put(ResourceIds.check_state, 3);
        sViewsWithIds.put(ResourceIds.refreshLayout, 4);
        sViewsWithIds.put(R.id.app_recycler, 5);
        sViewsWithIds.put(R.id.empty_layout, 6);
        sViewsWithIds.put(R.id.state_dropdown, 7);
        sViewsWithIds.put(R.id.state_recycler, 8);
    }
    public final android.widget.LinearLayout mboundView0;

    public CashbusappLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the largest slot, 8 for state_recycler, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CashbusappLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is consistent
        // with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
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
        // requestRebind schedules a later binding pass rather than running executeBindings
        // immediately.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

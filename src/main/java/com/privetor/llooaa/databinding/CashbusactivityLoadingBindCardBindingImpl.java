/*
 * Builds the binding for a layout that has no views with ids. mapBindings is asked for one slot,
 * which holds the root, and the constructor keeps that root as a LinearLayout. invalidateAll and
 * executeBindings only toggle the dirty flag, since nothing is bound.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the loading bind card layout. No view has an id, so only the root fills slot 0.
 */
public class CashbusactivityLoadingBindCardBindingImpl extends CashbusactivityLoadingBindCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left empty, so no view besides the root gets a slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final android.widget.LinearLayout mboundView0;

    public CashbusactivityLoadingBindCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 1 leaves room only for slot 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CashbusactivityLoadingBindCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind. hasPendingBindings stays true until
        // executeBindings resets the flag to 0.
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
        // Accepts any variableId and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only clears the flag that hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

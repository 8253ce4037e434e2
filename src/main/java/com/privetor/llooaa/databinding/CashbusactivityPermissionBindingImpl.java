/*
 * Builds the permission screen binding from an inflated view tree. mapBindings fills a 7-entry
 * array from the root and the six id-mapped views, and the second constructor casts each entry to
 * its widget type and passes it to the superclass. Nothing is bound from variables, so the only
 * state is mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

/**
 * Binding for the permission layout. It has 6 id slots, from 1 to 6, plus the root in slot 0, so
 * mapBindings gets a size of 7.
 */
public class CashbusactivityPermissionBindingImpl extends CashbusactivityPermissionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers decide where each view lands in the array; changing one means changing the
     * matching cast below, as btn_accept at 6 is read back from bindings[6] for btnAccept.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.progressBar, 1);
        sViewsWithIds.put(ResourceIds.id_webview, 2);
        sViewsWithIds.put(ResourceIds.id_check, 3);
        sViewsWithIds.put(ResourceIds.loan_tips, 4);
        sViewsWithIds.put(ResourceIds.btn_reject, 5);
        sViewsWithIds.put(ResourceIds.btn_accept, 6);
    }
    public final android.widget.LinearLayout mboundView0;

    public CashbusactivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CashbusactivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 declares no observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (com.privetor.llooaa.ui.myview.CashBusMyWebview) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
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
        // Nothing is bound, so executing only clears the flag that hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

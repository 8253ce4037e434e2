/*
 * Builds the binding for a screen with a title bar, a progress bar, two buttons and a
 * CashBusMyWebview. An eight-slot array is filled by mapBindings from a seven-entry id table, the
 * views are cast into CashbusactivityPrivacyBinding's constructor, and the root RelativeLayout at
 * slot 0 is kept in its own field. The dirty-flag cycle has no views to update: invalidateAll sets
 * 0x1 and requests a rebind, and executeBindings only clears the flag.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class CashbusactivityPrivacyBindingImpl extends CashbusactivityPrivacyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Covers slots 1 to 7. The count 8 passed to mapBindings adds slot 0 for the root.
        sViewsWithIds.put(ResourceIds.layout_title, 1);
        sViewsWithIds.put(ResourceIds.id_title, 2);
        sViewsWithIds.put(ResourceIds.progressBar, 3);
        sViewsWithIds.put(ResourceIds.btn_layout, 4);
        sViewsWithIds.put(ResourceIds.btn_reject, 5);
        sViewsWithIds.put(ResourceIds.btn_accept, 6);
        sViewsWithIds.put(ResourceIds.id_webview, 7);
    }
    public final android.widget.RelativeLayout mboundView0;

    public CashbusactivityPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CashbusactivityPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order: slot 6 comes first. Slot 7
        // is cast to CashBusMyWebview, so the view at id_webview must be of that class or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.privetor.llooaa.ui.myview.CashBusMyWebview) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Slot 0 is the root view. It is kept here because it is not among the base constructor's
        // arguments, and its tag is cleared after mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag. No view changes here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

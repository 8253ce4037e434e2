/*
 * Builds the main binding. The ResourceIds for the group and its four items map to slots 1 to 5,
 * and mapBindings fills a six-slot array with the root at 0. The second constructor casts the
 * slots into the base fields, and the remaining methods only manage the dirty flag.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

/**
 * Binding for the main layout. It has 5 id slots, from 1 to 5, plus the root in slot 0, so
 * mapBindings gets a size of 6.
 */
public class CashbusactivityMainBindingImpl extends CashbusactivityMainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers run from 1 to 5 in the same order as the constructor arguments. So here
        // bindings[n] lines up with the n-th view field, for example bindings[1] is bottomGroup.
        sViewsWithIds.put(ResourceIds.radio_group, 1);
        sViewsWithIds.put(ResourceIds.item_bottom_1, 2);
        sViewsWithIds.put(ResourceIds.item_bottom_2, 3);
        sViewsWithIds.put(ResourceIds.item_bottom_3, 4);
        sViewsWithIds.put(ResourceIds.item_bottom_4, 5);
    }
    public final android.widget.LinearLayout mboundView0;

    public CashbusactivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 for the root plus the five ids above. An id mapped to slot 6 would
        // need this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CashbusactivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings return true, and requestRebind schedules
                // executeBindings. That call sets the flag back to 0 without touching any view.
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

/*
 * Builds a binding for one paid loan row. mapBindings fills a nine-slot array from the id table,
 * and the constructor casts the slots into the base fields and keeps the root. The dirty flag
 * follows the invalidate, schedule, execute cycle. With no variables or observed fields,
 * executeBindings only resets that flag and never writes to the row.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

/**
 * Binding for the paid loan row. The root takes slot 0 and the 8 ids take slots 1 to 8.
 */
public class CashbuspaidItemBindingImpl extends CashbuspaidItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 and 8 hold the reapply layout and the button text. Any new id takes slot 9 and
     * raises the mapBindings count to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.app_item_img, 1);
        sViewsWithIds.put(ResourceIds.item_title, 2);
        sViewsWithIds.put(ResourceIds.paid_img, 3);
        sViewsWithIds.put(ResourceIds.money, 4);
        sViewsWithIds.put(ResourceIds.paidType, 5);
        sViewsWithIds.put(ResourceIds.date, 6);
        sViewsWithIds.put(ResourceIds.reapply, 7);
        sViewsWithIds.put(ResourceIds.btn_text, 8);
    }
    // The root has no id, so this field keeps it from slot 0.
    public final android.widget.LinearLayout mboundView0;

    public CashbuspaidItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 9 is the root slot plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Example: btnText is the base constructor's second parameter but sits in slot 8, so
     * bindings[8] is cast second, right after the image from slot 1.
     */
    public CashbuspaidItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, replacing the all-ones initial value, and schedules the first
        // rebind.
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
        // The check runs under the same lock that invalidateAll and executeBindings take, so a
        // concurrent reset is seen consistently.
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
        // Nothing is bound, so executing only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

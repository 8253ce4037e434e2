/*
 * Builds a binding for one pending loan row. mapBindings fills a thirteen-slot array from the id
 * table, and the constructor casts the slots into the base fields and keeps the LinearLayout root.
 * The dirty flag follows the invalidate, schedule, execute cycle. With no variables or observed
 * fields, executeBindings only resets that flag, so this class never writes to the row's views.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

/**
 * Binding for the pending loan row. The root takes slot 0 and the 12 ids take slots 1 to 12.
 */
public class CashbuspendingItemBindingImpl extends CashbuspendingItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow table order. The amount layout takes slot 5, ahead of the status text at 6 and
     * the amount at 7. The date layout takes slot 8, ahead of its label at 9 and the date at 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.app_item_img, 1);
        sViewsWithIds.put(ResourceIds.item_title, 2);
        sViewsWithIds.put(ResourceIds.loan_state, 3);
        sViewsWithIds.put(ResourceIds.other_state, 4);
        sViewsWithIds.put(ResourceIds.money_layout, 5);
        sViewsWithIds.put(ResourceIds.id_pro_status_text, 6);
        sViewsWithIds.put(ResourceIds.money, 7);
        sViewsWithIds.put(ResourceIds.date_layout, 8);
        sViewsWithIds.put(ResourceIds.date_name, 9);
        sViewsWithIds.put(ResourceIds.date, 10);
        sViewsWithIds.put(ResourceIds.reapply, 11);
        sViewsWithIds.put(ResourceIds.item_btn, 12);
    }
    // The root has no id, so this field keeps it from slot 0.
    public final android.widget.LinearLayout mboundView0;

    public CashbuspendingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 13 is the root slot plus twelve ids, so the highest slot, 12, still fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Example: reapply is the last base parameter and a RelativeLayout, so bindings[11] is cast
     * last to that type. A different view type in that slot throws ClassCastException.
     */
    public CashbuspendingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's plain tag is cleared here. setRootTag then records this binding on the
        // root view.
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

    /**
     * Always returns false, because no field is observed and so no change requests a rebind.
     */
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

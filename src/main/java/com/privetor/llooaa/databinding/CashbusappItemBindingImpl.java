/*
 * Concrete binding for the application list item. mapBindings fills a 13-entry array from the
 * id-to-slot table, and the second constructor casts the entries into the superclass fields. The
 * root LinearLayout lands in itemView, so no separate root field is kept. The dirty flag is 1
 * after construction and executeBindings clears it, with no variables or observed fields involved.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

/**
 * Binding for the application list item layout: 12 id slots, plus the root in slot 0.
 */
public class CashbusappItemBindingImpl extends CashbusappItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve ids map to slots 1 to 12. The root has no entry here and is read from index 0.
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

    public CashbusappItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 covers slot 0 for the root plus the twelve id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CashbusappItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eighth argument is bindings[0], the root entry, so itemView and mboundView0-style
        // root handling share one field in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            );
        // itemView holds the slot-0 root here, so its tag is cleared through the superclass field
        // rather than through a local root field.
        this.itemView.setTag(null);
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
        // Returns true for any variableId and stores nothing.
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

/*
 * Locates the eight identified views of a home product item under a root LinearLayout and gives
 * them to the base class as typed fields. mapBindings fills a nine-entry array from the id-to-slot
 * table, with the root at 0, and the second constructor casts the slots in the base constructor's
 * order. Apart from the dirty flag, which invalidateAll sets and executeBindings clears under the
 * instance lock, nothing is stored or bound.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

/**
 * Binding for the home product item layout: 8 id slots, plus the root in slot 0.
 */
public class CashbushomeProductItemBindingImpl extends CashbushomeProductItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.app_item_img, 1);
        sViewsWithIds.put(ResourceIds.item_title, 2);
        sViewsWithIds.put(ResourceIds.app_item_label, 3);
        sViewsWithIds.put(ResourceIds.loan_limit, 4);
        sViewsWithIds.put(ResourceIds.day_rate, 5);
        sViewsWithIds.put(ResourceIds.borrow_day, 6);
        sViewsWithIds.put(ResourceIds.expire_date, 7);
        sViewsWithIds.put(ResourceIds.item_btn, 8);
    }
    public final android.widget.LinearLayout mboundView0;

    public CashbushomeProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CashbushomeProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the reordering, appItemLabel is the second parameter and takes
        // bindings[3], the slot that app_item_label maps to, while itemTitle is the seventh
        // parameter and takes bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then ties this binding to the root view
        // so it can be looked up from that view.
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
        // Stores nothing and accepts every id, so callers get true for any variable.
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

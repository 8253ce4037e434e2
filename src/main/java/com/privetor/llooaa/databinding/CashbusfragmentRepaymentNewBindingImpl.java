/*
 * Locates the seven identified views of the repayment layout under a root LinearLayout and passes
 * them to the base class. mapBindings fills an eight-entry array from the id-to-slot table, with
 * the root first, and the second constructor reorders the slots to match the base constructor's
 * parameters. The dirty flag, guarded by the instance lock, is the only state, and a rebind writes
 * nothing to any view.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

/**
 * Binding for the repayment layout: 7 id slots, plus the root in slot 0.
 */
public class CashbusfragmentRepaymentNewBindingImpl extends CashbusfragmentRepaymentNewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.iv_back, 1);
        sViewsWithIds.put(ResourceIds.outstanding, 2);
        sViewsWithIds.put(ResourceIds.out_text, 3);
        sViewsWithIds.put(ResourceIds.out_line, 4);
        sViewsWithIds.put(ResourceIds.paid, 5);
        sViewsWithIds.put(ResourceIds.paid_text, 6);
        sViewsWithIds.put(ResourceIds.paid_line, 7);
    }
    public final android.widget.LinearLayout mboundView0;

    public CashbusfragmentRepaymentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CashbusfragmentRepaymentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. outstandingBottomLine is the third parameter and
        // takes bindings[4], the slot that out_line maps to, while outstandingText takes
        // bindings[3]. Swapping the two would bind the text view as the line.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which in this class only clears the flag
        // again.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // with, so a value written on another thread is seen here.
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

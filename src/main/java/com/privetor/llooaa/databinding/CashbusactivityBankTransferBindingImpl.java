/*
 * Concrete binding for the bank transfer layout. mapBindings fills a ten-slot array from the
 * inflated tree, with the root in slot 0 and the ids in sViewsWithIds in slots 1 to 9. The second
 * constructor casts those slots into the base fields in alphabetical order, tags the root and
 * marks the binding dirty. Nothing is bound, so executeBindings only clears that mark.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.R;

import app.resources.ResourceIds;

/**
 * Binding for the bank transfer layout. It has 9 id slots, from 1 to 9, plus the root in slot 0, so
 * mapBindings gets a size of 10.
 */
public class CashbusactivityBankTransferBindingImpl extends CashbusactivityBankTransferBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is keyed by a ResourceIds id and slots 2 to 9 by R.id. A key only needs to equal the
     * view's id in the inflated layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.back_btn, 1);
        sViewsWithIds.put(R.id.amount_text, 2);
        sViewsWithIds.put(R.id.bank_name_text, 3);
        sViewsWithIds.put(R.id.copy_bank_name, 4);
        sViewsWithIds.put(R.id.account_number_text, 5);
        sViewsWithIds.put(R.id.copy_account_number, 6);
        sViewsWithIds.put(R.id.account_name_text, 7);
        sViewsWithIds.put(R.id.copy_account_name, 8);
        sViewsWithIds.put(R.id.confirm_btn, 9);
    }
    public final android.widget.LinearLayout mboundView0;

    public CashbusactivityBankTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 10 leaves room for the root plus slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CashbusactivityBankTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order matches the base constructor: amountText is slot 2, confirmBtn slot 9,
        // and the three copy icons are slots 8, 6 and 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last so hasPendingBindings reports true only once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since this binding has nothing else to track.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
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
        // With 0 local fields nothing is observed, so this always reports no change.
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

/*
 * Builds the loan sign binding from an inflated view tree. mapBindings walks the root and fills a
 * 16-entry array using the id-to-slot table, and the second constructor casts the entries to
 * ImageView, TextView and Button and passes them to the superclass in its parameter order.
 * mDirtyFlags is the only mutable state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, all under the object's lock.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

/**
 * Binding for the loan sign layout: 15 id slots, plus the root in slot 0.
 */
public class CashbusactivitySignBindingImpl extends CashbusactivitySignBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 15 are given in the order the ids are put here; the highest slot, 15, is why
     * mapBindings is asked for 16 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.iv_back, 1);
        sViewsWithIds.put(ResourceIds.tv_title, 2);
        sViewsWithIds.put(ResourceIds.tv_product_name, 3);
        sViewsWithIds.put(ResourceIds.tv_loan_amount, 4);
        sViewsWithIds.put(ResourceIds.tv_loan_term, 5);
        sViewsWithIds.put(ResourceIds.tv_received_amount, 6);
        sViewsWithIds.put(ResourceIds.tv_service_fee, 7);
        sViewsWithIds.put(ResourceIds.tv_interest_fee, 8);
        sViewsWithIds.put(ResourceIds.tv_repayment_amount, 9);
        sViewsWithIds.put(ResourceIds.tv_due_date, 10);
        sViewsWithIds.put(ResourceIds.tv_lender_name, 11);
        sViewsWithIds.put(ResourceIds.tv_bank_name, 12);
        sViewsWithIds.put(ResourceIds.tv_account_number, 13);
        sViewsWithIds.put(ResourceIds.tv_tips, 14);
        sViewsWithIds.put(ResourceIds.btn_apply_now, 15);
    }
    public final android.widget.LinearLayout mboundView0;

    public CashbusactivitySignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public CashbusactivitySignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order rather than slot order; e.g. btn_apply_now at slot
        // 15 comes first as btnApplyNow, iv_back at slot 1 second as ivBack, and tv_title at slot
        // 2 goes last as tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // bindings[0] is the root view; its plain tag is cleared here, and setRootTag then links
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a first rebind, replacing the all-ones starting
        // value of mDirtyFlags.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

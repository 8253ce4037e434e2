/*
 * Builds the loan detail binding. mapBindings walks the tree under the root and places each view
 * whose id is in the table into a nineteen-slot array, with the root at 0. The second constructor
 * then casts the slots into the base fields. Every id here comes from R.id, and with no layout
 * variables the methods below only set, check and clear the dirty flag.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.R;

/**
 * Binding for the loan detail layout. It has 18 id slots, from 1 to 18, plus the root in slot 0, so
 * mapBindings gets a size of 19.
 */
public class CashbusactivityLoanDetailBindingImpl extends CashbusactivityLoanDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the layout's id order, from back_button at 1 to transfer_method_view at 18. The
     * top slot sets the array size of 19 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.product_name_text, 2);
        sViewsWithIds.put(R.id.product_intro_text, 3);
        sViewsWithIds.put(R.id.merchant_name_text, 4);
        sViewsWithIds.put(R.id.service_tel_text, 5);
        sViewsWithIds.put(R.id.service_call_button, 6);
        sViewsWithIds.put(R.id.work_time_text, 7);
        sViewsWithIds.put(R.id.email_text, 8);
        sViewsWithIds.put(R.id.whats_app_label, 9);
        sViewsWithIds.put(R.id.whats_app_text, 10);
        sViewsWithIds.put(R.id.day_rate_text, 11);
        sViewsWithIds.put(R.id.service_fee_text, 12);
        sViewsWithIds.put(R.id.prepayment_text, 13);
        sViewsWithIds.put(R.id.partial_repayment_text, 14);
        sViewsWithIds.put(R.id.penalty_rate_text, 15);
        sViewsWithIds.put(R.id.card_method_view, 16);
        sViewsWithIds.put(R.id.ussd_method_view, 17);
        sViewsWithIds.put(R.id.transfer_method_view, 18);
    }
    public final android.widget.LinearLayout mboundView0;

    public CashbusactivityLoanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public CashbusactivityLoanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in field order, so the slot numbers look shuffled. The second argument,
        // cardMethodView, is bindings[16] because card_method_view was given slot 16 above.
        // Changing a slot number means changing both the table entry and this cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // The root must be a LinearLayout or this cast throws. Its tag is cleared before
        // setRootTag records the binding on it.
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
        // Returns true both for the initial all-ones value and for the 0x1 set by invalidateAll.
        // Only executeBindings brings the flag back to 0.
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

/*
 * Concrete binding for the choose loan layout. mapBindings fills a twelve-slot array, with the
 * root in slot 0 and each id in sViewsWithIds at its slot from 1 to 11. The second constructor
 * casts those slots into the base constructor's alphabetical order, then tags the root and marks
 * the binding dirty. Since nothing is bound, executeBindings only clears the dirty mark.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.R;

import app.resources.ResourceIds;

/**
 * Binding for the choose loan layout. It has 11 id slots, from 1 to 11, plus the root in slot 0, so
 * mapBindings gets a size of 12.
 */
public class CashbusactivityChooseLoanBindingImpl extends CashbusactivityChooseLoanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 11 in layout order. Keys mix ResourceIds and R.id entries; each
     * must equal the view's id in the inflated layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.back_btn, 1);
        sViewsWithIds.put(R.id.product_name_text, 2);
        sViewsWithIds.put(R.id.message_btn, 3);
        sViewsWithIds.put(R.id.amount_text, 4);
        sViewsWithIds.put(R.id.amount_seek_bar, 5);
        // Slots 6 and 7 become minAmountText and maxAmountText in the base binding.
        sViewsWithIds.put(ResourceIds.tv_min_amount, 6);
        sViewsWithIds.put(ResourceIds.tv_max_amount, 7);
        sViewsWithIds.put(R.id.term_recycler, 8);
        sViewsWithIds.put(R.id.loan_amount_text, 9);
        sViewsWithIds.put(R.id.term_text, 10);
        sViewsWithIds.put(R.id.next_btn, 11);
    }
    public final android.widget.LinearLayout mboundView0;

    public CashbusactivityChooseLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 12 covers the root plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CashbusactivityChooseLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong index would either fail the cast or, between two TextViews, wire the wrong text.
        // For example, loanAmountText is slot 9 and amountText is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last so the dirty flag is set only after every field holds its view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings.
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
        // No observable fields are watched with a local count of 0, so no change ever asks for a
        // rebind.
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

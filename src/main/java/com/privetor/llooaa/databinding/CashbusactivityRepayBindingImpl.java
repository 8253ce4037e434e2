/*
 * Builds the binding for CashbusactivityRepayBinding from an inflated tree. The static table
 * assigns 58 view ids to slots 1 to 58, mapBindings fills a 59-slot array with the root at slot 0,
 * and the three-argument constructor casts each slot into the base class's name-sorted parameter
 * list. There are no layout variables or expressions, so the binding work comes down to one dirty
 * flag under the object's lock. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class CashbusactivityRepayBindingImpl extends CashbusactivityRepayBinding {

    /**
     * Null because no layouts are included, so mapBindings creates no child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id, with the slot as the value. A repeated id would keep only its last slot,
     * because SparseIntArray.put overwrites an existing key.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 58 without gaps. Each must match the index the constructor reads for
        // that view; for example, btn_repay at 25 is read as bindings[25] and passed as btnRepay.
        sViewsWithIds.put(ResourceIds.guideline1, 1);
        sViewsWithIds.put(ResourceIds.guideline2, 2);
        sViewsWithIds.put(ResourceIds.iv_back, 3);
        sViewsWithIds.put(ResourceIds.tv_title, 4);
        sViewsWithIds.put(ResourceIds.iv_question, 5);
        sViewsWithIds.put(ResourceIds.guideline3, 6);
        sViewsWithIds.put(ResourceIds.guideline4, 7);
        sViewsWithIds.put(ResourceIds.image_repay_bg, 8);
        sViewsWithIds.put(ResourceIds.tv_status_content, 9);
        sViewsWithIds.put(ResourceIds.refuse_top_layout, 10);
        sViewsWithIds.put(ResourceIds.id_refuse_status_title, 11);
        sViewsWithIds.put(ResourceIds.id_review_con, 12);
        sViewsWithIds.put(ResourceIds.btn_try_other_loans, 13);
        sViewsWithIds.put(ResourceIds.id_last_load_time, 14);
        sViewsWithIds.put(ResourceIds.layout, 15);
        sViewsWithIds.put(ResourceIds.tv_status_title, 16);
        sViewsWithIds.put(ResourceIds.tv_loan_amount, 17);
        sViewsWithIds.put(ResourceIds.id_end_time_day, 18);
        sViewsWithIds.put(ResourceIds.tv_due_date_tips, 19);
        sViewsWithIds.put(ResourceIds.tv_due_date, 20);
        sViewsWithIds.put(ResourceIds.layout_amount, 21);
        sViewsWithIds.put(ResourceIds.textview1, 22);
        sViewsWithIds.put(ResourceIds.tv_repay_amount, 23);
        sViewsWithIds.put(ResourceIds.layout_repay, 24);
        sViewsWithIds.put(ResourceIds.btn_repay, 25);
        sViewsWithIds.put(ResourceIds.repay_tip1, 26);
        sViewsWithIds.put(ResourceIds.tv_pay_in_part, 27);
        sViewsWithIds.put(ResourceIds.layout_detail, 28);
        sViewsWithIds.put(ResourceIds.guidelineright, 29);
        sViewsWithIds.put(ResourceIds.textview2, 30);
        sViewsWithIds.put(ResourceIds.service_title, 31);
        sViewsWithIds.put(ResourceIds.tv_service_fee, 32);
        sViewsWithIds.put(ResourceIds.tv_service_fee_tip, 33);
        sViewsWithIds.put(ResourceIds.interest_title, 34);
        sViewsWithIds.put(ResourceIds.tv_interest_fee, 35);
        sViewsWithIds.put(ResourceIds.tv_interest_fee_tip, 36);
        sViewsWithIds.put(ResourceIds.recived_title, 37);
        sViewsWithIds.put(ResourceIds.tv_received_amount, 38);
        sViewsWithIds.put(ResourceIds.loan_term_title, 39);
        sViewsWithIds.put(ResourceIds.tv_loan_term, 40);
        sViewsWithIds.put(ResourceIds.layout_overdue, 41);
        sViewsWithIds.put(ResourceIds.guidelineright2, 42);
        sViewsWithIds.put(ResourceIds.penalty_title, 43);
        sViewsWithIds.put(ResourceIds.tv_penalty, 44);
        sViewsWithIds.put(ResourceIds.late_fee_title, 45);
        sViewsWithIds.put(ResourceIds.tv_late_fee, 46);
        sViewsWithIds.put(ResourceIds.view1, 47);
        // layout_lender, layout_bank and layout_activity each take the slot just before their
        // title views: 48 and 49, 52 and 53, 56 and 57.
        sViewsWithIds.put(ResourceIds.layout_lender, 48);
        sViewsWithIds.put(ResourceIds.lender_title, 49);
        sViewsWithIds.put(ResourceIds.lender_name, 50);
        sViewsWithIds.put(ResourceIds.iv_lender, 51);
        sViewsWithIds.put(ResourceIds.layout_bank, 52);
        sViewsWithIds.put(ResourceIds.title_recive_account, 53);
        sViewsWithIds.put(ResourceIds.tv_bank_name, 54);
        sViewsWithIds.put(ResourceIds.tv_bank_code, 55);
        sViewsWithIds.put(ResourceIds.layout_activity, 56);
        sViewsWithIds.put(ResourceIds.title_activity, 57);
        sViewsWithIds.put(ResourceIds.recyclerview, 58);
    }

    /**
     * 59 is the highest slot, 58, plus one. Adding a mapped view means raising this count along
     * with adding a new table entry.
     */
    public CashbusactivityRepayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Slots with no matching view stay null and reach the base fields as null, since casting null
     * succeeds.
     */
    public CashbusactivityRepayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's name order, so the slots jump: bindings[25]
        // feeds btnRepay, bindings[13] feeds btnTryOtherLoans, and bindings[0] appears only as
        // layoutRoot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[47]
            );
        // layoutRoot is the root view passed in. Its tag is cleared after mapBindings has read it.
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the initializer of mDirtyFlags, so the all-ones start value becomes 0x1
        // before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the same lock that hasPendingBindings and executeBindings use.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. The actual work happens later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero value means executeBindings has not yet cleared the flag set by
                // construction or by invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is declared, so nothing is stored. True is returned for every variableId,
        // including unknown ones, and for a null variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the count is 0, so there is nothing to
        // invalidate.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass. Views keep whatever state callers gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

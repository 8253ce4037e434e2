/*
 * Resolves the twenty id-carrying views of the repayment-method layout under an inflated root and
 * passes them to the base binding, alongside a dirty-flag cycle that binds no data. mapBindings
 * fills a 21-slot array from the static id table, and the array constructor casts each slot into
 * the matching base parameter. The root stays in its own field. invalidateAll marks the binding
 * dirty and requests a rebind, and executeBindings only clears the mark.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.R;

import app.resources.ResourceIds;

/**
 * Binding for the repayment method layout. The root takes slot 0 and the 20 ids take slots 1 to 20.
 */
public class CashbusrepaymentPageLayoutBindingImpl extends CashbusrepaymentPageLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Several ids differ from the fields they fill: tv_total_amount (slot 6) feeds totalMoneyText,
     * repayment_tips (5) feeds repaymentTipsText, wallet_name (9) feeds walletTitle,
     * telephone_recycler (15) feeds ussdRecycler, and id_bank_check (19) feeds bankCheck.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.back_layout, 1);
        sViewsWithIds.put(ResourceIds.iv_question, 2);
        sViewsWithIds.put(ResourceIds.tv_question, 3);
        sViewsWithIds.put(ResourceIds.tips_layout, 4);
        sViewsWithIds.put(ResourceIds.repayment_tips, 5);
        sViewsWithIds.put(ResourceIds.tv_total_amount, 6);
        sViewsWithIds.put(ResourceIds.wallet_card_layout, 7);
        sViewsWithIds.put(ResourceIds.wallet_btn, 8);
        sViewsWithIds.put(ResourceIds.wallet_name, 9);
        sViewsWithIds.put(R.id.wallet_check, 10);
        sViewsWithIds.put(ResourceIds.telephone_card_layout, 11);
        sViewsWithIds.put(ResourceIds.telephone_btn, 12);
        sViewsWithIds.put(R.id.telephone_title, 13);
        sViewsWithIds.put(R.id.telephone_arrow, 14);
        sViewsWithIds.put(ResourceIds.telephone_recycler, 15);
        sViewsWithIds.put(R.id.bank_layout, 16);
        sViewsWithIds.put(ResourceIds.bank_btn, 17);
        sViewsWithIds.put(ResourceIds.bank_title, 18);
        sViewsWithIds.put(ResourceIds.id_bank_check, 19);
        sViewsWithIds.put(ResourceIds.pay_now, 20);
    }
    // The root has no id, so this field keeps it from slot 0.
    public final android.widget.LinearLayout mboundView0;

    public CashbusrepaymentPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 = root slot 0 + 20 id slots; a slot number in the table at or above this count has no
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Trace: tv_total_amount maps to slot 6, so bindings[6] is cast to TextView and passed as the
     * fourteenth view, totalMoneyText. A slot whose view is absent from the tree arrives as null.
     */
    public CashbusrepaymentPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root before setRootTag attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it replaces the all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts, so right after construction the binding reports pending
            // until the first executeBindings.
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
        // With no observed fields, no change notification can trigger a rebind.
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

/*
 * Concrete binding for the bank info layout. The one-argument constructor asks mapBindings for an
 * eighteen-slot array, with the root in slot 0 and slots 1 to 17 taken from sViewsWithIds. The
 * second constructor casts each slot into the base constructor's alphabetical parameter order. It
 * then tags the root and marks the binding dirty. executeBindings binds nothing and only clears
 * the flag that hasPendingBindings reads.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

/**
 * Binding for the bank info layout. It has 17 id slots, from 1 to 17, plus the root in slot 0, so
 * mapBindings gets a size of 18.
 */
public class CashbusactivityBankInfoBindingImpl extends CashbusactivityBankInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a view id to its slot. Slot numbers run 1 to 17 with no gaps, which is why
     * the array size is 18.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the order of the views in the layout, starting at the back arrow.
        sViewsWithIds.put(ResourceIds.iv_back, 1);
        sViewsWithIds.put(ResourceIds.connect_img, 2);
        sViewsWithIds.put(ResourceIds.textview1, 3);
        sViewsWithIds.put(ResourceIds.fboxes_bvn, 4);
        sViewsWithIds.put(ResourceIds.et_bvn, 5);
        sViewsWithIds.put(ResourceIds.what_dnd, 6);
        sViewsWithIds.put(ResourceIds.tv_bvn_current_length, 7);
        sViewsWithIds.put(ResourceIds.fboxes_bank_name, 8);
        sViewsWithIds.put(ResourceIds.et_bank_name, 9);
        sViewsWithIds.put(ResourceIds.fboxes_bank_account_num, 10);
        sViewsWithIds.put(ResourceIds.et_bank_account_num, 11);
        sViewsWithIds.put(ResourceIds.tv_addtitle, 12);
        sViewsWithIds.put(ResourceIds.textview3, 13);
        sViewsWithIds.put(ResourceIds.layout, 14);
        sViewsWithIds.put(ResourceIds.recyclerview, 15);
        sViewsWithIds.put(ResourceIds.iv_add_bank_card, 16);
        sViewsWithIds.put(ResourceIds.btn_save, 17);
    }
    public final android.widget.LinearLayout mboundView0;

    public CashbusactivityBankInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 18 here must stay one more than the highest slot, or mapBindings has no room for
        // slot 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public CashbusactivityBankInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: btnSave comes from slot 17, etBvn from slot 5 and its fboxesBvn from slot
        // 4. Swapping two slots of the same type would compile and silently wire the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[11]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[9]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[5]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[10]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[8]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Called last so the dirty flag is set only once every field holds its view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit; with no variables there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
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
        // No observable fields are registered, so a field change never triggers a rebind.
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

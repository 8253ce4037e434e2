/*
 * Builds the contact binding from an inflated view tree. A static table maps each view id to a
 * slot number, and mapBindings walks the tree under the root to fill an array by those slots, with
 * the root in slot 0. The second constructor then casts each slot to its field type and hands it
 * to the base constructor. The layout declares no variables, so the dirty flag only tracks whether
 * executeBindings has run since the last invalidateAll.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.R;

import app.resources.ResourceIds;

/**
 * Binding for the contact layout. It has 21 id slots, from 1 to 21, plus the root in slot 0, so
 * mapBindings gets a size of 22.
 */
public class CashbusactivityContactBindingImpl extends CashbusactivityContactBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shared by every instance and filled once in the static block below. Keys are resource ids
     * from both R.id and ResourceIds, and values are slot indexes in the array that mapBindings
     * returns. Slot numbers must stay unique and below 22.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_connect, 2);
        sViewsWithIds.put(ResourceIds.fboxes_family_relationship, 3);
        sViewsWithIds.put(ResourceIds.et_family_relationship, 4);
        sViewsWithIds.put(ResourceIds.fboxes_family_full_name, 5);
        sViewsWithIds.put(ResourceIds.et_family_full_name, 6);
        sViewsWithIds.put(ResourceIds.fboxes_family_phone_num, 7);
        sViewsWithIds.put(ResourceIds.et_family_phone_num, 8);
        sViewsWithIds.put(ResourceIds.fboxes_other_relationship, 9);
        sViewsWithIds.put(ResourceIds.et_other_relationship, 10);
        sViewsWithIds.put(ResourceIds.fboxes_other_full_name, 11);
        sViewsWithIds.put(ResourceIds.et_other_full_name, 12);
        sViewsWithIds.put(ResourceIds.fboxes_other_phone_num, 13);
        sViewsWithIds.put(ResourceIds.et_other_phone_num, 14);
        sViewsWithIds.put(ResourceIds.fboxes_address, 15);
        sViewsWithIds.put(ResourceIds.et_address, 16);
        sViewsWithIds.put(ResourceIds.fboxes_address_detail, 17);
        sViewsWithIds.put(ResourceIds.et_address_detail, 18);
        sViewsWithIds.put(R.id.layout_whatsapp, 19);
        sViewsWithIds.put(R.id.et_whatsapp, 20);
        sViewsWithIds.put(R.id.btn_submit, 21);
    }
    public final android.widget.LinearLayout mboundView0;

    public CashbusactivityContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // R.id.btn_submit maps to 21, so its view lands in bindings[21], and 22 is the smallest
        // size that holds index 21. A new id mapped to slot 22 would need this size raised to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public CashbusactivityContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order, not slot order, so the indexes jump around:
        // etFamilyName takes bindings[6] and layoutFamilyName takes bindings[5]. A slot whose id
        // is missing from the layout arrives as null, and a view of another type fails the cast
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[21]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[6]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[8]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[4]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[16]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[18]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[12]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[14]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[10]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[20]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[5]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[7]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[3]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[15]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[17]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[11]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[13]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[9]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[19]
            );
        // Slot 0 always holds the root, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view.
        // invalidateAll then marks the binding dirty and asks for a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set. Any nonzero value makes hasPendingBindings report true until
                // executeBindings clears it.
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
        // Nothing is bound, so executing only clears the flag that hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

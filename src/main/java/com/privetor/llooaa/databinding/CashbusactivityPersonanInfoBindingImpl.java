/*
 * Builds the personal-information binding from an inflated view tree. A static table maps each
 * view id to a slot, ViewDataBinding.mapBindings walks the tree and fills a 50-slot array, and the
 * three-argument constructor casts each slot to its widget type and passes it up to
 * CashbusactivityPersonanInfoBinding. The layout declares no variables or expressions, so the
 * rebind cycle only moves one dirty flag: the constructor sets it through invalidateAll,
 * requestRebind schedules executeBindings, and executeBindings clears it without touching any
 * view. hasPendingBindings reports whether that clear has happened yet.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class CashbusactivityPersonanInfoBindingImpl extends CashbusactivityPersonanInfoBinding {

    /**
     * Null because no other layouts are included, so mapBindings creates no nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is not listed because it holds the
     * root, which is found without an id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Every slot from 1 to 49 appears once. A repeated id would keep only its last slot,
        // because SparseIntArray.put replaces the value of an existing key.
        sViewsWithIds.put(ResourceIds.iv_back, 1);
        sViewsWithIds.put(ResourceIds.tv_title, 2);
        sViewsWithIds.put(ResourceIds.connect_img, 3);
        sViewsWithIds.put(ResourceIds.id_scrollview, 4);
        sViewsWithIds.put(ResourceIds.guideline1, 5);
        sViewsWithIds.put(ResourceIds.guideline2, 6);
        sViewsWithIds.put(ResourceIds.view1, 7);
        sViewsWithIds.put(ResourceIds.layout_info_tips, 8);
        sViewsWithIds.put(ResourceIds.guideline5, 9);
        sViewsWithIds.put(ResourceIds.guideline6, 10);
        sViewsWithIds.put(ResourceIds.tv_info_tips, 11);
        sViewsWithIds.put(ResourceIds.id_card_title, 12);
        sViewsWithIds.put(ResourceIds.check_layout, 13);
        sViewsWithIds.put(ResourceIds.guideline7, 14);
        sViewsWithIds.put(ResourceIds.guideline8, 15);
        sViewsWithIds.put(ResourceIds.id_card_yes_layout, 16);
        sViewsWithIds.put(ResourceIds.id_check_yes, 17);
        sViewsWithIds.put(ResourceIds.tv_yes, 18);
        sViewsWithIds.put(ResourceIds.id_card_no_layout, 19);
        sViewsWithIds.put(ResourceIds.id_check_no, 20);
        sViewsWithIds.put(ResourceIds.tv_no, 21);
        sViewsWithIds.put(ResourceIds.tv_tip, 22);
        sViewsWithIds.put(ResourceIds.iv_id_card_photo, 23);
        // Each text box id is put right before the entry id listed after it, so boxes take the
        // even slots 24 to 38 and entries take the odd slots 25 to 39.
        sViewsWithIds.put(ResourceIds.fboxes_first_name, 24);
        sViewsWithIds.put(ResourceIds.et_first_name, 25);
        sViewsWithIds.put(ResourceIds.fboxes_middle_name, 26);
        sViewsWithIds.put(ResourceIds.et_middle_name, 27);
        sViewsWithIds.put(ResourceIds.fboxes_last_name, 28);
        sViewsWithIds.put(ResourceIds.et_last_name, 29);
        sViewsWithIds.put(ResourceIds.fboxes_data_of_birth, 30);
        sViewsWithIds.put(ResourceIds.et_data_of_birth, 31);
        sViewsWithIds.put(ResourceIds.fboxes_gender, 32);
        sViewsWithIds.put(ResourceIds.et_gender, 33);
        sViewsWithIds.put(ResourceIds.fboxes_marital_status, 34);
        sViewsWithIds.put(ResourceIds.et_marital_status, 35);
        sViewsWithIds.put(ResourceIds.fboxes_child_num, 36);
        sViewsWithIds.put(ResourceIds.et_child_num, 37);
        sViewsWithIds.put(ResourceIds.fboxes_education, 38);
        sViewsWithIds.put(ResourceIds.et_education, 39);
        sViewsWithIds.put(ResourceIds.tv_photo_tip, 40);
        sViewsWithIds.put(ResourceIds.layout_face_root, 41);
        sViewsWithIds.put(ResourceIds.layout_photo, 42);
        sViewsWithIds.put(ResourceIds.iv_select_photo, 43);
        sViewsWithIds.put(ResourceIds.iv_face_photo, 44);
        sViewsWithIds.put(ResourceIds.iv_delete_photo, 45);
        sViewsWithIds.put(ResourceIds.layout_liveness, 46);
        sViewsWithIds.put(ResourceIds.iv_liveness_photo, 47);
        sViewsWithIds.put(ResourceIds.iv_liveness_face_photo, 48);
        sViewsWithIds.put(ResourceIds.btn_save, 49);
    }

    /**
     * The array length 50 is the highest slot, 49, plus one. A newly mapped view needs a larger
     * count here as well as a table entry.
     */
    public CashbusactivityPersonanInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array. A slot stays null if mapBindings found no view with that id, and the
     * cast then passes null into the matching field.
     */
    public CashbusactivityPersonanInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Arguments follow the base class
        // parameter order, so the indices jump: bindings[49] goes to btnSave first and
        // bindings[13] goes to checkLayout second.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[37]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[31]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[39]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[25]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[33]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[29]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[35]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[27]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[36]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[30]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[38]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[24]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[32]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[28]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[34]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[7]
            );
        // rootLayout is bindings[0], the root view passed in. Its tag is cleared once mapBindings
        // has read it.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this, as hasPendingBindings and executeBindings are, so flag reads and writes
        // from different threads don't interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules a pass that ends in executeBindings rather than
        // updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value and the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so nothing is stored. The result is true for every variableId
        // and any variable, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is never a change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, since there are no expressions to evaluate. Views are never
        // written here, and hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

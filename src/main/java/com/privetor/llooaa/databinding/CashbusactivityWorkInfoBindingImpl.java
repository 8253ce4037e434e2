/*
 * Concrete binding for the work-info layout. mapBindings walks the root and fills a 17-entry array
 * using the id-to-slot table, and the three-argument constructor casts each entry into the
 * superclass fields and keeps the root LinearLayout. After construction the dirty flag is 1 and a
 * rebind has been requested. executeBindings only zeroes the flag, because the binding holds no
 * variables or observed fields.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.R;

import app.resources.ResourceIds;

/**
 * Binding for the work info layout: 16 id slots, plus the root in slot 0.
 */
public class CashbusactivityWorkInfoBindingImpl extends CashbusactivityWorkInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each key is a view id taken from either ResourceIds or R.id, and each value is an array
     * index, so slots 1 to 16 here must match the casts in the constructor below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is read back as ivBack and slot 2 as btnContact. The constructor picks indices
        // out of order so that they match the alphabetical parameters.
        sViewsWithIds.put(ResourceIds.iv_back, 1);
        sViewsWithIds.put(R.id.btn_contact, 2);
        sViewsWithIds.put(R.id.layout_employment_status, 3);
        sViewsWithIds.put(ResourceIds.et_employment_status, 4);
        sViewsWithIds.put(R.id.employment_detail_top, 5);
        sViewsWithIds.put(R.id.employment_detail_label, 6);
        sViewsWithIds.put(R.id.layout_employer_name, 7);
        sViewsWithIds.put(ResourceIds.et_employer_name, 8);
        sViewsWithIds.put(R.id.layout_employment_period, 9);
        sViewsWithIds.put(ResourceIds.et_employment_period, 10);
        sViewsWithIds.put(R.id.layout_monthly_salary, 11);
        sViewsWithIds.put(ResourceIds.et_monthly_salary, 12);
        sViewsWithIds.put(R.id.layout_payday, 13);
        sViewsWithIds.put(ResourceIds.et_payday, 14);
        sViewsWithIds.put(R.id.employment_detail_bottom, 15);
        sViewsWithIds.put(R.id.btn_submit, 16);
    }
    public final android.widget.LinearLayout mboundView0;

    public CashbusactivityWorkInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the sixteen id slots plus index 0 for the root, since the largest index used is
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public CashbusactivityWorkInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the local field count, which matches onFieldChange never
        // handling a field. A view of the wrong class in any slot fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[8]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[10]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[4]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[12]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[7]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[9]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[3]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[11]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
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

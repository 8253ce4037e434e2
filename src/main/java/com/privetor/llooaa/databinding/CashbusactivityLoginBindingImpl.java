/*
 * Builds the login binding. The id table draws on both R.id and ResourceIds and gives seven slots.
 * mapBindings fills an eight-slot array with the root at 0, and the second constructor casts the
 * slots into the base fields. Nothing is data-bound, so only the dirty flag changes.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.R;

import app.resources.ResourceIds;

/**
 * Binding for the login layout. It has 7 id slots, from 1 to 7, plus the root in slot 0, so
 * mapBindings gets a size of 8.
 */
public class CashbusactivityLoginBindingImpl extends CashbusactivityLoginBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_image_view, 1);
        sViewsWithIds.put(R.id.tips_text, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.login_button, 4);
        sViewsWithIds.put(R.id.check_box, 5);
        sViewsWithIds.put(ResourceIds.tv_terms_tip, 6);
        // ResourceIds.tv_terms_tip2 maps to 7, the highest slot. That is why the array size is 8,
        // and why bindings[7] becomes termsTip2Text.
        sViewsWithIds.put(ResourceIds.tv_terms_tip2, 7);
    }
    public final android.widget.LinearLayout mboundView0;

    public CashbusactivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CashbusactivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fields are alphabetical, so termsTip2Text is passed before termsTipText. It takes
        // bindings[7] and termsTipText takes bindings[6]. A null slot from a missing id goes
        // straight into its field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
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

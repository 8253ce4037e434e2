/*
 * Builds the phone code binding from an inflated tree. mapBindings uses the id table, whose ids
 * all come from ResourceIds, to fill a nine-slot array. The second constructor casts those slots
 * into the base class's fields. No variables are bound, so only the dirty flag ever changes.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

/**
 * Binding for the phone code layout. It has 8 id slots, from 1 to 8, plus the root in slot 0, so
 * mapBindings gets a size of 9.
 */
public class CashbusactivityInputPhoneCodeBindingImpl extends CashbusactivityInputPhoneCodeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 8 is the highest, so mapBindings is given size 9. For example, ResourceIds.btn_login
     * goes to bindings[8], which the constructor passes as btnLogin.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.phonecode_back, 1);
        sViewsWithIds.put(ResourceIds.id_phone_num, 2);
        sViewsWithIds.put(ResourceIds.id_phonecode, 3);
        sViewsWithIds.put(ResourceIds.id_sms_time, 4);
        sViewsWithIds.put(ResourceIds.id_voice_lnlayout, 5);
        sViewsWithIds.put(ResourceIds.id_get_voice_code, 6);
        sViewsWithIds.put(ResourceIds.id_voice_code, 7);
        sViewsWithIds.put(ResourceIds.btn_login, 8);
    }
    public final android.widget.LinearLayout mboundView0;

    public CashbusactivityInputPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CashbusactivityInputPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // idGetVoiceCode takes bindings[6] and idVoiceCode takes bindings[7], and both are
        // TextViews, so mixing these two up would still compile. A missing id leaves a null slot,
        // which passes straight into its field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag has just been cleared. This line records the binding on the root view,
        // and invalidateAll then schedules the first rebind.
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

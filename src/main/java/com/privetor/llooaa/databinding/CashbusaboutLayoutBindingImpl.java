/*
 * Concrete binding for the about layout. The one-argument constructor has mapBindings walk the
 * inflated tree and fill a ten-slot array: the root goes in slot 0, and each id in sViewsWithIds
 * goes in its own slot. The second constructor hands each slot to the base fields and marks the
 * binding dirty. Since nothing is bound, the dirty flag only moves from set to cleared when
 * executeBindings runs.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

/**
 * Binding for the about layout. It has 9 id slots, from 1 to 9, plus the root in slot 0, so
 * mapBindings gets a size of 10.
 */
public class CashbusaboutLayoutBindingImpl extends CashbusaboutLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes 1 to 9. A view whose id is not listed gets no
     * slot and stays unreferenced.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.back_btn, 1);
        sViewsWithIds.put(ResourceIds.version, 2);
        sViewsWithIds.put(ResourceIds.email, 3);
        sViewsWithIds.put(ResourceIds.face_book, 4);
        sViewsWithIds.put(ResourceIds.web_site, 5);
        sViewsWithIds.put(ResourceIds.hot_line, 6);
        sViewsWithIds.put(ResourceIds.rl_whatsapp, 7);
        sViewsWithIds.put(ResourceIds.tv_whatsapp, 8);
        sViewsWithIds.put(ResourceIds.check_app_updates, 9);
    }
    public final android.widget.LinearLayout mboundView0;

    public CashbusaboutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CashbusaboutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in its slot, or construction fails with
        // ClassCastException. For example, backBtn comes from slot 1 and checkAppUpdates from slot
        // 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every field is set, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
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
        // With a local field count of 0 no observable is watched, so this never asks for a rebind.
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

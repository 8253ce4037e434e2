/*
 * Builds the verify list binding from an inflated view tree. The first constructor has mapBindings
 * fill an 11-entry array from the root and ten id-mapped views, and the second casts the entries
 * to ImageView, Button, LinearLayout, RecyclerView and TextView for the superclass. Nothing is
 * bound from variables, so mDirtyFlags is the only state: set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.R;

import app.resources.ResourceIds;

/**
 * Binding for the verify list layout: 10 id slots, plus the root in slot 0.
 */
public class CashbusactivityVerifyLayBindingImpl extends CashbusactivityVerifyLayBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids come from both ResourceIds and R.id; either way the number is the slot, e.g. btn_connect
     * from R.id lands in bindings[2] and becomes btnConnect.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.iv_back, 1);
        sViewsWithIds.put(R.id.btn_connect, 2);
        sViewsWithIds.put(ResourceIds.layout_detail, 3);
        sViewsWithIds.put(ResourceIds.tv_product_name, 4);
        sViewsWithIds.put(R.id.tv_loan_limit, 5);
        sViewsWithIds.put(ResourceIds.tv_loan_term, 6);
        sViewsWithIds.put(R.id.tv_day_rate, 7);
        sViewsWithIds.put(R.id.layout_keywords, 8);
        sViewsWithIds.put(ResourceIds.recyclerview_verify, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
    }
    public final android.widget.LinearLayout mboundView0;

    public CashbusactivityVerifyLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CashbusactivityVerifyLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnConnect is cast from bindings[2] to ImageView and btnNext from bindings[10] to
        // Button; a layout whose views differ from these types fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

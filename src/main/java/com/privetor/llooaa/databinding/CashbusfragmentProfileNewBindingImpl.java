/*
 * Locates the nine identified views of the profile layout under a root ScrollView and hands them
 * to the base class as typed fields. mapBindings walks the root using the static id-to-slot table
 * and fills a ten-entry array, with the root at index 0. The second constructor then casts each
 * slot into the base constructor's parameter order. No layout variable or observed field exists,
 * so the only state is the dirty flag: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it, all under the instance lock.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.R;

import app.resources.ResourceIds;

/**
 * Binding for the profile layout: 9 id slots, plus the root in slot 0.
 */
public class CashbusfragmentProfileNewBindingImpl extends CashbusfragmentProfileNewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are indexes into the array that mapBindings fills; every index
     * must stay below the size 10 passed in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.bell, 1);
        sViewsWithIds.put(ResourceIds.unLogin, 2);
        sViewsWithIds.put(R.id.all_login_data, 3);
        sViewsWithIds.put(R.id.show_mobile, 4);
        sViewsWithIds.put(R.id.show_create_date, 5);
        sViewsWithIds.put(ResourceIds.entry_application, 6);
        sViewsWithIds.put(ResourceIds.entry_help, 7);
        sViewsWithIds.put(ResourceIds.entry_about, 8);
        sViewsWithIds.put(ResourceIds.entry_setting, 9);
    }
    public final android.widget.ScrollView mboundView0;

    public CashbusfragmentProfileNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CashbusfragmentProfileNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. A slot that holds a view of a
        // different type from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then attaches this binding to the
        // root so it can be found from that view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java has already run the all-ones field initializer by this point, because initializers
        // run after super returns. This call then lowers the flag to 1, which is still nonzero and
        // so still counts as pending.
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

/*
 * Locates the twenty-one identified views of the listing layout under a root LinearLayout and
 * hands them to the base class as typed fields. mapBindings fills a twenty-two-entry array using
 * the id-to-slot table, which mixes ids from R.id and from ResourceIds, and puts the root at 0.
 * The second constructor casts the slots in the base constructor's alphabetical parameter order.
 * Afterwards the only state is the dirty flag, guarded by the instance lock, and no rebind ever
 * writes to a view.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.R;

import app.resources.ResourceIds;

/**
 * Binding for the all loans layout: 21 id slots, plus the root in slot 0.
 */
public class CashbushotLayoutBindingImpl extends CashbushotLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 21 with no gaps. A new id needs the next index, and the array size
     * passed to mapBindings must be raised to match.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(ResourceIds.back_layout, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(ResourceIds.id_search_img, 4);
        sViewsWithIds.put(ResourceIds.search_layout, 5);
        sViewsWithIds.put(ResourceIds.id_search_edt, 6);
        sViewsWithIds.put(ResourceIds.id_cancel, 7);
        sViewsWithIds.put(R.id.sort_layout, 8);
        sViewsWithIds.put(ResourceIds.app_click_btn, 9);
        sViewsWithIds.put(R.id.app_click_text, 10);
        sViewsWithIds.put(R.id.app_click_img, 11);
        sViewsWithIds.put(ResourceIds.interest_click_btn, 12);
        sViewsWithIds.put(R.id.interest_text, 13);
        sViewsWithIds.put(ResourceIds.interest_img, 14);
        sViewsWithIds.put(ResourceIds.passrate_click_btn, 15);
        sViewsWithIds.put(R.id.passrate_text, 16);
        sViewsWithIds.put(R.id.passrate_img, 17);
        sViewsWithIds.put(ResourceIds.refreshLayout, 18);
        sViewsWithIds.put(R.id.content_layout, 19);
        sViewsWithIds.put(R.id.product_list, 20);
        sViewsWithIds.put(R.id.empty_layout, 21);
    }
    public final android.widget.LinearLayout mboundView0;

    public CashbushotLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size of 22 is the root slot plus the 21 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public CashbushotLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example, the first parameter, appClickBtn, takes bindings[9], which app_click_btn
        // maps to, and idSearchEdit takes bindings[6], which id_search_edt maps to. The last
        // parameter, titleText, takes bindings[3]. A slot whose view type differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, so the flag ends at 1 and the binding is left
        // marked as pending with a rebind requested.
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

    /**
     * Returns false for any field, since the local field count is 0 and nothing is observed, so no
     * change ever schedules a rebind.
     */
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

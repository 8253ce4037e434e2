/*
 * Finds the recommended-list layout's views under an inflated root, hands them to the base
 * binding, then runs a dirty-flag cycle that binds no data. The root-only constructor has
 * mapBindings fill a 16-slot array using the static id-to-slot table, and the array constructor
 * casts those slots into the base fields. invalidateAll sets the flag and requests a rebind, and
 * executeBindings later just clears it, so hasPendingBindings is true only between those two
 * calls.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.R;

import app.resources.ResourceIds;

/**
 * Binding for the recommended product list layout. The root takes slot 0 and the 15 ids take slots 1 to 15.
 */
public class CashbusrecomLayoutBindingImpl extends CashbusrecomLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Key is a view id, value its slot; slots must stay unique and below 16, the array size given
     * to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.back_layout, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(ResourceIds.app_click_btn, 3);
        sViewsWithIds.put(R.id.app_sort_text, 4);
        sViewsWithIds.put(R.id.app_sort_img, 5);
        sViewsWithIds.put(ResourceIds.interest_click_btn, 6);
        sViewsWithIds.put(R.id.interest_sort_text, 7);
        sViewsWithIds.put(R.id.interest_sort_img, 8);
        sViewsWithIds.put(ResourceIds.passrate_click_btn, 9);
        sViewsWithIds.put(R.id.passrate_sort_text, 10);
        sViewsWithIds.put(R.id.passrate_sort_img, 11);
        sViewsWithIds.put(ResourceIds.refreshLayout, 12);
        sViewsWithIds.put(R.id.content_layout, 13);
        sViewsWithIds.put(R.id.product_recycler, 14);
        sViewsWithIds.put(R.id.empty_layout, 15);
    }
    // The root has no id, so this field keeps it from slot 0.
    public final android.widget.LinearLayout mboundView0;

    public CashbusrecomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 = root slot 0 + 15 id slots; adding an id to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * A view absent from the inflated tree leaves its slot null, and that null becomes the field
     * value.
     */
    public CashbusrecomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag mapBindings used to find the root; setRootTag then ties the root to
        // this binding so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; this replaces the all-ones value the field starts with.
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
        // Returns true for any id and stores nothing, so setting a variable reports success yet
        // changes no view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

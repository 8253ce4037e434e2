/*
 * Resolves the five id-carrying views of the search layout from an inflated root and passes them
 * to the base binding, then keeps a dirty flag that executeBindings only clears. The root-only
 * constructor has mapBindings fill a 6-slot array from the static table. The array constructor
 * casts the slots in base-parameter order and tags the root.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.R;

import app.resources.ResourceIds;

/**
 * Binding for the product search layout. The root takes slot 0 and the 5 ids take slots 1 to 5.
 */
public class CashbussearchLayoutBindingImpl extends CashbussearchLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 cover the back button, search field, refresh container, product list and empty
     * view, in that order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.back_btn, 1);
        sViewsWithIds.put(R.id.search_edit, 2);
        sViewsWithIds.put(ResourceIds.refreshLayout, 3);
        sViewsWithIds.put(R.id.product_list, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
    }
    // The root has no id, so this field keeps it from slot 0.
    public final android.widget.LinearLayout mboundView0;

    public CashbussearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 = root slot 0 + 5 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Trace: search_edit is slot 2 but searchEdit is the last base parameter, so bindings[2] is
     * cast last. A missing view passes null.
     */
    public CashbussearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the rebind it requests sees a complete binding.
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
        // Accepts any id and stores nothing.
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

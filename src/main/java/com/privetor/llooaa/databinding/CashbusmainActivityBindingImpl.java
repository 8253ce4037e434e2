/*
 * Locates the seventeen identified views of the main layout and the DrawerLayout root, then passes
 * them to the base class. mapBindings fills an eighteen-entry array from the id-to-slot table, and
 * the second constructor casts each slot into the base constructor's order, routing the root to
 * drawerLayout. The dirty flag, guarded by the instance lock, is the only state: invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.R;

import app.resources.ResourceIds;

/**
 * Binding for the main screen with the drawer. The root takes slot 0 and the 17 ids take slots 1 to 17.
 */
public class CashbusmainActivityBindingImpl extends CashbusmainActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every index must stay below the size 18 passed to mapBindings; the table mixes entries from
     * R.id and from ResourceIds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.left_layout_img, 1);
        sViewsWithIds.put(ResourceIds.bell, 2);
        sViewsWithIds.put(ResourceIds.id_notice_text, 3);
        sViewsWithIds.put(ResourceIds.all_btn, 4);
        sViewsWithIds.put(ResourceIds.recom_btn, 5);
        sViewsWithIds.put(ResourceIds.used_btn, 6);
        sViewsWithIds.put(ResourceIds.pending_btn, 7);
        sViewsWithIds.put(ResourceIds.refreshLayout, 8);
        sViewsWithIds.put(ResourceIds.recycler_view, 9);
        sViewsWithIds.put(R.id.empty_view, 10);
        sViewsWithIds.put(ResourceIds.drawer_content, 11);
        sViewsWithIds.put(R.id.phone_text, 12);
        sViewsWithIds.put(ResourceIds.id_allapp_lay, 13);
        sViewsWithIds.put(ResourceIds.id_repayment_lay, 14);
        sViewsWithIds.put(ResourceIds.id_helpcenter_lay, 15);
        sViewsWithIds.put(ResourceIds.id_about_us_lay, 16);
        sViewsWithIds.put(ResourceIds.id_setting_lay, 17);
    }

    public CashbusmainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * As an example, drawerLayout is the fifth parameter and takes bindings[0], the root, while
     * announcementText takes bindings[3], the slot that id_notice_text maps to. Field names and id
     * names therefore do not match here.
     */
    public CashbusmainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag through drawerLayout, because no separate root field exists;
        // setRootTag then attaches this binding to the root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Setting the flag to 1 and requesting a rebind leads only to executeBindings clearing the
        // flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and value, and keeps neither.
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

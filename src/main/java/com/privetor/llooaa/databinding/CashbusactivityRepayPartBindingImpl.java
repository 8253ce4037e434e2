/*
 * Builds the partial repay binding from an inflated view tree. The two-argument constructor asks
 * mapBindings for a 12-entry array holding the root and eleven id-mapped views, and the second
 * constructor casts each entry to a Guideline, CardView, SeekBar, ImageView, TextView or Button
 * before passing it to the superclass. With no variables or observed fields, mDirtyFlags is the
 * only state: set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.privetor.llooaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.R;

import app.resources.ResourceIds;

/**
 * Binding for the partial repay layout. It has 11 id slots, from 1 to 11, plus the root in slot 0, so
 * mapBindings gets a size of 12.
 */
public class CashbusactivityRepayPartBindingImpl extends CashbusactivityRepayPartBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids from ResourceIds and R.id are mixed here, but either way the number is the array slot;
     * for example id_seekbar at 8 ends up as the SeekBar cast from bindings[8].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.guideline1, 1);
        sViewsWithIds.put(ResourceIds.guideline2, 2);
        sViewsWithIds.put(R.id.slider_thumb, 3);
        sViewsWithIds.put(R.id.textview11, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.tv_dollar1, 6);
        sViewsWithIds.put(ResourceIds.id_part_amount, 7);
        sViewsWithIds.put(ResourceIds.id_seekbar, 8);
        sViewsWithIds.put(R.id.tv_dollar3, 9);
        sViewsWithIds.put(R.id.tv_dollar2, 10);
        sViewsWithIds.put(R.id.btn_part, 11);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CashbusactivityRepayPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CashbusactivityRepayPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments is set by the superclass constructor, so slot numbers jump
        // around: bindings[11] comes first and bindings[5] second; each cast must match the view
        // type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The root in slot 0 is a ConstraintLayout here, unlike the LinearLayout roots of the
        // other screens.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Accepts any id and value, stores nothing, and always returns true.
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

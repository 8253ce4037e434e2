/*
 * Declares typed fields for the main screen's bottom bar: a RadioGroup and four RadioButtons. The
 * Impl subclass passes each view in once through the constructor, and the fields are final.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the main layout. They are set once in the
 * constructor.
 */
public abstract class CashbusactivityMainBinding extends ViewDataBinding {

    public final RadioGroup bottomGroup;
    public final RadioButton itemBottom1;
    public final RadioButton itemBottom2;
    public final RadioButton itemBottom3;
    public final RadioButton itemBottom4;

    /**
     * The four RadioButton parameters share a type. Only their positions, not the compiler, keep
     * itemBottom1 to itemBottom4 in order.
     */
    public CashbusactivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioGroup bottomGroup, RadioButton itemBottom1, RadioButton itemBottom2,
        RadioButton itemBottom3, RadioButton itemBottom4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGroup = bottomGroup;
        this.itemBottom1 = itemBottom1;
        this.itemBottom2 = itemBottom2;
        this.itemBottom3 = itemBottom3;
        this.itemBottom4 = itemBottom4;
    }
}

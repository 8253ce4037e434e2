/*
 * Base binding for the loading bind card layout, with no view fields. It only hands the component,
 * root and field count to ViewDataBinding.
 */
package com.privetor.llooaa.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the loading bind card layout. They are set once in the
 * constructor.
 */
public abstract class CashbusactivityLoadingBindCardBinding extends ViewDataBinding {

    public CashbusactivityLoadingBindCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

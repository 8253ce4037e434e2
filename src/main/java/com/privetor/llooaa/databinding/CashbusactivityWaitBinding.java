/*
 * Abstract holder for a wait layout that exposes one Button. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores the button.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the wait layout.
 */
public abstract class CashbusactivityWaitBinding extends ViewDataBinding {

    public final Button btnBackHome;

    public CashbusactivityWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnBackHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackHome = btnBackHome;
    }
}

/*
 * Exposes the no-network dialog's two text views, reconnect and turnOn, as public final fields.
 * The constructor sets them once from views the generated subclass finds.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the no network dialog layout.
 */
public abstract class CashbusnoWifiLayoutBinding extends ViewDataBinding {

    public final TextView reconnect;
    public final TextView turnOn;

    public CashbusnoWifiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView reconnect, TextView turnOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reconnect = reconnect;
        this.turnOn = turnOn;
    }
}

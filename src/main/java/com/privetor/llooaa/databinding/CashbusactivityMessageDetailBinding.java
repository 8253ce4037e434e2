/*
 * Declares the typed view fields of the message detail screen; a subclass looks the views up and
 * passes them to the constructor, whose parameter order must match the casts in that subclass's
 * super call.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the message detail layout. They are set once in the
 * constructor.
 */
public abstract class CashbusactivityMessageDetailBinding extends ViewDataBinding {

    public final LinearLayout backLayout;
    public final TextView textView;
    public final TextView timeText;

    /**
     * _localFieldCount is handed to the base class as the number of observed fields; the Impl
     * passes 0.
     */
    public CashbusactivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout backLayout, TextView textView, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.textView = textView;
        this.timeText = timeText;
    }
}

/*
 * Holds typed references to the back container, version text and log-out text of the settings
 * screen, each set once by a subclass through the constructor.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the settings layout.
 */
public abstract class CashbussettingLayoutBinding extends ViewDataBinding {

    public final LinearLayout backLayout;
    public final TextView loginOut;
    public final TextView versionText;

    /**
     * loginOut precedes versionText here even though its slot comes later.
     */
    public CashbussettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout backLayout, TextView loginOut, TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.loginOut = loginOut;
        this.versionText = versionText;
    }
}

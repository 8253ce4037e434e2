/*
 * Declares the two typed view fields of the splash screen, an icon and a title, which a subclass
 * passes to the constructor.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the splash layout.
 */
public abstract class CashbusactivitySplashBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView title;

    /**
     * Order matters: the icon comes before the title.
     */
    public CashbusactivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}

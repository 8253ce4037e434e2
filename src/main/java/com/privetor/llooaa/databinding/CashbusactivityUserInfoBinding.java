/*
 * Declares the typed view fields of the user info screen: a back icon, a title, a user icon and a
 * user name, which a subclass passes to the constructor.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the user info layout.
 */
public abstract class CashbusactivityUserInfoBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView userIcon;
    public final TextView userName;

    /**
     * Parameter order must match the casts in the subclass: image and text views alternate,
     * starting with ivBack.
     */
    public CashbusactivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, TextView tvTitle, ImageView userIcon, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.userIcon = userIcon;
        this.userName = userName;
    }
}

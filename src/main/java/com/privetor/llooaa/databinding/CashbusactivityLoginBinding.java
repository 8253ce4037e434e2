/*
 * Declares typed fields for the login screen: a back image, a check box, an EditText, a login
 * button and three TextViews. The Impl subclass fills them once through the constructor.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the login layout. They are set once in the
 * constructor.
 */
public abstract class CashbusactivityLoginBinding extends ViewDataBinding {

    public final ImageView backImageView;
    public final CheckBox checkBox;
    public final EditText editText;
    public final Button loginButton;
    public final TextView termsTip2Text;
    public final TextView termsTipText;
    public final TextView tipsText;

    /**
     * Parameter order matches the field list. The compiler can't tell the three TextView arguments
     * apart, so the Impl must keep their positions.
     */
    public CashbusactivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backImageView, CheckBox checkBox, EditText editText, Button loginButton,
        TextView termsTip2Text, TextView termsTipText, TextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = backImageView;
        this.checkBox = checkBox;
        this.editText = editText;
        this.loginButton = loginButton;
        this.termsTip2Text = termsTip2Text;
        this.termsTipText = termsTipText;
        this.tipsText = tipsText;
    }
}

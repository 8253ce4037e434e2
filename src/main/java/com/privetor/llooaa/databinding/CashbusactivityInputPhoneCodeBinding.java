/*
 * Declares the typed view fields for the phone code screen: a login button, a code EditText, four
 * TextViews, a LinearLayout and a back image. The Impl subclass finds these views and passes them
 * in once through the constructor.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the phone code layout. They are set once in the
 * constructor.
 */
public abstract class CashbusactivityInputPhoneCodeBinding extends ViewDataBinding {

    public final Button btnLogin;
    public final TextView idGetVoiceCode;
    public final TextView idPhoneNum;
    public final EditText idPhonecode;
    public final TextView idSmsTime;
    public final TextView idVoiceCode;
    public final LinearLayout idVoiceLnlayout;
    public final ImageView phonecodeBack;

    /**
     * Argument order follows the field list, and the Impl matches it by position. Swapping two
     * TextView arguments would compile but point the fields at the wrong views.
     */
    public CashbusactivityInputPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLogin, TextView idGetVoiceCode, TextView idPhoneNum, EditText idPhonecode,
        TextView idSmsTime, TextView idVoiceCode, LinearLayout idVoiceLnlayout,
        ImageView phonecodeBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.idGetVoiceCode = idGetVoiceCode;
        this.idPhoneNum = idPhoneNum;
        this.idPhonecode = idPhonecode;
        this.idSmsTime = idSmsTime;
        this.idVoiceCode = idVoiceCode;
        this.idVoiceLnlayout = idVoiceLnlayout;
        this.phonecodeBack = phonecodeBack;
    }
}

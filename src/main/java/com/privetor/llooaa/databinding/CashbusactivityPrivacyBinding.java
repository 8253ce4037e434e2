/*
 * Declares the typed view fields of the privacy screen: a title bar with a title text, a
 * CashBusMyWebview, a progress bar, and accept and reject buttons inside a button row. A subclass
 * supplies the views through the constructor in the order of its parameters.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.ui.myview.CashBusMyWebview;

/**
 * Holds final references to the views of the privacy layout. They are set once in the
 * constructor.
 */
public abstract class CashbusactivityPrivacyBinding extends ViewDataBinding {

    /**
     * btnAccept and btnReject are both Button, so only argument position tells them apart; a swap
     * would still compile.
     */
    public final Button btnAccept;
    public final LinearLayout btnLayout;
    public final Button btnReject;
    public final TextView idTitle;
    public final CashBusMyWebview idWebview;
    public final RelativeLayout layoutTitle;
    public final ProgressBar progressBar;

    public CashbusactivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAccept, LinearLayout btnLayout, Button btnReject, TextView idTitle,
        CashBusMyWebview idWebview, RelativeLayout layoutTitle, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnLayout = btnLayout;
        this.btnReject = btnReject;
        this.idTitle = idTitle;
        this.idWebview = idWebview;
        this.layoutTitle = layoutTitle;
        this.progressBar = progressBar;
    }
}

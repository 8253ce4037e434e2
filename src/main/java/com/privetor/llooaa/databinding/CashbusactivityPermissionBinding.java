/*
 * Declares the typed view fields of the permission screen, including a CashBusMyWebview, accept
 * and reject buttons, a check box, a tips text and a progress bar; the subclass finds these views
 * and passes them to the constructor in the parameter order shown here.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.ui.myview.CashBusMyWebview;

/**
 * Holds final references to the views of the permission layout. They are set once in the
 * constructor.
 */
public abstract class CashbusactivityPermissionBinding extends ViewDataBinding {

    public final Button btnAccept;
    public final Button btnReject;
    public final CheckBox idCheck;
    public final CashBusMyWebview idWebview;
    public final TextView loanTips;
    public final ProgressBar progressBar;

    /**
     * Each argument is stored as is, so a null passed in stays null and only shows up when that
     * field is used.
     */
    public CashbusactivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAccept, Button btnReject, CheckBox idCheck, CashBusMyWebview idWebview,
        TextView loanTips, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnReject = btnReject;
        this.idCheck = idCheck;
        this.idWebview = idWebview;
        this.loanTips = loanTips;
        this.progressBar = progressBar;
    }
}

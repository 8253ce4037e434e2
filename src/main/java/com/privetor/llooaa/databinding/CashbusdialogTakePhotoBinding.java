/*
 * Abstract holder for a take-photo dialog layout that exposes a Button and a TextView. The
 * constructor hands its first three arguments to ViewDataBinding, then stores both views.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the take photo dialog layout.
 */
public abstract class CashbusdialogTakePhotoBinding extends ViewDataBinding {

    public final Button btnOk;
    public final TextView tvTitle;

    public CashbusdialogTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOk, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.tvTitle = tvTitle;
    }
}

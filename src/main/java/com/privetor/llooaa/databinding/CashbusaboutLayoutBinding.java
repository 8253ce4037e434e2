/*
 * Abstract binding for the about layout, exposing nine view references as public final fields that
 * the screen uses directly.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the about layout. They are set once in the
 * constructor.
 */
public abstract class CashbusaboutLayoutBinding extends ViewDataBinding {

    public final ImageView backBtn;
    public final TextView checkAppUpdates;
    public final TextView email;
    public final TextView faceBook;
    public final TextView hotLine;
    public final RelativeLayout rlWhatsapp;
    public final TextView tvWhatsapp;
    public final TextView version;
    public final TextView webSite;

    /**
     * Parameters come in alphabetical order of field name, not layout order.
     * CashbusaboutLayoutBindingImpl passes each view from its slot in that order, so a new view
     * must be added to both signatures at the matching position.
     */
    public CashbusaboutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backBtn, TextView checkAppUpdates, TextView email, TextView faceBook,
        TextView hotLine, RelativeLayout rlWhatsapp, TextView tvWhatsapp, TextView version,
        TextView webSite) {
        // _localFieldCount is the number of observable fields the binding watches; the Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.checkAppUpdates = checkAppUpdates;
        this.email = email;
        this.faceBook = faceBook;
        this.hotLine = hotLine;
        this.rlWhatsapp = rlWhatsapp;
        this.tvWhatsapp = tvWhatsapp;
        this.version = version;
        this.webSite = webSite;
    }
}

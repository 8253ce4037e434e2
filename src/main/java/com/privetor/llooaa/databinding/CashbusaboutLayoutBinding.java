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

    public final ImageView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final RelativeLayout f;
    public final TextView g;
    public final TextView r;
    public final TextView s;

    public CashbusaboutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView a, TextView b, TextView c, TextView d, TextView e, RelativeLayout f, TextView g,
        TextView r, TextView s) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.r = r;
        this.s = s;
    }
}

package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds final references to the views of the home layout.
 */
public abstract class CashbusfragmentHomeNewBinding extends ViewDataBinding {

    public final ImageView b;
    public final TextView c;
    public final TextView g;
    public final AppBarLayout h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final RecyclerView n;
    public final SmartRefreshLayout o;
    public final TextView p;
    public final LinearLayout t;

    public CashbusfragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView b, TextView c, TextView g, AppBarLayout h, TextView i, TextView j, TextView k,
        TextView l, TextView m, RecyclerView n, SmartRefreshLayout o, TextView p, LinearLayout t) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.t = t;
    }
}

/*
 * Declares typed references to the profile screen's views, which a subclass finds in the layout
 * and passes in once through the constructor; this class looks nothing up itself. Every field is
 * final, so each reference stays fixed for the lifetime of the binding.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the profile layout.
 */
public abstract class CashbusfragmentProfileNewBinding extends ViewDataBinding {

    public final LinearLayout allLoginData;
    public final ImageView bell;
    public final TextView entryAbout;
    public final TextView entryApplication;
    public final TextView entryHelp;
    public final TextView entrySetting;
    public final TextView profileLogin;
    public final TextView showCreateDate;
    public final TextView showMobile;

    /**
     * Sets up ViewDataBinding with the component, root and observable-field count, then stores
     * each view under the field of the same name. The arguments come in alphabetical field order,
     * and the subclass casts must pass them in exactly that order.
     */
    public CashbusfragmentProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout allLoginData, ImageView bell, TextView entryAbout, TextView entryApplication,
        TextView entryHelp, TextView entrySetting, TextView profileLogin, TextView showCreateDate,
        TextView showMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allLoginData = allLoginData;
        this.bell = bell;
        this.entryAbout = entryAbout;
        this.entryApplication = entryApplication;
        this.entryHelp = entryHelp;
        this.entrySetting = entrySetting;
        this.profileLogin = profileLogin;
        this.showCreateDate = showCreateDate;
        this.showMobile = showMobile;
    }
}

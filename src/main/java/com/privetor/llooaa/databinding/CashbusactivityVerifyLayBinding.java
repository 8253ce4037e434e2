/*
 * Declares the typed view fields of the verify list screen: a back icon, a connect icon, a next
 * button, a detail section with product name, loan limit, loan term and day rate texts, a keywords
 * section, and a RecyclerView. A subclass finds these views and passes them to the constructor.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds final references to the views of the verify list layout.
 */
public abstract class CashbusactivityVerifyLayBinding extends ViewDataBinding {

    public final ImageView btnConnect;
    public final Button btnNext;
    public final ImageView ivBack;
    public final LinearLayout layoutDetail;
    public final LinearLayout layoutKeywords;
    public final RecyclerView recyclerviewVerify;
    public final TextView tvDayRate;
    public final TextView tvLoanLimit;
    public final TextView tvLoanTerm;
    public final TextView tvProductName;

    /**
     * btnConnect is an ImageView while btnNext is a Button, so the types do not follow the names;
     * the subclass must cast each slot to the type given here.
     */
    public CashbusactivityVerifyLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnConnect, Button btnNext, ImageView ivBack, LinearLayout layoutDetail,
        LinearLayout layoutKeywords, RecyclerView recyclerviewVerify, TextView tvDayRate,
        TextView tvLoanLimit, TextView tvLoanTerm, TextView tvProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConnect = btnConnect;
        this.btnNext = btnNext;
        this.ivBack = ivBack;
        this.layoutDetail = layoutDetail;
        this.layoutKeywords = layoutKeywords;
        this.recyclerviewVerify = recyclerviewVerify;
        this.tvDayRate = tvDayRate;
        this.tvLoanLimit = tvLoanLimit;
        this.tvLoanTerm = tvLoanTerm;
        this.tvProductName = tvProductName;
    }
}

/*
 * Declares typed fields for the loan detail screen: two ImageViews for the back and service call
 * actions, and sixteen TextViews for product, merchant, contact, rate, fee, repayment and method
 * texts. The Impl subclass passes each view into the constructor once. Nothing in the binding sets
 * their text, so callers fill these views themselves.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the loan detail layout. They are set once in the
 * constructor.
 */
public abstract class CashbusactivityLoanDetailBinding extends ViewDataBinding {

    /**
     * Fields are final and set only in the constructor. A field is null if the Impl's slot for it
     * was empty.
     */
    public final ImageView backButton;
    public final TextView cardMethodView;
    public final TextView dayRateText;
    public final TextView emailText;
    public final TextView merchantNameText;
    public final TextView partialRepaymentText;
    public final TextView penaltyRateText;
    public final TextView prepaymentText;
    public final TextView productIntroText;
    public final TextView productNameText;
    public final ImageView serviceCallButton;
    public final TextView serviceFeeText;
    public final TextView serviceTelText;
    public final TextView transferMethodView;
    public final TextView ussdMethodView;
    public final TextView whatsAppLabel;
    public final TextView whatsAppText;
    public final TextView workTimeText;

    /**
     * Sixteen of the eighteen parameters are TextView, so the compiler can't catch a slot passed
     * in the wrong position. The order matches the alphabetical field list, and the Impl's casts
     * must follow it.
     */
    public CashbusactivityLoanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, TextView cardMethodView, TextView dayRateText, TextView emailText,
        TextView merchantNameText, TextView partialRepaymentText, TextView penaltyRateText,
        TextView prepaymentText, TextView productIntroText, TextView productNameText,
        ImageView serviceCallButton, TextView serviceFeeText, TextView serviceTelText,
        TextView transferMethodView, TextView ussdMethodView, TextView whatsAppLabel,
        TextView whatsAppText, TextView workTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cardMethodView = cardMethodView;
        this.dayRateText = dayRateText;
        this.emailText = emailText;
        this.merchantNameText = merchantNameText;
        this.partialRepaymentText = partialRepaymentText;
        this.penaltyRateText = penaltyRateText;
        this.prepaymentText = prepaymentText;
        this.productIntroText = productIntroText;
        this.productNameText = productNameText;
        this.serviceCallButton = serviceCallButton;
        this.serviceFeeText = serviceFeeText;
        this.serviceTelText = serviceTelText;
        this.transferMethodView = transferMethodView;
        this.ussdMethodView = ussdMethodView;
        this.whatsAppLabel = whatsAppLabel;
        this.whatsAppText = whatsAppText;
        this.workTimeText = workTimeText;
    }
}

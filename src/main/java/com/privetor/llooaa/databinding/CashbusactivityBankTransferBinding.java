/*
 * Abstract binding for the bank transfer layout, exposing nine views as public final fields. They
 * are the amount and bank text views, a copy icon for each of three bank values, a back image and
 * a confirm button.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of the bank transfer layout. They are set once in the
 * constructor.
 */
public abstract class CashbusactivityBankTransferBinding extends ViewDataBinding {

    public final TextView accountNameText;
    public final TextView accountNumberText;
    public final TextView amountText;
    public final ImageView backBtn;
    public final TextView bankNameText;
    public final Button confirmBtn;
    public final ImageView copyAccountName;
    public final ImageView copyAccountNumber;
    public final ImageView copyBankName;

    /**
     * Parameters arrive in alphabetical field order. CashbusactivityBankTransferBindingImpl maps
     * them from slots, for example accountNameText from slot 7 and copyBankName from slot 4.
     */
    public CashbusactivityBankTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView accountNameText, TextView accountNumberText, TextView amountText,
        ImageView backBtn, TextView bankNameText, Button confirmBtn, ImageView copyAccountName,
        ImageView copyAccountNumber, ImageView copyBankName) {
        // Passes the root and observable field count up before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNameText = accountNameText;
        this.accountNumberText = accountNumberText;
        this.amountText = amountText;
        this.backBtn = backBtn;
        this.bankNameText = bankNameText;
        this.confirmBtn = confirmBtn;
        this.copyAccountName = copyAccountName;
        this.copyAccountNumber = copyAccountNumber;
        this.copyBankName = copyBankName;
    }
}

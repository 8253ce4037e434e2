/*
 * Abstract binding for the bank info layout, exposing seventeen views as public final fields. They
 * are three ExtendedEditText inputs, three TextFieldBoxes, a RecyclerView, a button, images and
 * text views.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

/**
 * Holds final references to the views of the bank info layout. They are set once in the
 * constructor.
 */
public abstract class CashbusactivityBankInfoBinding extends ViewDataBinding {

    public final Button btnSave;
    public final ImageView connectImg;
    public final ExtendedEditText etBankAccountNum;
    public final ExtendedEditText etBankName;
    public final ExtendedEditText etBvn;
    public final TextFieldBoxes fboxesBankAccountNum;
    public final TextFieldBoxes fboxesBankName;
    public final TextFieldBoxes fboxesBvn;
    public final ImageView ivAddBankCard;
    public final ImageView ivBack;
    public final LinearLayout layout;
    public final RecyclerView recyclerview;
    public final TextView textView1;
    public final TextView textView3;
    public final TextView tvAddTitle;
    public final TextView tvBvnCurrentLength;
    public final TextView whatDnd;

    /**
     * Parameters follow alphabetical field order, which differs from layout order.
     * CashbusactivityBankInfoBindingImpl feeds them from slots, such as btnSave from slot 17 and
     * connectImg from slot 2, so a new view must go into both places at the matching position.
     */
    public CashbusactivityBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSave, ImageView connectImg, ExtendedEditText etBankAccountNum,
        ExtendedEditText etBankName, ExtendedEditText etBvn, TextFieldBoxes fboxesBankAccountNum,
        TextFieldBoxes fboxesBankName, TextFieldBoxes fboxesBvn, ImageView ivAddBankCard,
        ImageView ivBack, LinearLayout layout, RecyclerView recyclerview, TextView textView1,
        TextView textView3, TextView tvAddTitle, TextView tvBvnCurrentLength, TextView whatDnd) {
        // Hands the root and the observable field count to ViewDataBinding before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.connectImg = connectImg;
        this.etBankAccountNum = etBankAccountNum;
        this.etBankName = etBankName;
        this.etBvn = etBvn;
        this.fboxesBankAccountNum = fboxesBankAccountNum;
        this.fboxesBankName = fboxesBankName;
        this.fboxesBvn = fboxesBvn;
        this.ivAddBankCard = ivAddBankCard;
        this.ivBack = ivBack;
        this.layout = layout;
        this.recyclerview = recyclerview;
        this.textView1 = textView1;
        this.textView3 = textView3;
        this.tvAddTitle = tvAddTitle;
        this.tvBvnCurrentLength = tvBvnCurrentLength;
        this.whatDnd = whatDnd;
    }
}

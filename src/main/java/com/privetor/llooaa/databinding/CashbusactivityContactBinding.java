/*
 * Declares the typed view fields for the contact form screen: back and connect images, a submit
 * button, nine ExtendedEditText inputs and nine TextFieldBoxes. The generated Impl subclass finds
 * these views in the inflated tree and passes them to the constructor, so each field is filled
 * exactly once and can't be reassigned. Callers read the fields directly, because nothing in this
 * type binds data to the views.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

/**
 * Holds final references to the views of the contact layout. They are set once in the
 * constructor.
 */
public abstract class CashbusactivityContactBinding extends ViewDataBinding {

    /**
     * Each field is final and set only from the matching constructor argument. A field is null
     * when the Impl passed null, which happens when the layout has no view with that slot's id.
     */
    public final ImageView btnBack;
    public final ImageView btnConnect;
    public final Button btnSubmit;
    public final ExtendedEditText etFamilyName;
    public final ExtendedEditText etFamilyPhone;
    public final ExtendedEditText etFamilyRelation;
    public final ExtendedEditText etHomeAddress;
    public final ExtendedEditText etHomeDetail;
    public final ExtendedEditText etOtherName;
    public final ExtendedEditText etOtherPhone;
    public final ExtendedEditText etOtherRelation;
    public final ExtendedEditText etWhatsapp;
    public final TextFieldBoxes layoutFamilyName;
    public final TextFieldBoxes layoutFamilyPhone;
    public final TextFieldBoxes layoutFamilyRelation;
    public final TextFieldBoxes layoutHomeAddress;
    public final TextFieldBoxes layoutHomeDetail;
    public final TextFieldBoxes layoutOtherName;
    public final TextFieldBoxes layoutOtherPhone;
    public final TextFieldBoxes layoutOtherRelation;
    public final TextFieldBoxes layoutWhatsapp;

    /**
     * Parameters after _localFieldCount follow the field order, which is alphabetical rather than
     * layout order. The Impl's casts must match them position by position, because swapping two
     * ExtendedEditText or two TextFieldBoxes arguments would still compile.
     */
    public CashbusactivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBack, ImageView btnConnect, Button btnSubmit, ExtendedEditText etFamilyName,
        ExtendedEditText etFamilyPhone, ExtendedEditText etFamilyRelation,
        ExtendedEditText etHomeAddress, ExtendedEditText etHomeDetail, ExtendedEditText etOtherName,
        ExtendedEditText etOtherPhone, ExtendedEditText etOtherRelation,
        ExtendedEditText etWhatsapp, TextFieldBoxes layoutFamilyName,
        TextFieldBoxes layoutFamilyPhone, TextFieldBoxes layoutFamilyRelation,
        TextFieldBoxes layoutHomeAddress, TextFieldBoxes layoutHomeDetail,
        TextFieldBoxes layoutOtherName, TextFieldBoxes layoutOtherPhone,
        TextFieldBoxes layoutOtherRelation, TextFieldBoxes layoutWhatsapp) {
        // The base class is set up first. The component, root and local field count go to
        // ViewDataBinding unchanged, and the Impl always passes 0 for the count.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnConnect = btnConnect;
        this.btnSubmit = btnSubmit;
        this.etFamilyName = etFamilyName;
        this.etFamilyPhone = etFamilyPhone;
        this.etFamilyRelation = etFamilyRelation;
        this.etHomeAddress = etHomeAddress;
        this.etHomeDetail = etHomeDetail;
        this.etOtherName = etOtherName;
        this.etOtherPhone = etOtherPhone;
        this.etOtherRelation = etOtherRelation;
        this.etWhatsapp = etWhatsapp;
        this.layoutFamilyName = layoutFamilyName;
        this.layoutFamilyPhone = layoutFamilyPhone;
        this.layoutFamilyRelation = layoutFamilyRelation;
        this.layoutHomeAddress = layoutHomeAddress;
        this.layoutHomeDetail = layoutHomeDetail;
        this.layoutOtherName = layoutOtherName;
        this.layoutOtherPhone = layoutOtherPhone;
        this.layoutOtherRelation = layoutOtherRelation;
        this.layoutWhatsapp = layoutWhatsapp;
    }
}

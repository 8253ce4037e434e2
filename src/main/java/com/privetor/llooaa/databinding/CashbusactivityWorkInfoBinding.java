/*
 * Abstract holder for a work-info layout that exposes sixteen views: five ExtendedEditText inputs,
 * five TextFieldBoxes, two ImageViews, a Button, a TextView and two plain Views. The constructor
 * forwards its first three arguments to ViewDataBinding and stores each view in the final field of
 * the same name, so subclasses must supply the views in this parameter order.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

/**
 * Holds final references to the views of the work info layout.
 */
public abstract class CashbusactivityWorkInfoBinding extends ViewDataBinding {

    public final ImageView btnContact;
    public final Button btnSubmit;
    /**
     * This field is typed only as View, so callers get no widget-specific methods through it, and
     * the concrete class also casts slot 15 to View.
     */
    public final View employmentDetailBottom;
    public final TextView employmentDetailLabel;
    public final View employmentDetailTop;
    /**
     * Each ExtendedEditText field has a TextFieldBoxes field with the matching suffix, for example
     * etPayday and layoutPayday, and the concrete binding takes them from the adjacent slots 14
     * and 13.
     */
    public final ExtendedEditText etEmployerName;
    public final ExtendedEditText etEmploymentPeriod;
    public final ExtendedEditText etEmploymentStatus;
    public final ExtendedEditText etMonthlySalary;
    public final ExtendedEditText etPayday;
    public final ImageView ivBack;
    public final TextFieldBoxes layoutEmployerName;
    public final TextFieldBoxes layoutEmploymentPeriod;
    public final TextFieldBoxes layoutEmploymentStatus;
    public final TextFieldBoxes layoutMonthlySalary;
    public final TextFieldBoxes layoutPayday;

    /**
     * Parameters follow alphabetical field order, not slot order, so a subclass passing views by
     * position must keep this sequence or the wrong view lands in a field of the same type.
     */
    public CashbusactivityWorkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnContact, Button btnSubmit, View employmentDetailBottom,
        TextView employmentDetailLabel, View employmentDetailTop, ExtendedEditText etEmployerName,
        ExtendedEditText etEmploymentPeriod, ExtendedEditText etEmploymentStatus,
        ExtendedEditText etMonthlySalary, ExtendedEditText etPayday, ImageView ivBack,
        TextFieldBoxes layoutEmployerName, TextFieldBoxes layoutEmploymentPeriod,
        TextFieldBoxes layoutEmploymentStatus, TextFieldBoxes layoutMonthlySalary,
        TextFieldBoxes layoutPayday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContact = btnContact;
        this.btnSubmit = btnSubmit;
        this.employmentDetailBottom = employmentDetailBottom;
        this.employmentDetailLabel = employmentDetailLabel;
        this.employmentDetailTop = employmentDetailTop;
        this.etEmployerName = etEmployerName;
        this.etEmploymentPeriod = etEmploymentPeriod;
        this.etEmploymentStatus = etEmploymentStatus;
        this.etMonthlySalary = etMonthlySalary;
        this.etPayday = etPayday;
        this.ivBack = ivBack;
        this.layoutEmployerName = layoutEmployerName;
        this.layoutEmploymentPeriod = layoutEmploymentPeriod;
        this.layoutEmploymentStatus = layoutEmploymentStatus;
        this.layoutMonthlySalary = layoutMonthlySalary;
        this.layoutPayday = layoutPayday;
    }
}

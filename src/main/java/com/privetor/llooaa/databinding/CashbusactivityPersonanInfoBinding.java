/*
 * Holds direct references to the views of a screen with eight text entries, two yes/no check
 * boxes, photo areas and a save button, so callers reach each widget through a final field instead
 * of looking it up by id. The class is abstract: CashbusactivityPersonanInfoBindingImpl finds the
 * views and passes them to the constructor. The constructor only stores them and hands its first
 * three arguments to ViewDataBinding. No field is reassigned after construction, so each reference
 * stays tied to one inflated view tree for the binding's whole life.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public abstract class CashbusactivityPersonanInfoBinding extends ViewDataBinding {

    public final Button btnSave;
    public final ConstraintLayout checkLayout;
    public final ImageView connectImg;
    /**
     * Each ExtendedEditText has a TextFieldBoxes field with the same suffix below. In
     * CashbusactivityPersonanInfoBindingImpl the box takes the slot just before its entry, for
     * example slot 24 for fboxesFirstName and slot 25 for etFirstName.
     */
    public final ExtendedEditText etChildNum;
    public final ExtendedEditText etDataOfBirth;
    public final ExtendedEditText etEducation;
    public final ExtendedEditText etFirstName;
    public final ExtendedEditText etGender;
    public final ExtendedEditText etLastName;
    public final ExtendedEditText etMaritalStatus;
    public final ExtendedEditText etMiddleName;
    public final TextFieldBoxes fboxesChildNum;
    public final TextFieldBoxes fboxesDataOfBirth;
    public final TextFieldBoxes fboxesEducation;
    public final TextFieldBoxes fboxesFirstName;
    public final TextFieldBoxes fboxesGender;
    public final TextFieldBoxes fboxesLastName;
    public final TextFieldBoxes fboxesMaritalStatus;
    public final TextFieldBoxes fboxesMiddleName;
    /**
     * Only these six guideline ids appear in the Impl's id table, which has no guideline3 or
     * guideline4 entry. Adding one means a new field, a new constructor parameter and a matching
     * cast in the Impl.
     */
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final Guideline guideline5;
    public final Guideline guideline6;
    public final Guideline guideline7;
    public final Guideline guideline8;
    public final ConstraintLayout idCardNoLayout;
    public final TextView idCardTitle;
    public final ConstraintLayout idCardYesLayout;
    /**
     * idCheckYes and idCheckNo are two independent CheckBox views. Nothing in this class keeps
     * them exclusive, so any one-of-two behaviour is up to the code that uses them.
     */
    public final CheckBox idCheckNo;
    public final CheckBox idCheckYes;
    public final NestedScrollView idScrollview;
    public final ImageView ivBack;
    public final ImageView ivDeletePhoto;
    public final ImageView ivFacePhoto;
    public final ImageView ivIdCardPhoto;
    public final ImageView ivLivenessFacePhoto;
    public final ImageView ivLivenessPhoto;
    public final ImageView ivSelectPhoto;
    public final ConstraintLayout layoutFaceRoot;
    public final ConstraintLayout layoutInfoTips;
    public final ConstraintLayout layoutLiveness;
    public final ConstraintLayout layoutPhoto;
    /**
     * rootLayout is the view at binding slot 0, the top of the inflated tree, not a child found
     * through an id.
     */
    public final ConstraintLayout rootLayout;
    public final TextView tvInfoTips;
    public final TextView tvNo;
    public final TextView tvPhotoTip;
    public final TextView tvTip;
    public final TextView tvTitle;
    public final TextView tvYes;
    public final View view1;

    /**
     * Parameters arrive in field declaration order, which is not the order of the binding slots.
     * Arguments of the same type, such as the eight ExtendedEditText values, can be swapped
     * without a compile error, so the Impl's argument list must match this order exactly or a
     * field silently holds the wrong widget.
     */
    public CashbusactivityPersonanInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSave, ConstraintLayout checkLayout, ImageView connectImg, ExtendedEditText etChildNum,
        ExtendedEditText etDataOfBirth, ExtendedEditText etEducation, ExtendedEditText etFirstName,
        ExtendedEditText etGender, ExtendedEditText etLastName, ExtendedEditText etMaritalStatus,
        ExtendedEditText etMiddleName, TextFieldBoxes fboxesChildNum, TextFieldBoxes fboxesDataOfBirth,
        TextFieldBoxes fboxesEducation, TextFieldBoxes fboxesFirstName, TextFieldBoxes fboxesGender,
        TextFieldBoxes fboxesLastName, TextFieldBoxes fboxesMaritalStatus, TextFieldBoxes fboxesMiddleName,
        Guideline guideline1, Guideline guideline2, Guideline guideline5, Guideline guideline6, Guideline guideline7,
        Guideline guideline8, ConstraintLayout idCardNoLayout, TextView idCardTitle, ConstraintLayout idCardYesLayout,
        CheckBox idCheckNo, CheckBox idCheckYes, NestedScrollView idScrollview, ImageView ivBack,
        ImageView ivDeletePhoto, ImageView ivFacePhoto, ImageView ivIdCardPhoto, ImageView ivLivenessFacePhoto,
        ImageView ivLivenessPhoto, ImageView ivSelectPhoto, ConstraintLayout layoutFaceRoot,
        ConstraintLayout layoutInfoTips, ConstraintLayout layoutLiveness, ConstraintLayout layoutPhoto,
        ConstraintLayout rootLayout, TextView tvInfoTips, TextView tvNo, TextView tvPhotoTip, TextView tvTip,
        TextView tvTitle, TextView tvYes, View view1) {
        // _localFieldCount sizes ViewDataBinding's table of observed local fields. The Impl passes
        // 0, so nothing is observed for this screen.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment only stores the reference. No listener, text or visibility is set here,
        // so widgets keep whatever state inflation gave them.
        this.btnSave = btnSave;
        this.checkLayout = checkLayout;
        this.connectImg = connectImg;
        this.etChildNum = etChildNum;
        this.etDataOfBirth = etDataOfBirth;
        this.etEducation = etEducation;
        this.etFirstName = etFirstName;
        this.etGender = etGender;
        this.etLastName = etLastName;
        this.etMaritalStatus = etMaritalStatus;
        this.etMiddleName = etMiddleName;
        this.fboxesChildNum = fboxesChildNum;
        this.fboxesDataOfBirth = fboxesDataOfBirth;
        this.fboxesEducation = fboxesEducation;
        this.fboxesFirstName = fboxesFirstName;
        this.fboxesGender = fboxesGender;
        this.fboxesLastName = fboxesLastName;
        this.fboxesMaritalStatus = fboxesMaritalStatus;
        this.fboxesMiddleName = fboxesMiddleName;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.idCardNoLayout = idCardNoLayout;
        this.idCardTitle = idCardTitle;
        this.idCardYesLayout = idCardYesLayout;
        this.idCheckNo = idCheckNo;
        this.idCheckYes = idCheckYes;
        this.idScrollview = idScrollview;
        this.ivBack = ivBack;
        this.ivDeletePhoto = ivDeletePhoto;
        this.ivFacePhoto = ivFacePhoto;
        this.ivIdCardPhoto = ivIdCardPhoto;
        this.ivLivenessFacePhoto = ivLivenessFacePhoto;
        this.ivLivenessPhoto = ivLivenessPhoto;
        this.ivSelectPhoto = ivSelectPhoto;
        this.layoutFaceRoot = layoutFaceRoot;
        this.layoutInfoTips = layoutInfoTips;
        this.layoutLiveness = layoutLiveness;
        this.layoutPhoto = layoutPhoto;
        this.rootLayout = rootLayout;
        this.tvInfoTips = tvInfoTips;
        this.tvNo = tvNo;
        this.tvPhotoTip = tvPhotoTip;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvYes = tvYes;
        this.view1 = view1;
    }
}

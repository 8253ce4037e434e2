/*
 * Collects a person's names, birth date, gender, marital status, number of children and education
 * level, plus an optional ID card photo and a required face photo, then sends them through
 * CashBusPersonalInfoPresenter. onNetworkConnected reads productId and verifyStatus from the
 * launching intent and asks the presenter for the option lists. The presenter's showPersonalInfo
 * callback fills those lists, wires the pickers and then requests the saved user info, so
 * showUserDetailInfo can match saved keys against loaded options. Photos go from a tap, through
 * the CAMERA permission check and openCamera, into onActivityResult. There they are compressed and
 * uploaded. The upload callbacks store the server's image values in faceImg and idCardImg, which
 * Save sends.
 */
package com.privetor.llooaa.ui.activity.personinfo;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.privetor.llooaa.databinding.CashbusactivityPersonanInfoBinding;
import com.privetor.llooaa.entity.CashBusOptionEntity;
import com.privetor.llooaa.entity.CashBusPersonalInfoElementEntity;
import com.privetor.llooaa.entity.CashBusUserInfoEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;
import com.privetor.llooaa.ui.fragment.CashBusMainActivity;
import com.privetor.llooaa.ui.myview.CashBusChangeDatePopwindow2;
import com.privetor.llooaa.ui.myview.CashBusChoiceMessageDialog;
import com.privetor.llooaa.ui.myview.CashBusConnectDialog;
import com.privetor.llooaa.ui.myview.CashBusTipsDialog;
import com.privetor.llooaa.ui.presenter.CashBusPersonalInfoPresenter;

import app.resources.DrawableResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.resources.StyleIds;

import app.callback.PersonalInfoView;

import app.util.Logger;
import app.util.UiUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import permission.PermissionCallbacks;
import permission.PermissionRequester;

import loading.LoadingHelper;

/**
 * @description 个人信息
 */
public class CashBusPersonalInfoActivity extends CashBusBaseActivity<CashBusPersonalInfoPresenter, ViewDataBinding>
        implements PersonalInfoView, PermissionCallbacks {
    //产品id
    public String productId;
    /**
     * Read from the "verifyStatus" intent extra in onNetworkConnected, -1 when absent. The value 3
     * locks every input in showPersonalInfo and makes taps on the ID card photo do nothing.
     */
    public int verifyStatus ;
    //婚姻状态
    public int maritalStatus;
    //受教育水平
    public int educationLevel;
    //子女数量
    public int childrenNumber;
    //性别
    public int genderValue;
    //婚姻状态
    public List maritalStatusOptions = new ArrayList();
    //性别
    public List genderOptions = new ArrayList();
    //子女状态
    public List childrenNumberOptions = new ArrayList();
    //学位
    public List educationLevelOptions = new ArrayList();
    /**
     * Compressed copy of the latest ID card capture, built in onActivityResult and handed to
     * uploadIdCardBitmap.
     */
    public Bitmap idCardBitmap;
    /**
     * Compressed copy of the latest face capture. The delete button clears it, and onDestroy
     * recycles it if it is still live.
     */
    public Bitmap faceBitmap;
    /**
     * Assigned in initView; every listener, callback and validation step reads views through it.
     */
    public CashbusactivityPersonanInfoBinding binding;
    /**
     * Server value for the ID card image, set by onIdCardUploaded or prefilled by
     * showUserDetailInfo. validateForm requires it only when the "yes" option is checked.
     */
    public String idCardImg;
    /**
     * Server value for the face image, set by onFaceUploaded or prefilled by showUserDetailInfo.
     * Deleting the photo sets it to "", which makes validateForm reject Save until a new face
     * upload succeeds.
     */
    public String faceImg;
    /**
     * Absolute path of the temp capture file, used only below Android 10. onActivityResult decodes
     * it after the camera returns.
     */
    public String photoPath;
    /**
     * Rebuilt from scratch on each successful Save press, so no value from an earlier attempt
     * carries over.
     */
    public HashMap requestParams;
    /**
     * Fixed when the object is created. For API 29 and above, openCamera writes captures through a
     * MediaStore URI, and onActivityResult shows them by URI; below that an app-private file is
     * used.
     */
    public boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * Output URI handed to the camera in openCamera. It is set even when null, and
     * onActivityResult shows it directly on Android 10 and above.
     */
    public Uri photoUri;
    /**
     * Downsampled decode of the capture file on the pre-Android 10 path. It is reassigned by both
     * capture branches and recycled in onDestroy.
     */
    public Bitmap rawBitmap;
    /**
     * 权限请求Helper
     */
    public PermissionRequester permissionRequester = null;
    /**
     * 0 活体检测  1人脸识别  2身份证识别
     */
    public int cameraSource = 0;
    /**
     * True when the server's checkLivingState is 1 or 2. It decides which photo section is
     * visible, what the take-photo dialog's OK button does, and which action resumes after the
     * camera permission result.
     */
    public boolean livenessMode;
    /**
     * Raw checkLivingState from the server. When it is 2, tapping the liveness photo shows a final
     * tip dialog instead of the take-photo dialog.
     */
    public int livingState;


    /**
     * Reached from the take-photo dialog in liveness mode, once CAMERA is already granted, and
     * through the static forwarder at the end of the class.
     */
    public final void proceedWithCameraPermission() {
    }


    /**
     * Checks the form in a fixed order and stops at the first failure. Each text failure marks its
     * box and shows a toast. Returns true only when every check passes.
     */
    private boolean validateForm() {
        // Neither ID option chosen: the tip is shown and the scroll view jumps to the top, so the
        // user sees the question even from the bottom of the form.
        if (!binding.idCheckYes.isChecked()&&!binding.idCheckNo.isChecked()){
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.idScrollview.fullScroll(ScrollView.FOCUS_UP);
            binding.tvTip.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(binding.etFirstName.getText().toString().trim())) {
            binding.fboxesFirstName.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_user_msg_no_first_name));
            return false;
        }
        if (TextUtils.isEmpty(binding.etLastName.getText().toString().trim())) {
            binding.fboxesLastName.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_user_msg_no_last_name));
            return false;
        }
        if (TextUtils.isEmpty(binding.etDataOfBirth.getText().toString().trim())) {
            binding.fboxesDataOfBirth.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_user_msg_no_birth));
            return false;
        }
        if (TextUtils.isEmpty(binding.etGender.getText().toString().trim())) {
            binding.fboxesGender.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_user_msg_no_gender));
            return false;
        }
        // The picker-only fields are not trimmed, because their text only ever comes from a picked
        // option label or from prefill.
        if (TextUtils.isEmpty(binding.etMaritalStatus.getText().toString())) {
            binding.fboxesMaritalStatus.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_user_msg_no_marital));
            return false;
        }
        if (TextUtils.isEmpty(binding.etChildNum.getText().toString())) {
            binding.fboxesChildNum.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_user_msg_no_child_num));
            return false;
        }
        if (TextUtils.isEmpty(binding.etEducation.getText().toString())) {
            binding.fboxesEducation.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_user_msg_no_education));
            return false;
        }
        // An ID card image is required only when "yes" is chosen; with "no", Save sends an empty
        // idCardImg.
        if (binding.idCheckYes.isChecked()&&TextUtils.isEmpty(idCardImg)) {
            ToastUtils.showShort(getResources().getString(StringIds.t_user_msg_no_idcard));
            return false;
        }
        // A face image is required in both liveness and plain photo modes. The value comes from
        // the upload callback or from prefill, not from the picture on screen.
        if (TextUtils.isEmpty(faceImg)) {
            ToastUtils.showShort(getResources().getString(StringIds.t_user_msg_no_face));
            return false;
        }
        return true;
    }

    /**
     * Runs super first, then re-reads the intent extras on each call. The option request's
     * callback, showPersonalInfo, continues the loading chain and finally fetches the saved user
     * info.
     */
    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        productId = getIntent().getStringExtra("productId");
        verifyStatus = getIntent().getIntExtra("verifyStatus",-1);
        presenter.fetchPersonalInfoElements(this);
    }

    @Override
    public void initData() {
        super.initData();

        // TYPE_NULL keeps the soft keyboard from opening on these five fields. Their text is set
        // only by the date picker, the choice dialogs or prefill.
        binding.etDataOfBirth.setInputType(InputType.TYPE_NULL);
        binding.etGender.setInputType(InputType.TYPE_NULL);
        binding.etMaritalStatus.setInputType(InputType.TYPE_NULL);
        binding.etChildNum.setInputType(InputType.TYPE_NULL);
        binding.etEducation.setInputType(InputType.TYPE_NULL);



        //点击返回
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击身份证yes
        binding.idCardYesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.idCheckYes.setChecked(true);
                binding.idCheckNo.setChecked(false);
                binding.ivIdCardPhoto.setVisibility(View.VISIBLE);

                binding.tvTip.setVisibility(View.GONE);

            }
        });

        //点击身份证no
        binding.idCardNoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.idCheckYes.setChecked(false);
                binding.idCheckNo.setChecked(true);
                binding.ivIdCardPhoto.setVisibility(View.GONE);

                binding.tvTip.setVisibility(View.GONE);

            }
        });
        //点击身份证上传
        binding.ivIdCardPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With verifyStatus 3, the same value that locks the form, the ID photo cannot be
                // retaken.
                if(getVerifyStatus(CashBusPersonalInfoActivity.this) == 3){
                    return;
                }

                // cameraSource is set before the permission check, so that after a later grant
                // onPermissionResult knows to reopen the camera for the ID card.
                cameraSource = 2;
                if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                    // Request code 1001 routes the capture to the ID card branch of
                    // onActivityResult. cameraSource 2 makes openCamera request the rear camera.
                    openCamera(1001);
                } else {
                    requestCameraPermission();
                }
            }
        });

        //点击人脸识别图片
        binding.ivSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cameraSource 1 makes openCamera ask for the front camera, and makes a later
                // permission grant reopen this same dialog.
                cameraSource = 1;
                showTakePhotoDialog(CashBusPersonalInfoActivity.this, getString(StringIds.take_photo));
            }
        });

        //照片上传操作
        binding.ivFacePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraSource = 1;
                showTakePhotoDialog(CashBusPersonalInfoActivity.this, getString(StringIds.take_photo));
            }
        });


        //点击connect
        binding.connectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the current productId, read in onNetworkConnected, to a new
                // CashBusConnectDialog.
                CashBusConnectDialog dialog = new CashBusConnectDialog(CashBusPersonalInfoActivity.this);
                dialog.loadProductData(productId);
            }
        });

        //点击活体识别
        binding.ivLivenessPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When livingState is 2 the user cannot capture again. Instead, the tip dialog's
                // button returns to CashBusMainActivity and closes this screen.
                if(getLivingState(CashBusPersonalInfoActivity.this) !=2){
                    cameraSource = 0;
                    showTakePhotoDialog(CashBusPersonalInfoActivity.this, getString(StringIds.liveness_tips));
                }else{
                    CashBusTipsDialog dialog = new CashBusTipsDialog(CashBusPersonalInfoActivity.this);
                    dialog.show(getString(StringIds.liveness_faile_finally));
                    dialog.setButtonListener(new CashBusTipsDialog.buttonClickListener() {
                        @Override
                        public void onClickListener() {
                            Intent intent = new Intent(CashBusPersonalInfoActivity.this,CashBusMainActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP closes any activities that sit above an
                            // existing CashBusMainActivity in the task; finish() then also removes
                            // this screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    });

                }


            }
        });


        //点击删除图标事件
        binding.ivDeletePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the empty face-photo state. Clearing faceImg to "" is what blocks Save
                // until a new face upload succeeds.
                binding.ivSelectPhoto.setVisibility(View.VISIBLE);
                binding.ivFacePhoto.setImageDrawable(null);
                binding.ivFacePhoto.setVisibility(View.GONE);
                binding.ivDeletePhoto.setVisibility(View.GONE);
                getFaceBitmap(CashBusPersonalInfoActivity.this).recycle();
                setFaceBitmap(CashBusPersonalInfoActivity.this, null);
                setFaceImg(CashBusPersonalInfoActivity.this, "");
            }
        });


        //点击保存
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is built only after validation passes. "type" is always 1, an empty
                // middle name is sent as "", and the four picker fields send the int keys stored
                // when an option was picked or prefilled.
                if (validateForm()) {
                    requestParams = new HashMap();
                    requestParams.put("type", 1);
                    requestParams.put("firstName", binding.etFirstName.getText().toString().trim());
                    if (TextUtils.isEmpty(binding.etMiddleName.getText().toString().trim())) {
                        requestParams.put("middleName", "");
                    } else {
                        requestParams.put("middleName", binding.etMiddleName.getText().toString().trim());
                    }
                    // With "no" checked, an idCardImg value that was prefilled or uploaded earlier
                    // is deliberately sent as "".
                    if (binding.idCheckYes.isChecked()){
                        requestParams.put("idCardImg", getIdCardImg(CashBusPersonalInfoActivity.this));
                    }else{
                        requestParams.put("idCardImg", "");
                    }

                    requestParams.put("lastName", binding.etLastName.getText().toString().trim());
                    requestParams.put("birthday", binding.etDataOfBirth.getText().toString().trim());
                    requestParams.put("gender", getGenderValue(CashBusPersonalInfoActivity.this));
                    requestParams.put("maritalStatus", getMaritalStatus(CashBusPersonalInfoActivity.this));
                    requestParams.put("childrenNumber", getChildrenNumber(CashBusPersonalInfoActivity.this));
                    requestParams.put("educationLevel", getEducationLevel(CashBusPersonalInfoActivity.this));
                    requestParams.put("faceImg", getFaceImg(CashBusPersonalInfoActivity.this));

                    // The presenter sends the map, and on success it calls onSaveSuccess, which
                    // closes the screen.
                    presenter.saveUserInfo(CashBusPersonalInfoActivity.this, requestParams);
                }
            }
        });


    }

    @Override
    public void initView() {
        // Every listener and callback reads binding, so it is bound to this layout before
        // super.initView() and before initData sets any listener.
        binding = DataBindingUtil.setContentView(this, LayoutIds.cashbusactivity_personan_info);
        // super.initView runs only after binding is assigned.
        super.initView();

    }

    @Override
    public int getLayoutId() {
        // Same layout id that initView already bound through DataBindingUtil.
        return LayoutIds.cashbusactivity_personan_info;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    @Override
    public void showPersonalInfo(CashBusPersonalInfoElementEntity.DataBean dataBean) {
        // Runs once per option-list response and rebuilds the four lists and the picker listeners.
        // The lock for verifyStatus 3 and the user-info request run even when dataBean is null, in
        // which case the lists keep their previous contents.
        if (dataBean != null) {
            // Each call, again on a reconnect, replaces the options the pickers show.
            childrenNumberOptions.clear();
            maritalStatusOptions.clear();
            educationLevelOptions.clear();
            genderOptions.clear();
            for (CashBusPersonalInfoElementEntity.DataBean.ChildrenNumberBean bean : dataBean.getChildrenNumber()
            ) {
                // Each picker later shows getValue() of an option as text and parses getKey() as
                // the int sent on Save, so every server key must be a numeric string.
                childrenNumberOptions.add(new CashBusOptionEntity(bean.getValue(), bean.getEn_name()));
            }
            for (CashBusPersonalInfoElementEntity.DataBean.MaritalStatusBean bean : dataBean.getMaritalStatus()
            ) {
                maritalStatusOptions.add(new CashBusOptionEntity(bean.getValue(), bean.getEn_name()));
            }
            for (CashBusPersonalInfoElementEntity.DataBean.EducationLevelBean bean : dataBean.getEducationLevel()
            ) {
                educationLevelOptions.add(new CashBusOptionEntity(bean.getValue(), bean.getEn_name()));
            }
            for (CashBusPersonalInfoElementEntity.DataBean.GenderBean bean : dataBean.getGender()
            ) {
                genderOptions.add(new CashBusOptionEntity(bean.getValue(), bean.getEn_name()));
            }
            //gender
            binding.fboxesGender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard(binding.etGender);
                    CashBusChoiceMessageDialog dialog = new CashBusChoiceMessageDialog(CashBusPersonalInfoActivity.this, genderOptions, getResources().getString(StringIds.gender));
                    dialog.setOnClick(new CashBusChoiceMessageDialog.OnClick() {
                        @Override
                        public void itemClick(CashBusOptionEntity item) {
                            binding.etGender.setText(item.getValue());
                            // A non-numeric key would throw NumberFormatException here. The shown
                            // text and genderValue are always updated together, which is why
                            // validateForm can check the text alone.
                            genderValue = Integer.parseInt(item.getKey());
                        }
                    });
                    dialog.bottom_show();
                }
            });


            //生日
            binding.fboxesDataOfBirth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard(binding.etDataOfBirth);
                    CashBusChangeDatePopwindow2 dobPicker = new CashBusChangeDatePopwindow2(CashBusPersonalInfoActivity.this);
                    //年月日设置
                    Calendar calendar = Calendar.getInstance();
                    //获取现在的时间，年
                    int year = calendar.get(Calendar.YEAR);
                    //获取现在的时候，月份为0到11，分别代表着一月到十二月
                    int month = calendar.get(Calendar.MONTH);
                    //获取现在的时候，日
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    // The picker opens on today's date. Calendar months are zero-based, so March
                    // gives 2, which is passed as "3".
                    dobPicker.setDate("" + year, "" + (month + 1), "" + day);
                    dobPicker.showAtLocation(binding.rootLayout, Gravity.BOTTOM, 0, 0);
                    dobPicker.setBirthdayListener(new CashBusChangeDatePopwindow2.OnBirthListener() {
                        @Override
                        public void onClick(String year, String text, String month, String day) {
                            String paddedDay;
                            String paddedMonth;
                            // The picked date is zero-padded into dd-MM-yyyy. For example, day
                            // "7", month "3" and year "1990" become "07-03-1990", the same
                            // ten-character form that prefill cuts from the server birthday.
                            if (day.length() == 1) {
                                paddedDay = "0" + day;
                            } else {
                                paddedDay = day;
                            }

                            if (month.length() == 1) {
                                paddedMonth = "0" + month;
                            } else {
                                paddedMonth = month;
                            }

                            binding.etDataOfBirth.setText(paddedDay + '-' + paddedMonth + '-' + year);
                        }

                    });

                }
            });

            //maritalStatus
            binding.fboxesMaritalStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moving focus to the box before hiding the keyboard takes focus away from any
                    // text field that was being edited.
                    binding.fboxesMaritalStatus.requestFocus();
                    hideKeyboard(binding.etMaritalStatus);
                    CashBusChoiceMessageDialog dialog = new CashBusChoiceMessageDialog(CashBusPersonalInfoActivity.this, maritalStatusOptions, getResources().getString(StringIds.marital_status));
                    dialog.setOnClick(new CashBusChoiceMessageDialog.OnClick() {
                        @Override
                        public void itemClick(CashBusOptionEntity item) {
                            binding.etMaritalStatus.setText(item.getValue());
                            maritalStatus = Integer.parseInt(item.getKey());
                        }
                    });
                    dialog.bottom_show();
                }
            });
            //childNum
            binding.fboxesChildNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.fboxesChildNum.requestFocus();
                    hideKeyboard(binding.etChildNum);
                    CashBusChoiceMessageDialog dialog = new CashBusChoiceMessageDialog(CashBusPersonalInfoActivity.this, childrenNumberOptions, getResources().getString(StringIds.number_of_children));
                    dialog.setOnClick(new CashBusChoiceMessageDialog.OnClick() {
                        @Override
                        public void itemClick(CashBusOptionEntity item) {
                            binding.etChildNum.setText(item.getValue());
                            childrenNumber = Integer.parseInt(item.getKey());
                        }
                    });
                    dialog.bottom_show();
                }
            });
            //education
            binding.fboxesEducation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.fboxesEducation.requestFocus();
                    hideKeyboard(binding.etEducation);
                    CashBusChoiceMessageDialog dialog = new CashBusChoiceMessageDialog(CashBusPersonalInfoActivity.this, educationLevelOptions, getResources().getString(StringIds.level_of_education));
                    dialog.setOnClick(new CashBusChoiceMessageDialog.OnClick() {
                        @Override
                        public void itemClick(CashBusOptionEntity item) {
                            binding.etEducation.setText(item.getValue());
                            educationLevel = Integer.parseInt(item.getKey());
                        }
                    });
                    dialog.bottom_show();
                }
            });


        }

        // With verifyStatus 3 every text field, picker and face photo view is disabled, the delete
        // icon is hidden and Save is greyed out and disabled. The ID card photo is guarded
        // separately in its click listener.
        if(verifyStatus ==3){
            binding.fboxesFirstName.setEnabled(false);
            binding.etFirstName.setEnabled(false);
            binding.fboxesMiddleName.setEnabled(false);
            binding.etMiddleName.setEnabled(false);
            binding.etLastName.setEnabled(false);
            binding.fboxesLastName.setEnabled(false);
            binding.fboxesDataOfBirth.setEnabled(false);
            binding.etDataOfBirth.setEnabled(false);
            binding.fboxesGender.setEnabled(false);
            binding.etGender.setEnabled(false);
            binding.fboxesMaritalStatus.setEnabled(false);
            binding.etMaritalStatus.setEnabled(false);
            binding.fboxesChildNum.setEnabled(false);
            binding.etChildNum.setEnabled(false);
            binding.fboxesEducation.setEnabled(false);
            binding.etEducation.setEnabled(false);
            binding.ivSelectPhoto.setEnabled(false);
            binding.ivFacePhoto.setEnabled(false);
            binding.ivDeletePhoto.setVisibility(View.GONE);


            binding.btnSave.setBackground(getResources().getDrawable(
                    DrawableResources.cashbusbg_bcbcbc_12));
            binding.btnSave.setEnabled(false);

        }



        // The user-info request must follow the option lists. showUserDetailInfo fills the picker
        // fields only by finding the saved keys in these lists, so empty lists leave all four
        // fields blank.
        presenter.fetchUserInfo(this,productId);

    }

    @Override
    public void onSaveSuccess() {
        finish();
    }

    @Override
    public void showUserDetailInfo(CashBusUserInfoEntity.DataBean result) {
        if (result != null) {
            livingState = result.getCheckLivingState();

            if(result.getCheckLivingState()==1||result.getCheckLivingState()==2){
                livenessMode = true;
                binding.layoutLiveness.setVisibility(View.VISIBLE);
                binding.layoutPhoto.setVisibility(View.GONE);
                binding.tvPhotoTip.setText(getString(StringIds.liveness_tips));
                if(!TextUtils.isEmpty(result.getFaceImg())&&!TextUtils.isEmpty(result.getFirstName())){
                    faceImg = result.getFaceImg();
                    binding.ivLivenessPhoto.setVisibility(View.GONE);
                    binding.ivLivenessFacePhoto.setVisibility(View.VISIBLE);
                    // Glide loads the saved face image asynchronously from the server value
                    // appended to a fixed base URL.
                    Glide.with(this).load("https://file.example/" + result.getFaceImg()).into(binding.ivLivenessFacePhoto);
                }


            }else{
               
                livenessMode = false;
                binding.layoutPhoto.setVisibility(View.VISIBLE);
                binding.layoutLiveness.setVisibility(View.GONE);
                binding.tvPhotoTip.setText(getString(StringIds.select_photo));
                if(!TextUtils.isEmpty(result.getFaceImg())&&!TextUtils.isEmpty(result.getFirstName())){
                    faceImg = result.getFaceImg();
                    binding.ivSelectPhoto.setVisibility(View.GONE);
                    binding.ivFacePhoto.setVisibility(View.VISIBLE);
                    Glide.with(this).load("https://file.example/" + result.getFaceImg()).into(binding.ivFacePhoto);
                }

            }


            if (!TextUtils.isEmpty(result.getBirthday())) {
                // Only the first 10 characters of the server birthday, its dd-MM-yyyy date, are
                // shown. A non-empty value shorter than that makes substring throw.
                binding.etDataOfBirth.setText(result.getBirthday().substring(0, 10));
            }
            // A saved ID card image selects "yes", shows the photo and keeps the stored value for
            // Save.
            if (!TextUtils.isEmpty(result.getIdCardImg())){
                idCardImg =result.getIdCardImg();
                binding.idCheckYes.setChecked(true);
                binding.ivIdCardPhoto.setVisibility(View.VISIBLE);
                // loadimg
                Glide.with(this).load("https://file.example/" + result.getIdCardImg()).into(binding.ivIdCardPhoto);
            }

            // A saved profile, one with a first name but no ID image, is shown with "no" already
            // selected.
            if (TextUtils.isEmpty(result.getIdCardImg())&&!TextUtils.isEmpty(result.getFirstName())) {
                binding.idCheckNo.setChecked(true);
            }

            binding.etFirstName.setText(result.getFirstName());
            binding.etMiddleName.setText(result.getMiddleName());
            binding.etLastName.setText(result.getLastName());


            // The saved value is matched against each option key with equals. With no match the
            // field stays empty and genderValue keeps its old value. If keys repeat, the last
            // match wins. The next three loops follow the same rule.
            for (Object item : genderOptions
            ) {
                if (((CashBusOptionEntity) item).getKey().equals(result.getGender())) {
                    binding.etGender.setText(((CashBusOptionEntity) item).getValue());
                    genderValue = Integer.parseInt(((CashBusOptionEntity) item).getKey());
                }
            }




            for (Object item : maritalStatusOptions
            ) {
                if (((CashBusOptionEntity) item).getKey().equals(result.getMaritalStatus())) {
                    binding.etMaritalStatus.setText(((CashBusOptionEntity) item).getValue());
                    maritalStatus = Integer.parseInt(((CashBusOptionEntity) item).getKey());
                }
            }


            for (Object item : childrenNumberOptions
            ) {
                if (((CashBusOptionEntity) item).getKey().equals(result.getChildrenNumber())) {
                    binding.etChildNum.setText(((CashBusOptionEntity) item).getValue());
                    childrenNumber = Integer.parseInt(((CashBusOptionEntity) item).getKey());
                }
            }


            for (Object item : educationLevelOptions
            ) {
                if (((CashBusOptionEntity) item).getKey().equals(result.getEducationLevel())) {
                    binding.etEducation.setText(((CashBusOptionEntity) item).getValue());
                    educationLevel = Integer.parseInt(((CashBusOptionEntity) item).getKey());
                }
            }

        }
    }

    /**
     * Stores the server's value for the uploaded face and turns Save back on, undoing the disabled
     * state set in uploadFaceBitmap.
     */
    @Override
    public void onFaceUploaded(String data) {
        faceImg = data;
        binding.btnSave.setEnabled(true);
        binding.btnSave.setBackgroundResource(DrawableResources.cashbusbg_f27502_10);
    }

    /**
     * Stores the server's value for the uploaded ID card image. Unlike the face upload, this does
     * not touch the Save button.
     */
    @Override
    public void onIdCardUploaded(String data) {
        idCardImg = data;
    }

    /**
     * Sends the bitmap as a Base64 JPEG under the "file" key. A null bitmap does nothing and
     * leaves Save as it was.
     */
    public final void uploadFaceBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            HashMap requestParams = new HashMap<>();
            requestParams.put("file", UiUtils.bitmapToBase64Jpeg(bitmap));
            // Save stays disabled while the face upload is in flight, so the form cannot be sent
            // with the old or an empty faceImg. Only onFaceUploaded turns it back on.
            binding.btnSave.setEnabled(false);
            binding.btnSave.setBackgroundResource(DrawableResources.cashbusbg_bcbcbc_10);
            presenter.uploadFaceImage(CashBusPersonalInfoActivity.this, requestParams);
        }
    }

    /**
     * Same encoding and key as the face upload, but without disabling Save while it runs.
     */
    public final void uploadIdCardBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            HashMap requestParams = new HashMap<>();
            requestParams.put("file", UiUtils.bitmapToBase64Jpeg(bitmap));
            presenter.uploadIdCardImage(CashBusPersonalInfoActivity.this, requestParams);
        }
    }

    /**
     * 权限请求结果回调
     */
    @Override
    public void onPermissionResult(int requestCode, String permission, int result) {
        // Only request code 159, the one used by requestCameraPermission, is handled. Result 1
        // closes the requester and resumes the pending action: the liveness dialog, the photo
        // dialog when cameraSource is 1, or the ID camera when it is 2. Result 2 asks again, and
        // any other result is ignored.
        if (requestCode == 159) {
            if (result == 1) {
                if (permissionRequester != null) {
                    permissionRequester.dismiss();
                    if (livenessMode) {
                        // 显示活体检测提示框
                        showTakePhotoDialog(CashBusPersonalInfoActivity.this, getString(StringIds.liveness_tips));
                    } else {
                        if (cameraSource == 1) {
                            showTakePhotoDialog(CashBusPersonalInfoActivity.this, getString(StringIds.take_photo));
                        } else if (cameraSource == 2) {
                            //身份证识别拍照
                            openCamera(1001);
                        }
                    }
                }
            }
            //用户禁止
            if (result == 2) requestCameraPermission();
        }
    }


    /**
     * Creates a file under the app's external Pictures directory, named from the current time to
     * the second, for example a capture at 09:05:03 ends in "_090503.jpg". Two captures in the
     * same second share a name. Returns null when that storage is not mounted.
     */
    public final File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }

        File tempFile = new File(storageDir, timeStamp + ".jpg");
        // The mount state is checked on the file's own volume; openCamera skips launching the
        // camera when null is returned.
        if (Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return tempFile;
        } else {
            return null;
        }

    }


    /**
     * Request code 1000 is the face capture, 1001 the ID card capture, and 1123 is accepted but
     * ignored. Any result other than RESULT_OK leaves the previous image and values untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //人脸照片拍照
            case 1000:
                if (resultCode == RESULT_OK) {
                    // On Android 10 and above the image is shown straight from its URI. Below
                    // that, the file is decoded with inSampleSize 16, so each side shrinks
                    // sixteenfold: a 4000×3000 photo becomes roughly 250×187.
                    if (isAndroidQ) {
                        binding.ivSelectPhoto.setVisibility(View.GONE);
                        binding.ivFacePhoto.setVisibility(View.VISIBLE);
                        binding.ivFacePhoto.setImageURI(photoUri);
                    } else {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 16;
                        rawBitmap = BitmapFactory.decodeFile(photoPath, options);
                        binding.ivSelectPhoto.setVisibility(View.GONE);
                        binding.ivFacePhoto.setVisibility(View.VISIBLE);
                        binding.ivFacePhoto.setImageBitmap(rawBitmap);
                    }
                    binding.ivDeletePhoto.setVisibility(View.VISIBLE);
                    // Reading the bitmap back from the view lets both branches feed the same
                    // compress-and-upload step. The cast expects the view to hold a
                    // BitmapDrawable.
                    Bitmap bitmap = ((BitmapDrawable) binding.ivFacePhoto.getDrawable()).getBitmap();
                    faceBitmap = UiUtils.compressBitmap(bitmap, 100);
                    uploadFaceBitmap(faceBitmap);
                }
                break;
            case 1123:
                break;
            case 1001://身份证拍照
                if (resultCode == RESULT_OK) {
                    if (isAndroidQ) {
                        binding.ivIdCardPhoto.setImageURI(photoUri);
                    } else {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 16;
                        rawBitmap = BitmapFactory.decodeFile(photoPath, options);
                        binding.ivIdCardPhoto.setImageBitmap(rawBitmap);
                    }
                    // Same read-back, compress and upload path as the face capture, but the result
                    // goes to idCardBitmap and the ID card upload.
                    Bitmap bitmap = ((BitmapDrawable) binding.ivIdCardPhoto.getDrawable()).getBitmap();
                    idCardBitmap = UiUtils.compressBitmap(bitmap, 100);
                    uploadIdCardBitmap(idCardBitmap);
                }

                break;

        }
    }


    /**
     * The isRecycled checks stop a bitmap that the delete button already recycled from being
     * recycled twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rawBitmap != null && !rawBitmap.isRecycled()) {
            rawBitmap.recycle();
            rawBitmap = null;
        }
        if (faceBitmap != null && !faceBitmap.isRecycled()) {
            faceBitmap.recycle();
            faceBitmap = null;
        }
    }

    /**
     * Inserts an empty image row into MediaStore, on external storage when it is mounted and
     * internal otherwise, and returns its content URI for the camera to write into. A null result
     * makes openCamera start nothing.
     */
    public final Uri insertImageUri() {
        Uri uri = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            uri = getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
        return uri;
    }


    /**
     * Gives the presenter this activity as its view, so its results come back through the
     * PersonalInfoView callbacks above.
     */
    @Override
    public CashBusPersonalInfoPresenter createPresenter() {
        return new CashBusPersonalInfoPresenter(this);
    }

    /**
     * 拍照上传照片
     */
    public void openCamera(int requestCode) {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {

            Uri tempUri = null;
            File tempFile = null;
            if (isAndroidQ) {//android 10 及以上
                tempUri = insertImageUri();
            } else {//低于android 10
                try {
                    tempFile = createImageFile();
                } catch (IOException e) {
                    Logger.logLong("openCamera", e.toString());
                }
                if (tempFile != null) {
                    photoPath = tempFile.getAbsolutePath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tempUri = FileProvider.getUriForFile(CashBusPersonalInfoActivity.this, getPackageName() + ".fileprovider", tempFile);
                    } else {
                        tempUri = Uri.fromFile(tempFile);
                    }
                }
            }
            photoUri = tempUri;

            if (tempUri != null) {
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
                openCameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // "android.intent.extras.CAMERA_FACING" is a non-standard extra that camera apps
                // may ignore: 0 asks for the rear camera for the ID card, 1 for the front camera
                // for the face.
                if (cameraSource == 2) {
                    openCameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                } else if (cameraSource == 1) {
                    openCameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                }

                startActivityForResult(openCameraIntent, requestCode);
            }

        } catch (Exception e) {
            Logger.logLong("openCamera", e.toString());
        }
    }


    /**
     * 请求相机权限
     */

    public void requestCameraPermission() {
        // One requester is created lazily and reused. No new request is made while its UI is
        // showing, and the outcome arrives in onPermissionResult under code 159.
        String permissionTip = getString(StringIds.permission_tishi);
        if (permissionRequester == null) {
            permissionRequester = new PermissionRequester(
                    this, this, this, true, permissionTip);
        }
        if (permissionRequester.isShowing()) return;
        //申请相机权限
        permissionRequester.request(159, Manifest.permission.CAMERA);
    }

    /**
     * 拍照提示框
     */

    public final void showTakePhotoDialog(Context context, String title) {
        // Shows a cancelable dialog with the given title. Its OK button always dismisses first,
        // then either requests CAMERA or runs the capture action: proceedWithCameraPermission in
        // liveness mode, otherwise the face camera under code 1000.
        final Dialog dialog = new Dialog(context, StyleIds.mydialogstyle);
        View view = View.inflate(context, LayoutIds.cashbusdialog_take_photo, null);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        TextView tvTitle = (TextView) view.findViewById(ResourceIds.tv_title);
        tvTitle.setText(title);
        view.findViewById(ResourceIds.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 活体检测 判断拍照权限
                if (livenessMode) {
                    // 有拍照权限
                    if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                        dialog.dismiss();
                        proceedWithCameraPermission();
                    } else {
                        dialog.dismiss();
                        requestCameraPermission();
                    }
                } else {
                    // 有拍照权限
                    if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                        dialog.dismiss();
                        openCamera(1000);
                    } else {
                        dialog.dismiss();
                        requestCameraPermission();
                    }
                }

            }
        });
        dialog.show();
    }

    /**
     * These static members read or write one field of the given activity, or forward to one of its
     * instance methods, for callers that hold an activity reference.
     */
    public static String getIdCardImg(CashBusPersonalInfoActivity activity) {
        return activity.idCardImg;
    }

    public static void setFaceBitmap(CashBusPersonalInfoActivity activity, Bitmap faceBitmap) {
        activity.faceBitmap = faceBitmap;
    }

    public static int getEducationLevel(CashBusPersonalInfoActivity activity) {
        return activity.educationLevel;
    }

    public static boolean isLivenessMode(CashBusPersonalInfoActivity activity) {
        return activity.livenessMode;
    }

    public static String getFaceImg(CashBusPersonalInfoActivity activity) {
        return activity.faceImg;
    }

    public static int getLivingState(CashBusPersonalInfoActivity activity) {
        return activity.livingState;
    }

    public static void setMaritalStatus(CashBusPersonalInfoActivity activity, int maritalStatus) {
        activity.maritalStatus = maritalStatus;
    }

    public static CashBusBasePresenter getPresenter(CashBusPersonalInfoActivity activity) {
        return activity.presenter;
    }

    public static String getProductId(CashBusPersonalInfoActivity activity) {
        return activity.productId;
    }

    public static List getChildrenNumberOptions(CashBusPersonalInfoActivity activity) {
        return activity.childrenNumberOptions;
    }

    public static HashMap getRequestParams(CashBusPersonalInfoActivity activity) {
        return activity.requestParams;
    }

    public static void setFaceImg(CashBusPersonalInfoActivity activity, String faceImg) {
        activity.faceImg = faceImg;
    }

    public static List getEducationLevelOptions(CashBusPersonalInfoActivity activity) {
        return activity.educationLevelOptions;
    }

    public static CashbusactivityPersonanInfoBinding getBinding(CashBusPersonalInfoActivity activity) {
        return activity.binding;
    }

    public static Bitmap getFaceBitmap(CashBusPersonalInfoActivity activity) {
        return activity.faceBitmap;
    }

    public static void setChildrenNumber(CashBusPersonalInfoActivity activity, int childrenNumber) {
        activity.childrenNumber = childrenNumber;
    }

    public static List getMaritalStatusOptions(CashBusPersonalInfoActivity activity) {
        return activity.maritalStatusOptions;
    }

    public static List getGenderOptions(CashBusPersonalInfoActivity activity) {
        return activity.genderOptions;
    }

    public static void setEducationLevel(CashBusPersonalInfoActivity activity, int educationLevel) {
        activity.educationLevel = educationLevel;
    }

    public static void setRequestParams(CashBusPersonalInfoActivity activity, HashMap requestParams) {
        activity.requestParams = requestParams;
    }

    public static int getVerifyStatus(CashBusPersonalInfoActivity activity) {
        return activity.verifyStatus;
    }

    public static int getMaritalStatus(CashBusPersonalInfoActivity activity) {
        return activity.maritalStatus;
    }

    public static int getChildrenNumber(CashBusPersonalInfoActivity activity) {
        return activity.childrenNumber;
    }

    public static void setGenderValue(CashBusPersonalInfoActivity activity, int genderValue) {
        activity.genderValue = genderValue;
    }

    /**
     * Runs the full validation, including its toasts, error marks and scrolling, not just a silent
     * check.
     */
    public static boolean checkInput(CashBusPersonalInfoActivity activity) {
        return activity.validateForm();
    }

    public static void setCameraSource(CashBusPersonalInfoActivity activity, int cameraSource) {
        activity.cameraSource = cameraSource;
    }

    /**
     * Forwards to the instance dialog method; context only supplies the dialog's window and layout
     * inflation.
     */
    public static void showTakePhotoDialog(CashBusPersonalInfoActivity activity, Context context, String title) {
        activity.showTakePhotoDialog(context, title);
    }

    public static int getGenderValue(CashBusPersonalInfoActivity activity) {
        return activity.genderValue;
    }

    public static void proceedWithCameraPermission(CashBusPersonalInfoActivity activity) {
        activity.proceedWithCameraPermission();
    }

}

/*
 * Collects a family contact, one other contact, a home state and city, a detailed address and a
 * WhatsApp number, and sends them to the presenter as one map. Loading runs as a chain: on network
 * connect the relation options are requested, showContactElement stores them and requests the
 * address tree, and showAddressList stores that and requests the saved user info. showUserDetail
 * then fills the form by matching saved keys and ids against those lists. Names and phones come
 * from the system contact picker, behind a READ_CONTACTS permission flow that carries the picker
 * code in pickTarget. Relations and the address come from choice dialogs, and a verifyStatus of 3
 * makes the form read-only.
 */
package com.privetor.llooaa.ui.activity.personinfo;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privetor.llooaa.databinding.CashbusactivityContactBinding;
import com.privetor.llooaa.entity.CashBusAddressEntity;
import com.privetor.llooaa.entity.CashBusContactElementEntity;
import com.privetor.llooaa.entity.CashBusOptionEntity;
import com.privetor.llooaa.entity.CashBusUserInfoEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.myview.CashBusChoiceMessageDialog;
import com.privetor.llooaa.ui.myview.CashBusChoiceStateAddress;
import com.privetor.llooaa.ui.myview.CashBusConnectDialog;
import com.privetor.llooaa.ui.presenter.CashBusContactPresenter;

import app.callback.ContactView;
import loading.LoadingHelper;
import permission.PermissionCallbacks;
import permission.PermissionRequester;
import app.resources.ColorResources;
import app.resources.DrawableResources;
import app.resources.LayoutIds;
import app.resources.StringIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the view for CashBusContactPresenter and as the callback target for the permission
 * requester. All state lives in public fields that the click handlers, dialogs and presenter
 * callbacks share.
 */
public class CashBusContactActivity extends CashBusBaseActivity<CashBusContactPresenter, ViewDataBinding> implements ContactView, PermissionCallbacks {
    public CashbusactivityContactBinding binding;
    public String productId;
    /**
     * Raw lists of CashBusOptionEntity, rebuilt in showContactElement. showUserDetail and the
     * relation dialogs read them, and each option key is parsed as an int relation code.
     */
    public List familyRelationOptions = new ArrayList();
    public List otherRelationOptions = new ArrayList();
    public List contactItems = new ArrayList();
    /**
     * Holds CashBusAddressEntity.DataBean states, each with child cities. It is replaced in
     * showAddressList and read by the address dialog and by showUserDetail.
     */
    public ArrayList addressList = new ArrayList();
    /**
     * Set together with the titles, either by the address dialog or by showUserDetail, and sent as
     * homeStateId and homeCityId. They stay null until one of those sets them.
     */
    public String stateId;
    public String cityId;
    /**
     * Falls back to -1 when the intent has no extra. Only the value 3 changes behaviour, by
     * locking the form in showUserDetail.
     */
    public int verifyStatus;

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        // The intent extras are read again on each network connect, before the load chain starts,
        // so productId is in place for loadUserInfo and the connect dialog.
        productId = getIntent().getStringExtra("productId");
        verifyStatus = getIntent().getIntExtra("verifyStatus", -1);
        presenter.loadContactElements(this);
    }

    @Override
    public void showAddressList(List list) {
        // showUserDetail matches the saved state and city ids against addressList. The list is
        // copied in this same call, right after the request is issued.
        presenter.loadUserInfo(this, productId);
        addressList.clear();
        addressList.addAll(list);
    }

    @Override
    public void initData() {
        super.initData();
        // TYPE_NULL keeps the keyboard from opening on these fields, so they can only be filled by
        // the pickers and dialogs below. The detail address and WhatsApp fields are left typeable.
        binding.etFamilyRelation.setInputType(InputType.TYPE_NULL);
        binding.etFamilyName.setInputType(InputType.TYPE_NULL);
        binding.etFamilyPhone.setInputType(InputType.TYPE_NULL);
        binding.etOtherName.setInputType(InputType.TYPE_NULL);
        binding.etOtherPhone.setInputType(InputType.TYPE_NULL);
        binding.etOtherRelation.setInputType(InputType.TYPE_NULL);
        binding.etHomeAddress.setInputType(InputType.TYPE_NULL);
        // Back closes the screen without saving anything.
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.layoutFamilyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pickTarget is set before the permission check. If the permission has to be
                // requested first, onPermissionResult opens the picker with this code, and the
                // result still fills the family fields.
                pickTarget = REQUEST_CONTACT_FAMILY;
                if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
                    startContactPicker(REQUEST_CONTACT_FAMILY);
                } else {
                    requestContactsPermission();
                }
            }
        });
        // Opens a connect dialog and has it load data for the productId taken from the intent.
        binding.btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CashBusConnectDialog cashBusConnectDialog = new CashBusConnectDialog(CashBusContactActivity.this);
                cashBusConnectDialog.loadProductData(productId);
            }
        });
        // The phone row behaves the same as the name row, because one picked contact fills both
        // the family name and the family phone.
        binding.layoutFamilyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickTarget = REQUEST_CONTACT_FAMILY;
                if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
                    startContactPicker(REQUEST_CONTACT_FAMILY);
                } else {
                    requestContactsPermission();
                }
            }
        });
        // Both rows for the other contact use REQUEST_CONTACT_OTHER, so a picked contact lands in
        // the other-contact fields.
        binding.layoutOtherName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickTarget = REQUEST_CONTACT_OTHER;
                if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
                    startContactPicker(REQUEST_CONTACT_OTHER);
                } else {
                    requestContactsPermission();
                }
            }
        });
        binding.layoutOtherPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickTarget = REQUEST_CONTACT_OTHER;
                if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
                    startContactPicker(REQUEST_CONTACT_OTHER);
                } else {
                    requestContactsPermission();
                }
            }
        });
        binding.layoutFamilyRelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The focus moves to the row before the dialog opens, and the dialog lists
                // whatever familyRelationOptions holds at that moment, which is empty if the
                // options have not loaded yet.
                binding.layoutFamilyRelation.requestFocus();
                CashBusChoiceMessageDialog cashBusChoiceMessageDialog = new CashBusChoiceMessageDialog(CashBusContactActivity.this, familyRelationOptions
                        , getResources().getString(StringIds.relationship));
                cashBusChoiceMessageDialog.setOnClick(new CashBusChoiceMessageDialog.OnClick() {
                    @Override
                    public void itemClick(CashBusOptionEntity option) {
                        binding.etFamilyRelation.setText(option.getValue());
                        // The shown label and the numeric code are stored together. A key that is
                        // not an integer makes parseInt throw NumberFormatException here.
                        familyRelation = Integer.parseInt(option.getKey());
                    }
                });
                cashBusChoiceMessageDialog.bottom_show();
            }
        });
        binding.layoutOtherRelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.layoutOtherRelation.requestFocus();
                // Works like the family relation row but draws on otherRelationOptions and writes
                // otherRelation.
                CashBusChoiceMessageDialog cashBusChoiceMessageDialog = new CashBusChoiceMessageDialog(CashBusContactActivity.this, otherRelationOptions
                        , getResources().getString(StringIds.relationship));
                cashBusChoiceMessageDialog.setOnClick(new CashBusChoiceMessageDialog.OnClick() {
                    @Override
                    public void itemClick(CashBusOptionEntity option) {
                        binding.etOtherRelation.setText(option.getValue());
                        otherRelation = Integer.parseInt(option.getKey());
                    }
                });
                cashBusChoiceMessageDialog.bottom_show();
            }
        });
        binding.layoutHomeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives the live addressList, so it has no states to offer until
                // showAddressList has run.
                CashBusChoiceStateAddress cashBusChoiceStateAddress = new CashBusChoiceStateAddress(CashBusContactActivity.this, addressList);
                cashBusChoiceStateAddress.setOnChoiceAddress(new CashBusChoiceStateAddress.OnChoiceAddress() {
                    @Override
                    public void choice_address(String stateTitle, String cityTitle, String stateId, String cityId) {
                        // The visible text joins the titles with a slash, for example state
                        // "North" and city "Port" gives "North/Port". validateInputs only checks
                        // that this text is not empty.
                        binding.etHomeAddress.setText(stateTitle + "/" + cityTitle);
                        CashBusContactActivity.this.stateTitle = stateTitle;
                        CashBusContactActivity.this.cityTitle = cityTitle;
                        CashBusContactActivity.this.stateId = stateId;
                        CashBusContactActivity.this.cityId = cityId;
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                cashBusChoiceStateAddress.show();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless every check in validateInputs passes, and a failing check
                // leaves its own error mark and toast on screen.
                if (validateInputs()) {
                    HashMap<String, Object> map = new HashMap<>();
                    // The relation fields go out as the int codes chosen in the dialogs. The names
                    // and phones are read back from the text fields, so a typed-over or prefilled
                    // value is sent rather than the picker fields.
                    map.put("type", 2);
                    //联系人关系
                    map.put("familyContactRelation", familyRelation);
                    //联系人姓名
                    map.put("familyContactFullName", binding.etFamilyName.getText().toString().trim());
                    //手机号码
                    map.put("familyContactPhone", binding.etFamilyPhone.getText().toString().trim());
                    //其余联系人关系
                    map.put("otherContactRelation", otherRelation);
                    //其余联系人姓名
                    map.put("otherContactFullName", binding.etOtherName.getText().toString().trim());
                    //其余联系人手机号码
                    map.put("otherContactPhone", binding.etOtherPhone.getText().toString().trim());
                    //现住地址
                    map.put("homeStateId", stateId);
                    map.put("homeCityId", cityId);
                    //地址详情
                    map.put("homeDetailAddr", binding.etHomeDetail.getText().toString().trim());
                    //居住类型
                    map.put("residentialType", residentialType);
                    //居住时长
                    map.put("stayDuration", stayDuration);
                    //WhatsApp
                    map.put("whatsapp", binding.etWhatsapp.getText().toString().trim());
                    // The presenter handles the save, and onSaveSuccess is the callback that then
                    // closes the screen.
                    presenter.saveUserInfo(CashBusContactActivity.this, map);
                }
            }
        });
    }

    /**
     * The checks run in a fixed order and stop at the first failure, marking one row and showing
     * one toast. The relation, name and phone checks for the family contact trim the text first,
     * while the WhatsApp and other-contact checks do not.
     */
    private boolean validateInputs() {
        if (TextUtils.isEmpty(binding.etWhatsapp.getText().toString())) {
            binding.layoutWhatsapp.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_msg_no_home_whatsapp_detail));
            return false;
        }
        if (TextUtils.isEmpty(binding.etFamilyRelation.getText().toString().trim())) {
            binding.layoutFamilyRelation.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_msg_no_family_relationship));
            return false;
        }
        if (TextUtils.isEmpty(binding.etFamilyName.getText().toString().trim())) {
            binding.layoutFamilyName.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_msg_no_family));
            return false;
        }
        if (TextUtils.isEmpty(binding.etFamilyPhone.getText().toString().trim())) {
            binding.layoutFamilyPhone.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_msg_no_family));
            return false;
        }
        if (TextUtils.isEmpty(binding.etOtherRelation.getText().toString())) {
            binding.layoutOtherRelation.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_msg_no_other_relationship));
            return false;
        }
        if (TextUtils.isEmpty(binding.etOtherName.getText().toString())) {
            binding.layoutOtherName.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_msg_no_other));
            return false;
        }
        if (TextUtils.isEmpty(binding.etOtherPhone.getText().toString())) {
            binding.layoutOtherPhone.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_msg_no_other));
            return false;
        }
        if (TextUtils.isEmpty(binding.etHomeAddress.getText().toString())) {
            binding.layoutHomeAddress.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_msg_no_home_address));
            return false;
        }
        if (TextUtils.isEmpty(binding.etHomeDetail.getText().toString())) {
            binding.layoutHomeDetail.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_msg_no_home_address_detail));
            return false;
        }
        // This compares the raw phone texts exactly, so two identical strings such as "0812" and
        // "0812" are rejected and both phone rows get marked.
        if (binding.etFamilyPhone.getText().toString().equals(binding.etOtherPhone.getText().toString())) {
            binding.layoutFamilyPhone.setError("", false);
            binding.layoutOtherPhone.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_msg_same_contact));
            return false;
        }
        return true;
    }

    @Override
    public void showContactElement(CashBusContactElementEntity.DataBean dataBean) {
        // A null dataBean stops the load chain here, so neither addresses nor user info are
        // requested.
        if (dataBean != null) {
            // The address request is issued before the option lists are rebuilt. Both lists are
            // filled within this same call.
            presenter.loadAddress(this);
            familyRelationOptions.clear();
            otherRelationOptions.clear();
            List<CashBusContactElementEntity.DataBean.FamilyContactRelationBean> familyContactRelationBeans = dataBean.getFamilyContactRelation();
            for (CashBusContactElementEntity.DataBean.FamilyContactRelationBean familyContactRelationBean : familyContactRelationBeans) {
                // Each server relation entry becomes one option. The dialogs display getValue, and
                // showUserDetail matches saved relations on getKey.
                familyRelationOptions.add(new CashBusOptionEntity(familyContactRelationBean.getValue(), familyContactRelationBean.getEn_name()));
            }
            List<CashBusContactElementEntity.DataBean.OtherContactRelationBean> otherContactRelationBeans = dataBean.getOtherContactRelation();
            for (CashBusContactElementEntity.DataBean.OtherContactRelationBean otherContactRelationBean : otherContactRelationBeans) {
                otherRelationOptions.add(new CashBusOptionEntity(otherContactRelationBean.getValue(), otherContactRelationBean.getEn_name()));
            }
        }

    }

    /**
     * The requester is created once and reused. The isShowing check makes repeat taps return early
     * while a request is already on screen.
     */
    public void requestContactsPermission() {
        String rationaleContacts = getString(StringIds.permission_tishi);
        if (permissionHelper == null) {
            permissionHelper = new PermissionRequester(this, this, this, true, rationaleContacts);
        }
        if (permissionHelper.isShowing()) {
            return;
        }
        // The request uses code 160, which onPermissionResult matches before opening the picker.
        permissionHelper.request(REQUEST_PERMISSION_GO_CONTACT, Manifest.permission.READ_CONTACTS);
    }

    @Override
    public void onPermissionResult(int requestCode, String perm, int result) {
        // Only code 160 is handled. A result of 1 opens the picker and 2 asks again, and any other
        // value does nothing.
        if (requestCode == REQUEST_PERMISSION_GO_CONTACT) {
            if (result == 1) {
                if (permissionHelper != null) {
                    permissionHelper.dismiss();
                    // The picker is launched with pickTarget rather than a fixed code, so the
                    // contact lands in whichever row was tapped before the permission prompt.
                    startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), pickTarget);
                }
            }
            // result 2 asks again straight away. The isShowing guard in
            // requestContactsPermission is what keeps this from stacking a second request while
            // one is still showing.
            if (result == 2) {
                requestContactsPermission();
            }
        }
    }

    /**
     * 160 stays apart from the picker codes 1 and 2, so permission and picker results never share
     * a branch.
     */
    private final int REQUEST_PERMISSION_GO_CONTACT = 160;
    // 权限通过后打开联系人选择器所用的请求码
    public int pickTarget;
    private final int REQUEST_CONTACT_FAMILY = 1;
    private final int REQUEST_CONTACT_OTHER = 2;
    public PermissionRequester permissionHelper = null;

    /**
     * These keep the last picked contact for each side. They are copied straight into the text
     * fields, and submit reads the fields, not these strings.
     */
    public String familyContactName = "";
    public String familyContactPhone = "";
    public String otherContactName = "";
    public String otherContactPhone = "";

    /**
     * Both the granted path in the click handlers and the permission callback open the same
     * ACTION_PICK intent on the contacts list. Only the request code differs.
     */
    public final void startContactPicker(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CONTACT_FAMILY:
                // The cases are the picker codes REQUEST_CONTACT_FAMILY and
                // REQUEST_CONTACT_OTHER. A picker opened after a
                // permission grant uses pickTarget as its code, so it lands in the same branches.
                // Any other request code, including 160, falls through and is ignored.
                if (resultCode == RESULT_OK) {
                    Uri contactData = data.getData();
                    Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
                    if (cursor != null) {
                        // The result of moveToFirst is not checked, but getContactPhone returns an
                        // empty string when the cursor has no rows.
                        cursor.moveToFirst();
                        String contactPhone = getContactPhone(cursor);
                        contactPhone = "".equals(contactPhone) ? "" : contactPhone;
                        String name =
                                cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                        cursor.close();
                        // Each pick replaces the name and the phone together. A contact without a
                        // phone number therefore clears the phone field.
                        familyContactName = name;
                        familyContactPhone = contactPhone;

                        binding.etFamilyName.setText(familyContactName);
                        binding.etFamilyPhone.setText(familyContactPhone);

                    }
                }
                break;
            case REQUEST_CONTACT_OTHER:
                if (resultCode == RESULT_OK) {
                    Uri contactData = data.getData();
                    Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        String contactPhone = getContactPhone(cursor);
                        contactPhone = "".equals(contactPhone) ? "" : contactPhone;
                        String name =
                                cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                        cursor.close();
                        otherContactName = name;
                        otherContactPhone = contactPhone;

                        binding.etOtherName.setText(otherContactName);
                        binding.etOtherPhone.setText(otherContactPhone);

                    }
                }
                break;
        }
    }

    /**
     * This gets its result in two steps. It returns an empty string when the cursor is null, has
     * no rows, or its contact has no phone number. Otherwise it queries the phone rows for that
     * contact id and walks them all, so the last row wins: with a mobile row then a work row, the
     * work number is returned.
     */
    public final String getContactPhone(Cursor cursor) {
        String phoneResult = "";
        // 取得电话号码(可能存在多个号码)
        if (cursor != null) {
            if (cursor.getCount() == 0) {
                return phoneResult;
            }
        }
        if (cursor != null && cursor.getInt(cursor
                .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
            String phoneNO = "";
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // The contact id from the picked row is joined into the selection string, limiting the
            // query to that contact's phone rows.
            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
            if (phones.moveToFirst()) {
                while (!phones.isAfterLast()) {
                    int index = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int typeindex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                    phones.getInt(typeindex);

                    phoneNO = phones.getString(index);

                    phones.moveToNext();
                }
                if (!phones.isClosed()) {
                    phones.close();
                }

                // phoneResult is only set when at least one phone row exists, otherwise the empty
                // default is returned.
                phoneResult = phoneNO;
            }
        }
        return phoneResult;
    }

    @Override
    public void initView() {
        // The binding is assigned before super.initView, and every handler and presenter callback
        // here reads it through this field.
        binding = DataBindingUtil.setContentView(this, LayoutIds.cashbusactivity_contact);
        super.initView();

    }

    @Override
    public int getLayoutId() {
        // Besides returning the layout id, this sets the status bar to white as a side effect of
        // the call.
        applyStatusBar(this, ColorResources.ColorWhite);
        return LayoutIds.cashbusactivity_contact;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public CashBusContactPresenter createPresenter() {
        // The presenter is built with this activity as its view, which is how showContactElement,
        // showAddressList, showUserDetail and onSaveSuccess get called back.
        return new CashBusContactPresenter(this);
    }

    @Override
    public void onSaveSuccess() {
        // A successful save closes the whole screen.
        finish();
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    /**
     * Set by the address dialog or by showUserDetail, and joined as "state/city" for the home
     * address text.
     */
    public String cityTitle;
    public String stateTitle;

    @Override
    public void showUserDetail(CashBusUserInfoEntity.DataBean dataBean) {
        if (dataBean != null) {
            binding.etFamilyName.setText(dataBean.getFamilyContactFullName());
            binding.etFamilyPhone.setText(dataBean.getFamilyContactPhone());
            binding.etOtherName.setText(dataBean.getOtherContactFullName());
            binding.etOtherPhone.setText(dataBean.getOtherContactPhone());
            binding.etHomeDetail.setText(dataBean.getHomeDetailAddr());
            binding.etWhatsapp.setText(dataBean.getWhatsapp());
            // The loop does not break, so if several options share a key, the last match sets the
            // text and the code.
            for (CashBusOptionEntity familyRelationOption : (List<CashBusOptionEntity>) familyRelationOptions) {
                if (familyRelationOption.getKey().equals(dataBean.getFamilyContactRelation())) {
                    binding.etFamilyRelation.setText(familyRelationOption.getValue());
                    familyRelation = Integer.parseInt(familyRelationOption.getKey());
                }
            }
            for (CashBusOptionEntity otherRelationOption : (List<CashBusOptionEntity>) otherRelationOptions) {
                if (otherRelationOption.getKey().equals(dataBean.getOtherContactRelation())) {
                    binding.etOtherRelation.setText(otherRelationOption.getValue());
                    otherRelation = Integer.parseInt(otherRelationOption.getKey());
                }
            }
            for (Object o : addressList) {
                CashBusAddressEntity.DataBean bean = (CashBusAddressEntity.DataBean) o;
                // The state fields are set as soon as the state id matches, but the text is only
                // written when a child city also matches. For example, a known state with an
                // unknown city sets stateId and leaves cityId and the address text as they were.
                if (bean.getId().equals(dataBean.getHomeStateId())) {
                    stateTitle = bean.getTitle();
                    stateId = bean.getId();
                    for (CashBusAddressEntity.DataBean.ChildrenBean childrenBean : bean.getChildren()) {
                        if (childrenBean.getId().equals(dataBean.getHomeCityId())) {
                            cityTitle = childrenBean.getTitle();
                            cityId = childrenBean.getId();
                            binding.etHomeAddress.setText(stateTitle + "/" + cityTitle);
                        }
                    }
                }
            }
        }
        // The lock applies even when dataBean is null. It disables every input row and the submit
        // button and greys its background, while back and connect stay usable.
        if (verifyStatus == 3) {
            binding.layoutFamilyRelation.setEnabled(false);
            binding.etFamilyRelation.setEnabled(false);
            binding.layoutFamilyName.setEnabled(false);
            binding.etFamilyName.setEnabled(false);
            binding.layoutFamilyPhone.setEnabled(false);
            binding.etFamilyPhone.setEnabled(false);
            binding.layoutOtherRelation.setEnabled(false);
            binding.etOtherRelation.setEnabled(false);
            binding.layoutOtherName.setEnabled(false);
            binding.etOtherName.setEnabled(false);
            binding.layoutOtherPhone.setEnabled(false);
            binding.etOtherPhone.setEnabled(false);
            binding.layoutHomeAddress.setEnabled(false);
            binding.etHomeAddress.setEnabled(false);
            binding.layoutHomeDetail.setEnabled(false);
            binding.etHomeDetail.setEnabled(false);
            binding.etWhatsapp.setEnabled(false);
            binding.layoutWhatsapp.setEnabled(false);
            binding.btnSubmit.setBackground(getResources().getDrawable(DrawableResources.cashbusbg_bcbcbc_12));
            binding.btnSubmit.setEnabled(false);
        }
    }

    /**
     * Relation codes from the dialogs or from showUserDetail. They stay 0 until one of those sets
     * them, and they are sent in the submit map.
     */
    public int familyRelation;
    public int otherRelation;
    public int residentialType;
    public int stayDuration;
}

/*
 * Login screen that takes a phone number plus an agreement checkbox and, on a valid button press,
 * opens CashBusInputPhoneCodeActivity with the normalised number and the recorded touch size.
 * onNetworkConnected clears the stored token and reference and asks the presenter for login
 * elements. Two listeners keep the agreed flag and the login button background in step with the
 * checkbox and the input field. Back, from the back image or the system button, goes through
 * goToMain to CashBusMainActivity rather than returning to the previous screen.
 */
package com.privetor.llooaa.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.privetor.llooaa.databinding.CashbusactivityLoginBinding;
import com.privetor.llooaa.entity.CashBusLoginElementEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.fragment.CashBusMainActivity;
import com.privetor.llooaa.ui.presenter.CashBusLoginPresenter;

import app.resources.DrawableResources;
import app.resources.LayoutIds;
import app.resources.StringIds;

import config.AppConfig;

import app.callback.LoginElementView;

import app.util.PrefsStore;
import app.util.UiUtils;

import loading.LoadingHelper;

public class CashBusLoginActivity extends CashBusBaseActivity<CashBusLoginPresenter, ViewDataBinding> implements LoginElementView {

    public CashbusactivityLoginBinding binding;
    /**
     * Only gates navigation: a well-formed number with agreed false does nothing and shows no
     * message.
     */
    public boolean agreed = false;
    /**
     * Touch events reach the button before its click, so this holds the value from the press that
     * triggers the click; getSize() is scaled by 1000, e.g. 0.05 becomes 50.0.
     */
    public float touchSize;

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        PrefsStore.setToken(this, "");
        PrefsStore.setReference(this, "");
        presenter.loadLoginElement(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Remember the touch size of the press on the login button; it is passed on with the phone number
        binding.loginButton.setOnTouchListener((view, motionEvent) -> {
            touchSize = motionEvent.getSize() * 1000;
            // Returning false leaves the event unconsumed so the click listener still fires.
            return false;
        });

        binding.backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToMain();
            }
        });

        binding.loginButton.setOnClickListener(view -> {
            String phone = binding.editText.getText().toString().trim();
            // Accept 11 digits with a leading 0 (which is stripped) or 10 digits without it
            if (phone.startsWith("0") && phone.length() == 11) {
                String realPhone = phone.substring(1);
                if (agreed) {
                    Intent intent = new Intent(CashBusLoginActivity.this, CashBusInputPhoneCodeActivity.class);
                    intent.putExtra("phone", realPhone);
                    intent.putExtra("size", String.valueOf(touchSize));
                    startActivity(intent);
                }
            } else if (!phone.startsWith("0") && phone.length() == 10) {
                if (agreed) {
                    Intent intent = new Intent(CashBusLoginActivity.this, CashBusInputPhoneCodeActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("size", String.valueOf(touchSize));
                    startActivity(intent);
                }
            } else {
                // Anything else lands here, e.g. ten characters starting with "0" or eleven not
                // starting with it.
                ToastUtils.showShort(StringIds.input_login_phone_error);
            }
        });

        binding.tipsText.setText("The registered phone number must be your real and valid personal number.");

        // Caps typing at 11 characters, the longest form the login check accepts.
        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        watchPhoneInput(binding.editText);

        binding.termsTipText.setOnClickListener(view -> {
            // An empty terms URL makes this tap do nothing.
            if (AppConfig.termsUrl.isEmpty()) {
                return;
            }
            if (UiUtils.isRapidClick()) {
                return;
            }
            Intent intent = new Intent(CashBusLoginActivity.this, CashBusWebActivity.class);
            intent.putExtra("url", AppConfig.termsUrl);
            // This link adds isshow and skips an empty URL, while termsTip2Text does neither.
            intent.putExtra("isshow", true);
            intent.putExtra("title", "Terms & Conditions");
            startActivity(intent);
        });

        binding.termsTip2Text.setOnClickListener(view -> {
            if (UiUtils.isRapidClick()) {
                return;
            }
            Intent intent = new Intent(CashBusLoginActivity.this, CashBusWebActivity.class);
            intent.putExtra("url", AppConfig.termsUrl);
            intent.putExtra("title", "Terms & Conditions");
            startActivity(intent);
        });

        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Same rule as the text watcher, so whichever of the checkbox or the field changed
                // last decides agreed.
                if (isChecked && !TextUtils.isEmpty(binding.editText.getText().toString().trim())) {
                    binding.loginButton.setBackgroundResource(DrawableResources.cashbusbg_f27502_12);
                    agreed = true;
                } else {
                    binding.loginButton.setBackgroundResource(DrawableResources.cashbusbg_bcbcbc_12);
                    agreed = false;
                }
            }
        });
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, LayoutIds.cashbusactivity_login);
        super.initView();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.cashbusactivity_login;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public CashBusLoginPresenter createPresenter() {
        return new CashBusLoginPresenter(this);
    }

    @Override
    public void onBackPressed() {
        goToMain();
    }

    @Override
    public void showLoginElement(CashBusLoginElementEntity.DataBean dataBean) {
        // The element data is not read; the tip is set to the same text as in initData.
        binding.tipsText.setText("The registered phone number must be your real and valid personal number.");
    }

    public final void goToMain() {
        Intent intent = new Intent(CashBusLoginActivity.this, CashBusMainActivity.class);
        intent.putExtra("backType", "btnTryOtherLoans");
        // Combined with finish, this closes any screens stacked above an existing
        // CashBusMainActivity and removes the login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public final void watchPhoneInput(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Runs on every edit, so clearing the field turns agreed off even while the box
                // stays checked.
                if (charSequence.toString().trim().length() > 0 && binding.checkBox.isChecked()) {
                    binding.loginButton.setBackgroundResource(DrawableResources.cashbusbg_f27502_12);
                    agreed = true;
                } else {
                    binding.loginButton.setBackgroundResource(DrawableResources.cashbusbg_bcbcbc_12);
                    agreed = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}

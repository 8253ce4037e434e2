/*
 * Drives the code-and-login step through its presenter. Once the network is up the DND check runs,
 * and its answer sends the first code automatically on the matching channel. Sending, resending
 * and switching to voice all go through sendCode, which records the channel, starts the 60-second
 * lockout and owns countDownTimer. A login stores the token and phone, then returns to the main
 * screen.
 */
package com.privetor.llooaa.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.privetor.llooaa.databinding.CashbusactivityInputPhoneCodeBinding;
import com.privetor.llooaa.entity.CashBusDNDEntity;
import com.privetor.llooaa.entity.CashBusLoginEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;
import com.privetor.llooaa.ui.fragment.CashBusMainActivity;
import com.privetor.llooaa.ui.presenter.CashBusInputPhoneCodePresenter;

import app.callback.LoginView;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.util.PrefsStore;
import loading.LoadingHelper;

/**
 * Second login step: the code sent to the phone the login screen passed on. Numbers on the DND
 * list get a voice call instead of an SMS. A right code logs in and returns to the main screen.
 */
public class CashBusInputPhoneCodeActivity extends CashBusBaseActivity<CashBusInputPhoneCodePresenter, CashbusactivityInputPhoneCodeBinding> implements LoginView {
    /**
     * The number as received in the extra; it goes to the server unchanged, while the screen shows
     * it with a 0 in front.
     */
    public String phone;
    /**
     * Passed unchanged to login; nothing else here reads it.
     */
    public String size;
    /** "SMS" or "VOICE": the channel the last code went out on, and that Resend uses. */
    public String verifyType = "SMS";
    /**
     * The timer of the latest send; onDestroy cancels it so onFinish never touches the views of a
     * closed screen.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return LayoutIds.cashbusactivity_input_phone_code;
    }

    @Override
    public CashBusBasePresenter createPresenter() {
        return new CashBusInputPhoneCodePresenter(this);
    }

    @Override
    public void initView() {
        phone = getIntent().getStringExtra("phone");
        size = getIntent().getStringExtra("size");
        binding.idPhoneNum.setText("0" + phone);
        binding.phonecodeBack.setOnClickListener(v -> finish());
        // Resend reuses the last channel, so after a voice send it asks for voice again.
        binding.idSmsTime.setOnClickListener(v -> sendCode(verifyType));
        binding.idGetVoiceCode.setOnClickListener(v -> sendCode("VOICE"));
        binding.btnLogin.setOnClickListener(v -> {
            String code = binding.idPhonecode.getText().toString().trim();
            if (code.isEmpty()) {
                ToastUtils.showShort(StringIds.phonecode_tips);
                return;
            }
            // Only emptiness is checked here; any further checking of the code is left to the
            // presenter.
            presenter.login(this, phone, code, size);
        });
    }

    @Override
    public void onNetworkConnected() {
        // The DND answer arrives in showDndResult or showDndStatus, and both of them send the
        // first code.
        presenter.checkDnd(phone);
    }

    /** Sends a code on the given channel and counts down 60 seconds before it can be sent again. */
    public void sendCode(String type) {
        verifyType = type;
        // The voice notice shows only while voice is the channel in use.
        binding.idVoiceCode.setVisibility("VOICE".equals(type) ? View.VISIBLE : View.GONE);
        presenter.sendCode(phone, type);
        // Both send buttons stay disabled for the full 60 seconds, whatever the server replies.
        binding.idSmsTime.setEnabled(false);
        binding.idGetVoiceCode.setEnabled(false);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds: 59999 ms left reads 59s.
                binding.idSmsTime.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.idSmsTime.setText(StringIds.resend);
                binding.idSmsTime.setEnabled(true);
                binding.idGetVoiceCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void showDndResult(CashBusDNDEntity data) {
        // A data value of 1 picks voice; any other value, including 0, picks SMS.
        sendCode(data.getData() == 1 ? "VOICE" : "SMS");
    }

    @Override
    public void showDndStatus(CashBusDNDEntity data) {
        showDndResult(data);
    }

    @Override
    public void showLogin(CashBusLoginEntity.DataBean data) {
        // Token and phone are saved before onLoginSuccess starts the main screen.
        PrefsStore.setToken(this, data.getToken());
        PrefsStore.setUserPhone(this, phone);
        onLoginSuccess();
    }

    @Override
    public void onLoginSuccess() {
        Intent intent = new Intent(this, CashBusMainActivity.class);
        // CLEAR_TOP removes any screens above an existing main screen in this task, so back does
        // not return to the login flow.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoginError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}

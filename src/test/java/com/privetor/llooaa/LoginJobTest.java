package com.privetor.llooaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.privetor.llooaa.ui.activity.CashBusInputPhoneCodeActivity;
import com.privetor.llooaa.ui.activity.CashBusLoginActivity;
import com.privetor.llooaa.ui.activity.CashBusSettingActivity;
import com.privetor.llooaa.ui.activity.CashBusWebActivity;
import com.privetor.llooaa.ui.fragment.CashBusMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.resources.StringIds;
import app.util.PrefsStore;
import backend.LoanBackend;
import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private Application app;
    private LoanBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRunner.backend();
        app = RuntimeEnvironment.getApplication();
        // The first-open flag is cleared before every test, so each login screen here is built
        // with it false.
        PrefsStore.setFirstOpen(app, false);
    }

    /** Types the phone on the login screen, ticks the terms box and taps Log in. */
    private CashBusLoginActivity enterPhone(String phone) {
        CashBusLoginActivity login = Robolectric.buildActivity(CashBusLoginActivity.class).setup().get();
        login.binding.editText.setText(phone);
        // The terms box is ticked on every call, so the malformed-phone test is refused only for
        // its number.
        login.binding.checkBox.setChecked(true);
        login.binding.loginButton.performClick();
        return login;
    }

    private CashBusInputPhoneCodeActivity codeScreen(String phone, String sentPhone) {
        CashBusInputPhoneCodeActivity code = AppRunner.follow(enterPhone(phone), CashBusInputPhoneCodeActivity.class);
        // The phone the code was sent to is the typed number without its leading zero, as
        // 08031234567 becomes 8031234567.
        assertEquals(sentPhone, code.phone);
        AppRunner.waitFor(() -> "Verification code sent".equals(AppRunner.lastToast()));
        return code;
    }

    private CashBusMainActivity logIn(String phone, String sentPhone) {
        CashBusInputPhoneCodeActivity code = codeScreen(phone, sentPhone);
        // The code is read from the backend under the sent phone, the form without the zero.
        code.binding.idPhonecode.setText(backend.lastCode(sentPhone));
        code.binding.btnLogin.performClick();
        return AppRunner.follow(code, CashBusMainActivity.class);
    }

    @Test
    public void logInWithTheIssuedCodeShowsThePhoneInTheDrawer() {
        CashBusMainActivity home = logIn("08031234567", "8031234567");
        assertTrue(PrefsStore.getToken(app).length() > 0);
        assertEquals("8031234567", home.binding.phoneText.getText().toString());
        // A new user has an unread welcome message, so the bell shows its dot.
        AppRunner.waitFor(() -> shadowOf(home.binding.bell.getDrawable()).getCreatedFromResId() == R.drawable.cashbus_bell_news);
    }

    @Test
    public void termsLinksOpenTheTerms() throws Exception {
        Thread.sleep(600); // past the rapid-tap guard of the taps before
        CashBusLoginActivity login = Robolectric.buildActivity(CashBusLoginActivity.class).setup().get();
        login.binding.termsTipText.performClick();
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(CashBusWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppConfig.baseUrl + "pages/terms.html", web.getStringExtra("url"));
        assertTrue(AppRunner.call("GET", "pages/terms.html", null, null).contains("<title>Terms & Conditions</title>"));
    }

    @Test
    public void phoneOfTenDigitsWithoutLeadingZeroIsAccepted() {
        CashBusInputPhoneCodeActivity code = codeScreen("7031234567", "7031234567");
        assertEquals("SMS", code.verifyType);
    }

    @Test
    public void numberOnDndListGetsAVoiceCode() {
        CashBusInputPhoneCodeActivity code = codeScreen("08031234569", "8031234569");
        assertEquals("VOICE", code.verifyType);
        assertEquals(View.VISIBLE, code.binding.idVoiceCode.getVisibility());
    }

    @Test
    public void wrongCodeShowsTheServerMessage() {
        CashBusInputPhoneCodeActivity code = codeScreen("08031234568", "8031234568");
        // Picks a code that surely differs from the issued one: 1111 when the issued code is 0000,
        // otherwise 0000.
        String wrong = backend.lastCode("8031234568").equals("0000") ? "1111" : "0000";
        code.binding.idPhonecode.setText(wrong);
        code.binding.btnLogin.performClick();
        AppRunner.waitFor(() -> "Verification code is incorrect".equals(AppRunner.lastToast()));
        // A refused code stores no token and starts no screen.
        assertEquals("", PrefsStore.getToken(app));
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void malformedPhoneShowsTheFormatMessage() {
        // This number has ten digits and a leading zero, so it fits neither accepted form, eleven
        // digits with a zero or ten without.
        CashBusLoginActivity login = enterPhone("0803123456");
        assertEquals(app.getString(StringIds.input_login_phone_error), AppRunner.lastToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logOutEndsTheSession() throws Exception {
        logIn("08031234560", "8031234560");
        String token = PrefsStore.getToken(app);
        // The fresh token is checked against the backend first, so the changed code after logout
        // shows what logging out did.
        assertEquals("100200", unreadCode(token));

        Intent intent = new Intent(app, CashBusSettingActivity.class).putExtra("userMobile", "8031234560");
        CashBusSettingActivity setting = Robolectric.buildActivity(CashBusSettingActivity.class, intent).setup().get();
        setting.binding.loginOut.performClick();
        AppRunner.waitFor(setting::isFinishing);
        assertEquals("", PrefsStore.getToken(app));
        // The old token is sent again after logout, and the backend now answers it with a
        // different code.
        assertEquals("100401", unreadCode(token));
    }

    /** The code the backend gives a request that needs a user, made with the given token. */
    private static String unreadCode(String token) throws Exception {
        return JsonParser.parseString(AppRunner.call("GET", "app/getUnreadMessageNewCashBus", token, null))
                .getAsJsonObject().get("code").getAsString();
    }
}

package com.privetor.llooaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.util.PrefsStore;
import app.util.UiUtils;
import backend.LoanBackend;
import config.AppConfig;

/** Runs screens against the backend stand-in, which it starts once, on a free loopback port. */
public final class AppRunner {
    private static LoanBackend backend;

    public static LoanBackend backend() throws IOException {
        if (backend == null) {
            backend = LoanBackend.start(0);
        }
        AppConfig.baseUrl = "http://127.0.0.1:" + backend.port() + "/";
        return backend;
    }

    /** Logs the phone in at the stand-in, as the code screen does, and keeps the token and phone as it does. */
    public static void logIn(String mobile) throws IOException {
        LoanBackend backend = backend();
        call("GET", "app/getVerifyCodeNewCashBus?verifyType=SMS&captcha=&mobile=" + mobile, null, null);
        String answer = call("POST", "app/loginNewCashBus", null,
                "{\"mobile\":\"" + mobile + "\",\"verifyCode\":\"" + backend.lastCode(mobile) + "\"}");
        Context app = RuntimeEnvironment.getApplication();
        PrefsStore.setToken(app, JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("token").getAsString());
        PrefsStore.setUserPhone(app, mobile);
    }

    /**
     * Saves steps of the logged-in user's profile at the stand-in with the bodies the forms send (type 1
     * after a face photo upload). The BVN of step 4 is on the user's own phone, which must be "80" and 8 digits.
     */
    public static void saveSteps(int... types) throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        String token = PrefsStore.getToken(app);
        String mobile = PrefsStore.getUserPhone(app);
        for (int type : types) {
            String body;
            if (type == 1) {
                Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
                String face = JsonParser.parseString(call("POST", "app/uploadFaceImgNewCashBus", token,
                        "{\"file\":\"" + UiUtils.bitmapToBase64Jpeg(photo) + "\"}")).getAsJsonObject().get("data").getAsString();
                body = "{\"type\":1,\"firstName\":\"Ada\",\"middleName\":\"\",\"lastName\":\"Obi\",\"birthday\":\"05-03-1990\","
                        + "\"gender\":2,\"maritalStatus\":1,\"childrenNumber\":1,\"educationLevel\":4,\"idCardImg\":\"\",\"faceImg\":\"" + face + "\"}";
            } else if (type == 2) {
                body = "{\"type\":2,\"familyContactRelation\":1,\"familyContactFullName\":\"Ngozi Obi\",\"familyContactPhone\":\"08030000001\","
                        + "\"otherContactRelation\":1,\"otherContactFullName\":\"Tunde Bello\",\"otherContactPhone\":\"08030000002\","
                        + "\"homeStateId\":\"1\",\"homeCityId\":\"101\",\"homeDetailAddr\":\"12 Allen Avenue\",\"residentialType\":0,"
                        + "\"stayDuration\":0,\"whatsapp\":\"08030000003\"}";
            } else if (type == 3) {
                body = "{\"type\":3,\"employmentStatus\":1,\"employerName\":\"Ikeja Foods\",\"employmentPeriod\":3,"
                        + "\"monthlySalary\":\"150000\",\"payday\":25}";
            } else {
                body = "{\"type\":4,\"receiveBankCode\":\"058\",\"receiveBankName\":\"GTBank\",\"receiveBankAccount\":\"0123456789\","
                        + "\"repayAuthCode\":\"\",\"repayBankName\":\"\",\"repayBankAccount\":\"\",\"repayBankLogo\":\"\","
                        + "\"bvn\":\"220" + mobile.substring(2) + "\",\"productId\":\"3\"}";
            }
            String answer = call("POST", "app/saveUserInfoNewCashBus", token, body);
            assertEquals(answer, "100200", JsonParser.parseString(answer).getAsJsonObject().get("code").getAsString());
        }
    }

    /** One request to the stand-in (body as JSON, or none), with the token if given; returns the answer's text. */
    public static String call(String method, String path, String token, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.baseUrl + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", token);
        }
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Lets the main looper run until done holds, while requests finish on other threads. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the last toast, once one has been shown; null if none comes. */
    public static String lastToast() {
        try {
            waitFor(() -> ShadowToast.getLatestToast() != null);
        } catch (AssertionError timedOut) {
            return null;
        }
        Toast toast = ShadowToast.getLatestToast();
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : textOf(toast.getView());
    }

    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textOf(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** Waits for the screen from to start the next one, which must be of the given class, and starts it. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }
}

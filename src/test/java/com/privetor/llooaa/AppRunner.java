/*
 * Test helpers that start the LoanBackend once per JVM, point AppConfig at it and drive screens
 * the way a user would. call talks to the backend directly over HttpURLConnection, to log in and
 * to save profile steps. follow, waitFor, tap and the flow helpers chooseLoan, sign and
 * applyForLoan push activities through Robolectric's main looper. saveSteps and applyForLoan read
 * the token and phone from PrefsStore, so logIn must run first.
 */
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

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.privetor.llooaa.ui.activity.CashBusChooseLoanActivity;
import com.privetor.llooaa.ui.activity.CashBusSignActivity;
import com.privetor.llooaa.ui.activity.CashBusVerifyListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util.PrefsStore;
import app.util.UiUtils;
import backend.LoanBackend;
import config.AppConfig;

/** Runs screens against the backend stand-in, which it starts once, on a free loopback port. */
public final class AppRunner {
    /**
     * Shared by all tests in the JVM and started lazily by backend().
     */
    private static LoanBackend backend;

    public static LoanBackend backend() throws IOException {
        if (backend == null) {
            // Port 0 lets the system pick a free port, which port() reads back.
            backend = LoanBackend.start(0);
        }
        // Set on every call, not only the first, so a test that moved baseUrl elsewhere is pointed
        // back at the backend.
        AppConfig.setBaseUrl("http://127.0.0.1:" + backend.port() + "/");
        return backend;
    }

    /** Logs the phone in at the stand-in, as the code screen does, and keeps the token and phone as it does. */
    public static void logIn(String mobile) throws IOException {
        LoanBackend backend = backend();
        // The code request must come first so lastCode has a code to return for this phone;
        // captcha is sent empty.
        call("GET", "app/getVerifyCodeNewCashBus?verifyType=SMS&captcha=&mobile=" + mobile, null, null);
        String answer = call("POST", "app/loginNewCashBus", null,
                "{\"mobile\":\"" + mobile + "\",\"verifyCode\":\"" + backend.lastCode(mobile) + "\"}");
        Context app = RuntimeEnvironment.getApplication();
        // The token comes from data.token in the login answer; an answer without data throws here.
        PrefsStore.setToken(app, JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("token").getAsString());
        PrefsStore.setUserPhone(app, mobile);
    }

    /** Logs the phone in and saves the four verification steps at the stand-in, as the filled-in forms do. */
    public static void logInWithProfile(String mobile) throws IOException {
        logIn(mobile);
        // saveSteps reads the token and phone that logIn has just stored.
        saveSteps(1, 2, 3, 4);
    }

    /** Taps the view once, past the app's guard against rapid taps. */
    public static void tap(View view) throws InterruptedException {
        // Sleeping before the click, not after, means the previous click's guard window has passed
        // whatever the caller did in between.
        Thread.sleep(600);
        view.performClick();
    }

    /** Opens the product's checklist, as the product lists do, taps Next and waits for the choose-loan screen's terms. */
    public static CashBusChooseLoanActivity chooseLoan(String productId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashBusVerifyListActivity.class).putExtra("productId", productId);
        CashBusVerifyListActivity verify = Robolectric.buildActivity(CashBusVerifyListActivity.class, intent).setup().get();
        waitFor(verify.binding.btnNext::isEnabled);
        tap(verify.binding.btnNext);
        CashBusChooseLoanActivity choose = follow(verify, CashBusChooseLoanActivity.class);
        // term(choose, 0) stays null until the recycler has bound its first row.
        waitFor(() -> term(choose, 0) != null);
        return choose;
    }

    /** The term chip at the position on the choose-loan screen, once it is shown. */
    public static View term(CashBusChooseLoanActivity choose, int position) {
        return row(choose.findViewById(R.id.term_recycler), position);
    }

    /** The list's row at the position, once it is shown; null before. */
    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out yet,
        // so row can be polled from waitFor.
        return row == null ? null : row.itemView;
    }

    /** Taps Next on the choose-loan screen and waits for the sign screen's calculation. */
    public static CashBusSignActivity sign(CashBusChooseLoanActivity choose) {
        choose.findViewById(R.id.next_btn).performClick();
        CashBusSignActivity sign = follow(choose, CashBusSignActivity.class);
        waitFor(() -> sign.calculated);
        return sign;
    }

    /**
     * Applies for the product as the user does: checklist Next, the preselected amount and term, Apply on the
     * sign screen. Returns the new loan's number.
     */
    public static String applyForLoan(String mobile, String productId) throws Exception {
        CashBusSignActivity sign = sign(chooseLoan(productId));
        tap(sign.binding.btnApplyNow);
        waitFor(sign::isFinishing);
        // Empties the sign screen's queue of started intents, so later reads of it find nothing
        // left over.
        while (shadowOf(sign).getNextStartedActivity() != null) {
            // the main screen and the pending list it opens
        }
        JsonArray loans = backend().loans(mobile);
        // The new loan is taken as the last one the backend lists for the phone; after two earlier
        // loans it is the entry at index 2.
        return loans.get(loans.size() - 1).getAsJsonObject().get("loanSn").getAsString();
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
                // A blank 8 by 8 bitmap is uploaded; the string the upload returns in data goes
                // into faceImg.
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
                body = "{\"type\":4,\"receiveBankCode\":\"044\",\"receiveBankName\":\"Access Bank\",\"receiveBankAccount\":\"0123456789\","
                        + "\"repayAuthCode\":\"\",\"repayBankName\":\"\",\"repayBankAccount\":\"\",\"repayBankLogo\":\"\","
                        + "\"bvn\":\"220" + mobile.substring(2) + "\",\"productId\":\"3\"}";
            }
            String answer = call("POST", "app/saveUserInfoNewCashBus", token, body);
            // The whole answer is the assertion message, so a failing step shows the backend's
            // reply.
            assertEquals(answer, "100200", JsonParser.parseString(answer).getAsJsonObject().get("code").getAsString());
        }
    }

    /** One request to the stand-in (body as JSON, or none), with the token if given; returns the answer's text. */
    public static String call(String method, String path, String token, String json) throws IOException {
        // baseUrl ends with a slash, so path is given without a leading one.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.baseUrl + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            // The token is sent as is in Authorization, with no scheme prefix.
            connection.setRequestProperty("Authorization", token);
        }
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException for a status of 400 or above, so an error answer fails
        // the caller instead of returning text.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Swipes the list's refresh layout as a finger does, up at the list's end to load more or down to
     * reload, and lets its animations run; false if the layout would not move.
     */
    public static boolean swipe(SmartRefreshLayout layout, boolean up) {
        // A second of main-looper time before and after lets pending layout settle and the refresh
        // animation run under the paused looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        boolean moved = up ? layout.autoLoadMore() : layout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return moved;
    }

    /** Lets the main looper run until done holds, while requests finish on other threads. */
    public static void waitFor(BooleanSupplier done) {
        // Ten seconds in total. Each pass runs the queued main-looper tasks, then sleeps 20 ms so
        // that threads doing network work can post their results.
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
            // A timeout becomes null, but only after the full ten-second wait.
            waitFor(() -> ShadowToast.getLatestToast() != null);
        } catch (AssertionError timedOut) {
            return null;
        }
        Toast toast = ShadowToast.getLatestToast();
        // A toast with a custom view has its text read from the first TextView found depth first;
        // a plain text toast has no view, so its text comes from the shadow.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : textOf(toast.getView());
    }

    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // The instanceof test runs on every pass, so a view that is neither a TextView nor a
        // ViewGroup falls straight through to null.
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
        // A one-element array lets the lambda keep the intent it polled, because locals captured
        // by a lambda must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so each started screen is
        // followed only once.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        // The screen is built with the intent that was actually started and taken through setup,
        // so it sees the extras the previous screen sent.
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }
}

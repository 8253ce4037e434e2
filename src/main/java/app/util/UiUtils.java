/*
 * Static helpers used across screens. isRapidClick and plainAmount keep static state shared by
 * every caller, so a tap on one screen counts against the next tap anywhere. The money formatters
 * parse with BigDecimal and fall back to the input text on any runtime failure. The bitmap helpers
 * encode to JPEG in memory, either shrinking to a size limit or turning the bytes into one-line
 * Base64.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.WindowManager;
import android.widget.TextView;

import com.privetor.llooaa.ui.activity.CashBusLoginActivity;
import com.privetor.llooaa.ui.myview.CashBusTipsDialog;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Small helpers shared by the screens: tap debounce, the not-logged-in prompt, money text,
 * clipboard, dialog width and the photo upload encoding.
 */
public class UiUtils {
    private static final long RAPID_CLICK_MS = 500;
    /**
     * Starts at 0, so the very first call is never rapid.
     */
    private static long lastClickTime = 0;

    /** The last amount formatAmountInput was given, without separators. */
    public static String plainAmount = "";

    /** True when the previous call came less than half a second ago, so the tap is dropped. */
    public static boolean isRapidClick() {
        long now = System.currentTimeMillis();
        // Example: calls at 1000, 1300 and 1900 ms give false, then true (300 < 500), then false
        // (600 is not below 500).
        boolean rapid = now - lastClickTime < RAPID_CLICK_MS;
        // Updated even when the tap is dropped, so taps kept under 500 ms apart are all dropped
        // after the first.
        lastClickTime = now;
        return rapid;
    }

    /** Tells the user the session is over and offers the login screen. */
    public static void showAccountTips(Context context) {
        // A dialog needs a live activity window, so an application context or a finishing activity
        // gets no prompt at all.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        CashBusTipsDialog dialog = new CashBusTipsDialog(context);
        dialog.setButtonListener(() -> context.startActivity(new Intent(context, CashBusLoginActivity.class)));
        dialog.show("Your login has expired. Please log in again.");
    }

    /** An amount with thousands separators and two decimals; text that is no number stays as it is. */
    public static String formatDecimal(String amount) {
        try {
            // Example: "1234.5" gives "1,234.50". DecimalFormat rounds half-even and uses the
            // device locale's separators.
            return new DecimalFormat("#,##0.00").format(new BigDecimal(amount.trim()));
        } catch (RuntimeException e) {
            return amount;
        }
    }

    /** An amount with thousands separators and no decimals; text that is no number stays as it is. */
    public static String formatInteger(String amount) {
        try {
            // Half-even rounding: "1234567.8" gives "1,234,568" and "2.5" gives "2".
            return new DecimalFormat("#,##0").format(new BigDecimal(amount.trim()));
        } catch (RuntimeException e) {
            return amount;
        }
    }

    /** Formats typed digits with thousands separators and remembers them in plainAmount. */
    public static String formatAmountInput(String plain, TextView field) {
        // Stored before formatting, even when the text isn't a number.
        plainAmount = plain;
        return formatInteger(plain);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** The first length characters, such as the date part of a date and time. */
    public static String truncate(String text, int length) {
        // Null passes through unchanged, and a negative length makes substring throw.
        if (text == null || text.length() <= length) {
            return text;
        }
        return text.substring(0, length);
    }

    /** dividend / divisor to scale decimals, rounded down: 1200 / 500 at scale 0 is 2. */
    public static double divideScaled(int dividend, int divisor, int scale) {
        // DOWN cuts toward zero, so -1200 / 500 gives -2. A divisor of 0 throws
        // ArithmeticException.
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), scale, RoundingMode.DOWN).doubleValue();
    }

    /** Makes a shown dialog 90% of the screen wide. */
    public static void setDialogWidth(Context context, Dialog dialog) {
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision: a width of 1080 pixels gives 9720 /
        // 10 = 972.
        params.width = context.getResources().getDisplayMetrics().widthPixels * 9 / 10;
        dialog.getWindow().setAttributes(params);
    }

    /** Lowers the JPEG quality until the picture takes at most maxKb kilobytes. */
    public static Bitmap compressBitmap(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        // Quality starts at 100 and drops by 10 per pass, so at most ten encodings run.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // out.size() / 1024 rounds down, so 1500 bytes count as 1 KB. The loop also stops at
        // quality 10 even if the picture is still over the limit.
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        // The result is decoded pixels; the kilobyte limit holds only for the JPEG bytes built
        // here.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static String bitmapToBase64Jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // NO_WRAP yields a single line with no line breaks, encoded at full JPEG quality.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}

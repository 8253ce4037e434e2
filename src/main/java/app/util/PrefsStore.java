/*
 * Reads and writes the app's saved values through typed getters and setters, each tied to one
 * fixed key. They go through private helpers for strings and booleans. Every call reopens the same
 * private preferences file by name, so all callers share one store. Writes use apply, and a key
 * never written yields a fixed default chosen by its getter.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved state, in one SharedPreferences file. Strings default to "", so an empty token
 * means logged out.
 */
public class PrefsStore {
    private static SharedPreferences prefs(Context context) {
        // Every helper goes through this one file name; changing it would make every saved value
        // read as its default.
        return context.getSharedPreferences("cashbus", Context.MODE_PRIVATE);
    }

    private static String getString(Context context, String key) {
        // A missing key yields "" rather than null, so callers can test isEmpty on the result
        // directly.
        return prefs(context).getString(key, "");
    }

    private static void putString(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    private static boolean getBoolean(Context context, String key, boolean defValue) {
        // Each boolean getter passes its own default, which is what a key that was never written
        // reads as.
        return prefs(context).getBoolean(key, defValue);
    }

    private static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getToken(Context context) {
        // ApiClient reads this on every request and leaves out the Authorization header while it
        // is empty.
        return getString(context, "token");
    }

    public static void setToken(Context context, String token) {
        putString(context, "token", token);
    }

    public static String getUserPhone(Context context) {
        return getString(context, "userPhone");
    }

    public static void setUserPhone(Context context, String phone) {
        putString(context, "userPhone", phone);
    }

    public static String getPushToken(Context context) {
        return getString(context, "pushToken");
    }

    public static void setPushToken(Context context, String pushToken) {
        putString(context, "pushToken", pushToken);
    }

    public static String getReference(Context context) {
        return getString(context, "reference");
    }

    public static void setReference(Context context, String reference) {
        putString(context, "reference", reference);
    }

    public static void setAfterPage(Context context, String page) {
        putString(context, "afterPage", page);
    }

    /** Server time minus this device's time, in milliseconds, from the last time sync. */
    public static long getTimeCut(Context context) {
        // Reads 0 until setTimeCut is first called.
        return prefs(context).getLong("timeCut", 0);
    }

    public static void setTimeCut(Context context, long timeCut) {
        prefs(context).edit().putLong("timeCut", timeCut).apply();
    }

    public static boolean isFirstOpen(Context context) {
        // True on a fresh install, until setFirstOpen(false) is stored.
        return getBoolean(context, "firstOpen", true);
    }

    public static void setFirstOpen(Context context, boolean firstOpen) {
        putBoolean(context, "firstOpen", firstOpen);
    }

    public static boolean isTipsShow1(Context context) {
        // Tips read as shown until turned off; tipsShow2 and tipsShow3 work the same way.
        return getBoolean(context, "tipsShow1", true);
    }

    public static void setTipsShow1(Context context, boolean show) {
        putBoolean(context, "tipsShow1", show);
    }

    public static boolean isTipsShow2(Context context) {
        return getBoolean(context, "tipsShow2", true);
    }

    public static void setTipsShow2(Context context, boolean show) {
        putBoolean(context, "tipsShow2", show);
    }

    public static boolean isTipsShow3(Context context) {
        return getBoolean(context, "tipsShow3", true);
    }

    public static void setTipsShow3(Context context, boolean show) {
        putBoolean(context, "tipsShow3", show);
    }

    public static boolean isFlashProductList(Context context) {
        // Defaults to true, like the tips flags.
        return getBoolean(context, "flashProductList", true);
    }

    public static void setFlashProductList(Context context, boolean flash) {
        putBoolean(context, "flashProductList", flash);
    }

    public static boolean isFcmMessage(Context context) {
        // Unlike the other flags this defaults to false, so nothing is pending until
        // setFcmMessage(true) is stored.
        return getBoolean(context, "fcmMessage", false);
    }

    public static void setFcmMessage(Context context, boolean hasMessage) {
        putBoolean(context, "fcmMessage", hasMessage);
    }
}

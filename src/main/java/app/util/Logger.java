/*
 * Splits a message into 4000-character pieces and logs each one under the same tag, at debug level
 * in logLongMessage and error level in logLong.
 */
package app.util;

import android.util.Log;

/**
 * Logs whole messages, such as full response bodies, in pieces that fit a logcat line.
 */
public class Logger {
    private static final int CHUNK = 4000;

    public static void logLongMessage(String tag, String msg) {
        // A 9000-character message logs pieces 0–4000, 4000–8000 and 8000–9000. An empty message
        // logs nothing, and a null one throws.
        for (int i = 0; i < msg.length(); i += CHUNK) {
            Log.d(tag, msg.substring(i, Math.min(msg.length(), i + CHUNK)));
        }
    }

    public static void logLong(String tag, String msg) {
        for (int i = 0; i < msg.length(); i += CHUNK) {
            Log.e(tag, msg.substring(i, Math.min(msg.length(), i + CHUNK)));
        }
    }
}

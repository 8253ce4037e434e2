/*
 * Launches the system wireless settings screen from whatever context the caller passes.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class DeviceInfo {
    /** Opens the system's wireless settings, so the user can turn the network on. */
    public static void openSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}

/*
 * Keeps at most one blocking wait dialog per Activity, in a map whose keys are held weakly, so
 * that show and hide calls on the same screen pair up. The Fragment overloads just forward the
 * fragment's host Activity.
 */
package loading;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.privetor.llooaa.ui.myview.CashBusMyDialog;

import java.util.Map;
import java.util.WeakHashMap;

import app.resources.LayoutIds;
import app.resources.StyleIds;

/**
 * One modal progress dialog per screen. show does nothing while it is up, and hide is safe to call
 * again, before show, or after the screen has finished.
 */
public class LoadingHelper {
    private static final Map<Activity, Dialog> dialogs = new WeakHashMap<>();

    public static void show(Activity activity) {
        // Returning early when the key is present stops repeated show calls from stacking dialogs;
        // a null or finishing screen gets no dialog.
        if (activity == null || activity.isFinishing() || dialogs.containsKey(activity)) {
            return;
        }
        Dialog dialog = new CashBusMyDialog(activity, StyleIds.CashBusMyDialog, LayoutIds.cashbusdialog_wait);
        dialog.setCancelable(false);
        dialog.show();
        dialogs.put(activity, dialog);
    }

    public static void hide(Activity activity) {
        // The entry is removed even when no dismiss follows, so the next show builds a fresh
        // dialog; hide(null) finds no entry and does nothing.
        Dialog dialog = dialogs.remove(activity);
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }

    public static void show(Fragment fragment) {
        // getActivity is null once the fragment is detached; show then stops at its null check,
        // and hide finds no entry.
        show(fragment.getActivity());
    }

    public static void hide(Fragment fragment) {
        hide(fragment.getActivity());
    }
}

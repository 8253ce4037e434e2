/*
 * Narrows the requested permissions to those not yet granted and reports GRANTED at once when none
 * remain. Otherwise it sends the rest through an optional rationale dialog to ask. ask adds a
 * headless ResultFragment to the activity and has it make the system request. The answer arrives
 * in that fragment, which removes itself and reduces the results to one callback. The dialog field
 * tracks only the latest rationale dialog, so that isShowing and dismiss can act on it.
 */
package permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions. Permissions already granted are not asked for again; before the
 * system asks for the rest, the rationale is shown in a dialog when showRationale is set.
 */
public class PermissionRequester {
    public static final int GRANTED = 1;
    public static final int DENIED = 2;

    private final FragmentActivity activity;
    private final Context context;
    private final PermissionCallbacks callbacks;
    private final boolean showRationale;
    private final String rationale;
    private AlertDialog dialog;

    public PermissionRequester(FragmentActivity activity, Context context, PermissionCallbacks callbacks,
                               boolean showRationale, String rationale) {
        this.activity = activity;
        this.context = context;
        this.callbacks = callbacks;
        this.showRationale = showRationale;
        this.rationale = rationale;
    }

    public void request(int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // With nothing missing, no dialog or fragment is created and the callback runs
        // synchronously, inside request.
        if (missing.isEmpty()) {
            callbacks.onPermissionResult(requestCode, permissions[permissions.length - 1], GRANTED);
            return;
        }
        // The OK button's lambda captures asked, so the list is fixed when the dialog is built.
        String[] asked = missing.toArray(new String[0]);
        if (showRationale) {
            // The dialog is not cancelable, so the user can only tap OK, which goes on to ask;
            // each new request replaces the dialog field.
            dialog = new AlertDialog.Builder(context)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (d, which) -> ask(requestCode, asked))
                    .show();
        } else {
            ask(requestCode, asked);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    private void ask(int requestCode, String[] permissions) {
        ResultFragment fragment = new ResultFragment();
        fragment.callbacks = callbacks;
        // commitNow attaches the fragment synchronously, so requestPermissions on the next line
        // runs on a fragment that is already added.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "permission").commitNow();
        fragment.requestPermissions(permissions, requestCode);
    }

    /** Receives the system's answer for the screen, which does not handle it itself. */
    public static class ResultFragment extends Fragment {
        PermissionCallbacks callbacks;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // The fragment removes itself first in every case. State loss is allowed so the
            // removal does not throw if the activity's state has already been saved.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // callbacks is set only by ask, so a fragment the system recreated has none; an empty
            // array is what the system delivers when the request was interrupted.
            if (callbacks == null || permissions.length == 0) {
                return;
            }
            String permission = permissions[permissions.length - 1];
            int result = GRANTED;
            // The first denial wins. For [CAMERA, READ_CONTACTS] with only contacts denied, the
            // result is READ_CONTACTS and DENIED. With both granted, permission stays the last
            // one, READ_CONTACTS, and the result is GRANTED.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    permission = permissions[i];
                    result = DENIED;
                    break;
                }
            }
            callbacks.onPermissionResult(requestCode, permission, result);
        }
    }
}

/*
 * Checks that PermissionRequester asks the system only for the permissions not yet granted, shows
 * its rationale dialog before asking, and reports through its listener. The listener here records
 * each report as code, permission and result in one string, so a whole run compares as one list.
 * Grants are set through Robolectric's application shadow. The system's answer is delivered by
 * calling the ResultFragment's onRequestPermissionsResult directly.
 */
package com.privetor.llooaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionRequester;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {
    private final List<String> results = new ArrayList<>();

    private PermissionRequester requester(AppCompatActivity activity) {
        // The same activity fills both of the first two constructor arguments.
        return new PermissionRequester(activity, activity,
                (code, permission, result) -> results.add(code + " " + permission + " " + result), true, "why");
    }

    @Test
    public void grantedPermissionsAnswerAtOnceWithoutAsking() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
        PermissionRequester requester = requester(activity);
        requester.request(300, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
        // With both permissions already held, the listener fires once and at once, naming the last
        // permission of the request with result 1, and no dialog shows.
        assertEquals("[300 android.permission.CAMERA 1]", results.toString());
        assertFalse(requester.isShowing());
    }

    @Test
    public void rationaleComesFirstAndADenialIsReported() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        PermissionRequester requester = requester(activity);
        requester.request(300, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
        // Only CAMERA is missing, so the rationale dialog shows first and nothing is reported
        // until it is answered.
        assertTrue(requester.isShowing());
        assertTrue(results.isEmpty());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper after the positive button lets the fragment tagged "permission"
        // be committed and the system request be made.
        shadowOf(Looper.getMainLooper()).idle();
        PermissionRequester.ResultFragment asked = (PermissionRequester.ResultFragment)
                activity.getSupportFragmentManager().findFragmentByTag("permission");
        // Only the missing permission is requested; READ_CONTACTS, already granted, is left out.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        asked.onRequestPermissionsResult(300, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        // A denial is reported as result 2, where a grant gives 1.
        assertEquals("[300 android.permission.CAMERA 2]", results.toString());
    }
}

/*
 * Drives the first-run paths from the launcher against the backend that AppRunner.backend() starts
 * before each test: consent then home on a first open, straight to home on a later open, Reject,
 * and a download started from the consent web page. launch checks that the manifest's launcher is
 * the splash screen and builds it, and AppRunner.follow then takes the activity the previous one
 * started. First-open state lives in PrefsStore, which the tests either read to check a path or
 * set to choose one.
 */
package com.privetor.llooaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.privetor.llooaa.ui.activity.CashBusPermissionActivity;
import com.privetor.llooaa.ui.activity.CashBusSplashActivity;
import com.privetor.llooaa.ui.fragment.CashBusMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefsStore;
import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    /**
     * Set in setUp and used by every test for preferences, permissions and the package manager.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
        app = RuntimeEnvironment.getApplication();
    }

    private CashBusSplashActivity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher changes, since every test here relies on the
        // splash screen choosing between consent and home.
        assertEquals(CashBusSplashActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(CashBusSplashActivity.class, launch).setup().get();
    }

    @Test
    public void firstOpenShowsConsentThenAcceptOpensHomeWithProducts() {
        CashBusPermissionActivity consent = AppRunner.follow(launch(), CashBusPermissionActivity.class);
        // The consent screen gets both pages through extras, and only the path endings are
        // checked, so any base URL passes.
        assertTrue(consent.getIntent().getStringExtra("permission_url").endsWith("/pages/permission.html"));
        assertTrue(consent.getIntent().getStringExtra("privacy_url").endsWith("/pages/privacy.html"));
        // Accept starts disabled, and ticking the box below enables it.
        assertFalse(consent.btn_accept.isEnabled());

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
        consent.id_check.setChecked(true);
        assertTrue(consent.btn_accept.isEnabled());
        consent.btn_accept.performClick();

        CashBusMainActivity home = AppRunner.follow(consent, CashBusMainActivity.class);
        // Accepting clears the first-open flag, so a later launch skips consent.
        assertFalse(PrefsStore.isFirstOpen(app));
        // Each wait polls until its condition holds, because the list, the announcement and the
        // help URL are all filled asynchronously.
        AppRunner.waitFor(() -> home.binding.recyclerView.getAdapter().getItemCount() == 10);
        AppRunner.waitFor(() -> home.binding.announcementText.getText().length() > 0);
        AppRunner.waitFor(() -> home.helpUrl.endsWith("/pages/help.html"));
    }

    @Test
    public void laterOpenGoesStraightHomeAndLoadsMorePages() {
        // Clearing the flag before launch makes the splash screen go straight to home.
        PrefsStore.setFirstOpen(app, false);
        CashBusMainActivity home = AppRunner.follow(launch(), CashBusMainActivity.class);
        AppRunner.waitFor(() -> home.binding.recyclerView.getAdapter().getItemCount() == 10);
        // swipe must report true, and afterwards more than the first 10 items have to arrive.
        assertTrue(AppRunner.swipe(home.binding.refreshLayout, true));
        AppRunner.waitFor(() -> home.binding.recyclerView.getAdapter().getItemCount() > 10);
        assertEquals(View.VISIBLE, home.binding.recyclerView.getVisibility());
    }

    @Test
    public void rejectClosesTheConsentScreen() {
        CashBusPermissionActivity consent = AppRunner.follow(launch(), CashBusPermissionActivity.class);
        consent.btn_reject.performClick();
        // Reject finishes the screen but leaves the first-open flag set, so consent shows again on
        // the next launch.
        assertTrue(consent.isFinishing());
        assertTrue(PrefsStore.isFirstOpen(app));
    }

    @Test
    public void aDownloadNoAppCanViewLeavesTheConsentScreenOpen() {
        CashBusPermissionActivity consent = AppRunner.follow(launch(), CashBusPermissionActivity.class);
        // With activity checking on, startActivity throws when nothing resolves the intent, as on
        // a device with no handler for it.
        shadowOf(app).checkActivities(true);
        // Calls the web view's download listener directly with an APK URL, empty user agent and
        // disposition, and a length of 0.
        shadowOf(consent.webView).getDownloadListener()
                .onDownloadStart(AppConfig.baseUrl + "pages/app.apk", "", "", "application/vnd.android.package-archive", 0);
        assertFalse(consent.isFinishing());
    }
}

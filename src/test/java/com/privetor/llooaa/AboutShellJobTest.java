/*
 * Robolectric tests that drive the real screens against the local LoanBackend over HTTP. They
 * cover update offers, the about-us contacts, the help, terms, privacy, download and credit-score
 * pages, offline handling and the old tabbed shell. setUp makes sure the backend runs and
 * AppConfig points at it. tearDown puts back the version-1 offer, so one test's update offer does
 * not leak into the next. Screens are followed through AppRunner.follow, which builds the next
 * Activity from the intent that was started, and checks wait with AppRunner.waitFor because
 * answers arrive on other threads.
 */
package com.privetor.llooaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privetor.llooaa.ui.activity.CashBusAboutUsActivity;
import com.privetor.llooaa.ui.activity.CashBusCreditScoreWebActivity;
import com.privetor.llooaa.ui.activity.CashBusLoginActivity;
import com.privetor.llooaa.ui.activity.CashBusOldMainActivity;
import com.privetor.llooaa.ui.activity.CashBusPermissionActivity;
import com.privetor.llooaa.ui.activity.CashBusSettingActivity;
import com.privetor.llooaa.ui.activity.CashBusWebActivity;
import com.privetor.llooaa.ui.activity.CashBusWebDonwLoadActivity;
import com.privetor.llooaa.ui.fragment.CashBusMainActivity;
import com.privetor.llooaa.ui.fragment.CashBusPendingFragment;
import com.privetor.llooaa.ui.fragment.CashBusRepaymentFragment;
import com.privetor.llooaa.ui.myview.CashBusNewVersionDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Collections;
import java.util.stream.Collectors;

import app.resources.ResourceIds;
import app.resources.StringIds;
import app.util.PrefsStore;
import backend.LoanBackend;
import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AboutShellJobTest {
    private Application app;
    private LoanBackend backend;

    @Before
    public void setUp() throws Exception {
        // AppRunner.backend also resets AppConfig.baseUrl to the backend's port, undoing any test
        // that changed it.
        backend = AppRunner.backend();
        app = RuntimeEnvironment.getApplication();
        // Cleared before every test so each screen starts as on a later launch, not the first.
        PrefsStore.setFirstOpen(app, false);
        Thread.sleep(600); // past the rapid-tap guard of the taps before
    }

    @After
    public void tearDown() {
        // Back to version 1, not forced, which the update check in
        // aboutUsShowsContactsCopiesDialsAndFindsNoUpdate is expected to treat as no newer
        // version.
        backend.offerVersion(1, false);
    }

    /** The dialog shown last, once it is one that holds the view. */
    private static Dialog shownDialog(int viewId) {
        // Polls until the latest dialog is showing and contains viewId, because for a while the
        // latest dialog can be a different one.
        AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String loadedUrl(Activity web) {
        // The view must be a WebView; getLastLoadedUrl gives the exact string passed to loadUrl,
        // query included.
        return shadowOf((android.webkit.WebView) web.findViewById(ResourceIds.id_webview)).getLastLoadedUrl();
    }

    private static String title(Activity web) {
        return ((TextView) web.findViewById(ResourceIds.id_title)).getText().toString();
    }

    @Test
    public void homeOffersAForcedUpdateWithoutCancel() {
        // A forced offer of version 2 is set before the home screen is built, because home runs
        // its own check during setup; the test expects the forced dialog to hide id_cancel.
        backend.offerVersion(2, true);
        Robolectric.buildActivity(CashBusMainActivity.class).setup();
        Dialog dialog = shownDialog(ResourceIds.id_update);
        assertTrue(dialog instanceof CashBusNewVersionDialog);
        assertEquals("Version 2: faster loading and bug fixes.",
                ((TextView) dialog.findViewById(ResourceIds.id_text)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(ResourceIds.id_cancel).getVisibility());
    }

    @Test
    public void aboutUsShowsContactsCopiesDialsAndFindsNoUpdate() throws Exception {
        CashBusMainActivity home = Robolectric.buildActivity(CashBusMainActivity.class).setup().get();
        // follow fails unless this click starts CashBusAboutUsActivity.
        home.binding.idAboutUsLay.performClick();
        CashBusAboutUsActivity about = AppRunner.follow(home, CashBusAboutUsActivity.class);
        // The contact fields are filled from a backend answer, so the test waits for the email
        // text before checking the other fields.
        AppRunner.waitFor(() -> about.binding.email.getText().toString().equals("support@lending.example"));
        assertEquals("V1.0", about.binding.version.getText().toString());
        assertEquals(View.VISIBLE, about.binding.rlWhatsapp.getVisibility()); // WhatsApp row

        // A long click on the email is expected to put it on the clipboard as the first item of
        // the primary clip.
        about.binding.email.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support@lending.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The hotline opens the dialer with an ACTION_DIAL tel: intent, which places no call.
        about.binding.hotLine.performClick();
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+2347001234567", dial.getDataString());

        // A pause past the tap guard, because performLongClick and performClick have just run.
        Thread.sleep(600);
        about.binding.checkAppUpdates.performClick();
        // If no toast appears, lastToast returns null after its ten-second wait, so the assertion
        // fails instead of hanging.
        assertEquals(app.getString(StringIds.latest_version), AppRunner.lastToast());
    }

    @Test
    public void aboutUsUpdateCheckOffersANewerVersionThatCanBeCancelled() {
        // A non-forced version 2, so the dialog keeps its cancel button.
        backend.offerVersion(2, false);
        CashBusAboutUsActivity about = Robolectric.buildActivity(CashBusAboutUsActivity.class).setup().get();
        about.binding.checkAppUpdates.performClick();
        Dialog dialog = shownDialog(ResourceIds.id_update);
        assertEquals(View.VISIBLE, dialog.findViewById(ResourceIds.id_cancel).getVisibility());
        // Tapping update must start ACTION_VIEW on the download page and finish the about screen.
        dialog.findViewById(ResourceIds.id_update).performClick();
        Intent download = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("/pages/download.html"));
        assertTrue(about.isFinishing());
    }

    @Test
    public void helpCentreOpensTheFaqPage() {
        CashBusMainActivity home = Robolectric.buildActivity(CashBusMainActivity.class).setup().get();
        // helpUrl is filled in from a backend answer after setup, so the test waits for it before
        // clicking.
        AppRunner.waitFor(() -> home.helpUrl.endsWith("/pages/help.html"));
        home.binding.idHelpcenterLay.performClick();
        CashBusWebActivity web = AppRunner.follow(home, CashBusWebActivity.class);
        assertEquals("FAQ", title(web));
        assertEquals(home.helpUrl, loadedUrl(web));
        assertEquals(View.VISIBLE, web.doneView.getVisibility());
    }

    @Test
    public void termsAndPrivacyLinksOpenTheirPages() throws Exception {
        CashBusLoginActivity login = Robolectric.buildActivity(CashBusLoginActivity.class).setup().get();
        // The expected terms URL is built from baseUrl exactly as setBaseUrl builds termsUrl.
        login.binding.termsTip2Text.performClick();
        CashBusWebActivity terms = AppRunner.follow(login, CashBusWebActivity.class);
        assertEquals("Terms & Conditions", title(terms));
        assertEquals(AppConfig.baseUrl + "pages/terms.html", loadedUrl(terms));

        // The privacy page reaches the consent screen only through the privacy_url extra built
        // here.
        Intent consent = new Intent(app, CashBusPermissionActivity.class)
                .putExtra("privacy_url", AppConfig.baseUrl + "pages/privacy.html");
        CashBusPermissionActivity permission = Robolectric.buildActivity(CashBusPermissionActivity.class, consent).setup().get();
        // After the tap guard, the test calls onClick on the first ClickableSpan of loan_tips
        // directly; the end index 1000 just reaches past the text so every span is found.
        Thread.sleep(600);
        ((Spanned) permission.loan_tips.getText()).getSpans(0, 1000, ClickableSpan.class)[0].onClick(permission.loan_tips);
        CashBusWebActivity privacy = AppRunner.follow(permission, CashBusWebActivity.class);
        assertEquals("Privacy Policy", title(privacy));
        assertEquals(AppConfig.baseUrl + "pages/privacy.html", loadedUrl(privacy));
    }

    @Test
    public void downloadAndCreditScorePagesLoadWhatTheyAreGiven() throws Exception {
        // logIn stores the token in PrefsStore, and the download page appends that token to its
        // URL.
        AppRunner.logIn("8035550010");
        Intent h5 = new Intent(app, CashBusWebDonwLoadActivity.class).putExtra("url", AppConfig.baseUrl + "pages/download.html")
                .putExtra("title", "Donwload CashBusApp").putExtra("productId", "3");
        Activity download = Robolectric.buildActivity(CashBusWebDonwLoadActivity.class, h5).setup().get();
        assertEquals("Donwload CashBusApp", title(download));
        // The expected URL is the given one plus timeCut, Authorization and productId query
        // parameters, in that order, with productId 3 taken from the extra.
        assertEquals(AppConfig.baseUrl + "pages/download.html?timeCut=" + PrefsStore.getTimeCut(app)
                + "&Authorization=" + PrefsStore.getToken(app) + "&productId=3", loadedUrl(download));

        Intent score = new Intent(app, CashBusCreditScoreWebActivity.class).putExtra("url", AppConfig.baseUrl + "pages/help.html")
                .putExtra("title", "Credit score");
        Activity credit = Robolectric.buildActivity(CashBusCreditScoreWebActivity.class, score).setup().get();
        assertEquals("Credit score", title(credit));
        // The credit-score screen loads its url extra unchanged, with no query added.
        assertEquals(AppConfig.baseUrl + "pages/help.html", loadedUrl(credit));
    }

    @Test
    public void lostNetworkShowsTheDialogAndReconnectingReloads() {
        // The working address is kept so it can be restored twice: before the reconnect and in
        // finally.
        String standInUrl = AppConfig.baseUrl;
        // With this address the about screen's first load fails, so email stays empty while the
        // app still has a network.
        AppConfig.setBaseUrl("http://127.0.0.1:1/"); // nothing answers: offline
        CashBusAboutUsActivity about = Robolectric.buildActivity(CashBusAboutUsActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        try {
            // A null active network together with the connectivity broadcast is what this test
            // expects to bring up the reconnect dialog.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            Dialog offline = shownDialog(ResourceIds.reconnect);
            assertEquals("", about.binding.email.getText().toString());

            // The address is restored before the network returns, so the reload that the broadcast
            // starts reaches the backend.
            AppConfig.setBaseUrl(standInUrl);
            shadowOf(connectivity).setActiveNetworkInfo(online);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            AppRunner.waitFor(() -> about.binding.email.getText().toString().equals("support@lending.example"));
            assertFalse(offline.isShowing());
        } finally {
            // Restored even when an assertion fails, so later tests still reach the backend and
            // see a network.
            AppConfig.setBaseUrl(standInUrl);
            shadowOf(connectivity).setActiveNetworkInfo(online);
        }
    }

    @Test
    public void oldShellOpensEachTab() throws Exception {
        AppRunner.logIn("8035550011");
        backend.addLoan("8035550011", "1", 1200); // 25,000 over 91 days at 0.05%: 26,137.50 owed
        backend.addLoan("8035550011", "3", 1000); // 15,000 over 91 days at 0.08%: 16,092 owed
        backend.addLoan("8035550011", "5", 1500); // settled: not counted
        // Granted beforehand, so no request for these is pending when the shell starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
        PrefsStore.setTipsShow1(app, false);
        CashBusOldMainActivity shell = Robolectric.buildActivity(CashBusOldMainActivity.class).setup().get();
        // Products and banners load asynchronously; the test waits until the adapter holds all 10
        // products the backend serves.
        AppRunner.waitFor(() -> shell.homeFragment.productAdapter.getItemCount() == 10);
        AppRunner.waitFor(() -> shell.homeFragment.binding.tipsLayout.getVisibility() == View.VISIBLE);
        // 26,137.50 + 16,092 = 42,229.50, shown as 42229.5 after the unit text; loan 5 is settled,
        // so the count is 2.
        assertEquals(app.getString(StringIds.unit) + "42229.5 ", shell.homeFragment.binding.productAmount.getText().toString());
        assertEquals("2 " + app.getString(StringIds.loans), shell.homeFragment.binding.productLoansum.getText().toString());
        AppRunner.waitFor(() -> shell.homeFragment.bannerList != null);
        assertEquals(9, shell.homeFragment.bannerList.size()); // one for each recommended product

        // Tabs 2 and 3 start a new screen rather than swap fragments, so only the started
        // component's class name is compared.
        shell.binding.itemBottom2.setChecked(true);
        assertEquals(CashBusPendingFragment.class.getName(), shadowOf(shell).getNextStartedActivity().getComponent().getClassName());
        shell.binding.itemBottom3.setChecked(true);
        assertEquals(CashBusRepaymentFragment.class.getName(), shadowOf(shell).getNextStartedActivity().getComponent().getClassName());

        // Tab 4 swaps fragments in place: profile becomes visible and home is hidden.
        shell.binding.itemBottom4.setChecked(true);
        AppRunner.waitFor(() -> shell.profileFragment.binding.showMobile.getText().toString().equals("8035550011"));
        assertTrue(shell.profileFragment.isVisible());
        assertFalse(shell.homeFragment.isVisible());
        AppRunner.waitFor(() -> shell.profileFragment.helpUrl.endsWith("/pages/help.html"));
        shell.profileFragment.binding.entryHelp.performClick();
        assertEquals(shell.profileFragment.helpUrl, AppRunner.follow(shell, CashBusWebActivity.class).url);
        // A pause past the tap guard before each profile entry, since the previous click was just
        // made.
        Thread.sleep(600);
        shell.profileFragment.binding.entryAbout.performClick();
        AppRunner.follow(shell, CashBusAboutUsActivity.class);
        Thread.sleep(600);
        shell.profileFragment.binding.entrySetting.performClick();
        // The settings screen receives the logged-in phone as userMobile.
        assertEquals("8035550011", AppRunner.follow(shell, CashBusSettingActivity.class).userMobile);
    }

    @Test
    public void recreatedOldShellShowsOnlyItsOwnHomeTab() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
        PrefsStore.setTipsShow1(app, false);
        ActivityController<CashBusOldMainActivity> shell = Robolectric.buildActivity(CashBusOldMainActivity.class).setup();
        // recreate destroys and rebuilds the activity while the fragment manager restores the old
        // fragments. The check is that only the new homeFragment is visible, not a restored copy
        // beside it.
        shell.recreate(); // as on a rotation
        assertEquals(Collections.singletonList(shell.get().homeFragment), shell.get().getSupportFragmentManager().getFragments()
                .stream().filter(Fragment::isVisible).collect(Collectors.toList()));
    }
}

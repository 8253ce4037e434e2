/*
 * Hosts a web page in a WebView inside a pull-to-refresh layout, with a title bar and an optional
 * done button. onCreate reads the url, title and type intent extras first, then initViews builds
 * the UI, adjusts the WebView settings and loads the url. Navigation runs through handleUrlLoading
 * and launchExternalIntent. Those two hand non-web links to other apps or to the store, and let
 * the WebView load ordinary web links itself. Page script can close the screen through the
 * JsBridge object.
 */
package com.privetor.llooaa.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privetor.llooaa.ui.myview.CashBusMyWebview;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import app.util.Logger;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import app.util.UiUtils;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class CashBusCreditScoreWebActivity extends AppCompatActivity {

    public CashBusMyWebview webView;
    public TextView titleView, doneView;
    /**
     * Holds the extra request headers sent with the first loadUrl call only; later navigations do
     * not pass them.
     */
    public Map extraHeaders;
    public String url, type, title;
    /**
     * canRefresh comes from the intent and decides whether pull-to-refresh is ever switched on.
     */
    public boolean canRefresh, initialized = false;

    /**
     * Must run before initViews, which uses title and url. Any missing extra leaves its field
     * null.
     */
    public final void readIntentExtras() {

        final Intent intent = getIntent();

        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");

    }

    public final void initViews() {
        titleView = findViewById(ResourceIds.id_title);
        titleView.setText(title);
        doneView = findViewById(ResourceIds.id_done);
        // The done button is only made visible here, and only when the caller passes isshow as
        // true.
        if (getIntent().getBooleanExtra("isshow", false)) {
            doneView.setVisibility(View.VISIBLE);
        }
        doneView.setOnClickListener(view -> CashBusCreditScoreWebActivity.this.finish());
        canRefresh = getIntent().getBooleanExtra("canRefresh", false);
        webView = findViewById(ResourceIds.id_webview);

        SwipeRefreshLayout refreshLayout = findViewById(ResourceIds.swipeRefreshLayout);
        refreshLayout.setEnabled(canRefresh);
        refreshLayout.setColorSchemeResources(ColorResources.FF8D43);
        refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        webView.reload();
                        // The spinner is stopped as soon as reload is requested, without waiting
                        // for the page to finish loading.
                        refreshLayout.setRefreshing(false);
                    }
                }
        );

        // Pull-to-refresh is only allowed while the page is scrolled to the top
        webView.setOnCustomScrollChangeListener(new CashBusMyWebview.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                // When canRefresh is false this listener does nothing, so the layout stays
                // disabled from the setEnabled call above. When it is true, refresh is on only
                // while the page cannot scroll further up, that is, at the top.
                if (canRefresh) {
                    if (!webView.canScrollVertically(-1)) {
                        refreshLayout.setEnabled(true);
                    } else {
                        refreshLayout.setEnabled(false);
                    }
                }
            }
        });

        WebSettings settings = webView.getSettings();

        String originalUserAgent = settings.getUserAgentString();
        // Appends a fixed marker to the WebView's default user agent rather than replacing it.
        String newUserAgent = originalUserAgent + ";3.1415926NewSampleBrand&SamplePartner";

        settings.setUserAgentString(newUserAgent);
        Logger.logLongMessage("CashBusWebActivity", "UserAgent:" + newUserAgent);

        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setGeolocationEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setJavaScriptEnabled(true);
        // Page scripts can reach the JsBridge methods through a global named Android, for example
        // Android.backApp().
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        extraHeaders = new HashMap();
        // The same marker is also sent as a request header named userAgent on the initial load.
        extraHeaders.put("userAgent", "3.1415926NewSampleBrand&SamplePartner");
        webView.loadUrl(url, extraHeaders);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    view.loadUrl(request.getUrl().toString());
                } catch (Exception e) {
                    return false;
                }
                return true;
            }

        });

        // Returning true means handleUrlLoading took the URL. Otherwise the base class result lets
        // the WebView load the URL itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (handleUrlLoading(view, url)) {
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }

            }
        });

        // Downloads are passed to any app that can view the URL. If none exists, the
        // ActivityNotFoundException is swallowed and nothing happens.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        });

    }

    /**
     * Its methods run on a thread other than the UI thread, and finish is called from there.
     */
    public class JsBridge {

        @JavascriptInterface
        public void backApp() {
            CashBusCreditScoreWebActivity.this.finish();
        }

    }

    public final boolean isWebUrl(String url) {
        return Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(url);
    }

    // Hands non-web URLs (intent:, custom schemes) to a matching app, or to the store if none is installed
    public final boolean launchExternalIntent(WebView view, String url, boolean useFallbackIfNoAppFound) {

        // A web URL returns false, so the caller lets the WebView navigate normally.
        if (isWebUrl(url)) {
            return false;
        }

        Intent intent;

        try {
            // Parses intent: URIs and custom schemes. The BROWSABLE category plus the cleared
            // component and selector mean the system chooses among browsable activities, not a
            // class named in the link.
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
        } catch (URISyntaxException e) {
            // handleUrlLoading always passes true, so a malformed URL is reported as handled and
            // the WebView never loads it.
            return useFallbackIfNoAppFound;
        }

        intent.setComponent(null);
        intent.setSelector(null);

        if (getPackageManager().resolveActivity(intent, 0) == null) {

            if (openMarketForPackage(intent)) {
                return true;
            } else {
                return useFallbackIfNoAppFound;
            }
        }

        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return useFallbackIfNoAppFound;
        }
    }

    public final boolean handleUrlLoading(WebView view, String url) {

        final boolean useFallback = true;

        return launchExternalIntent(view, url, useFallback);
    }

    /**
     * Works only when the intent names a package, and returns false when it does not or when no
     * store app can open the link.
     */
    public final boolean openMarketForPackage(Intent intent) {

        final String pkg = intent.getPackage();

        if (pkg == null) {
            return false;
        }

        final Uri marketUri = Uri.parse("market://details?id=" + pkg);
        final Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);

        try {
            startActivity(marketIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The status bar color is applied before the layout is set.
        CashBusBaseActivity.applyStatusBar(this, ColorResources.ColorWhite);

        setContentView(LayoutIds.cashbusactivity_credit_score_web);

        readIntentExtras();

        initViews();

    }

    /**
     * Static accessors that forward to the instance's webView, handleUrlLoading and canRefresh.
     */
    public static CashBusMyWebview getWebView(final CashBusCreditScoreWebActivity activity) {
        return activity.webView;
    }

    public static boolean overrideUrlLoading(final CashBusCreditScoreWebActivity activity, WebView view, String url) {
        return activity.handleUrlLoading(view, url);
    }

    public static boolean isRefreshEnabled(final CashBusCreditScoreWebActivity activity) {
        return activity.canRefresh;
    }

}

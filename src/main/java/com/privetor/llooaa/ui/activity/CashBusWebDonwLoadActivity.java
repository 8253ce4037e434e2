/*
 * Shows a product web page in a WebView and lets page script hand a download link to another app.
 * readIntentExtras must run first, because initViews builds the final address from url and
 * productId. It appends a time value from PrefsStore and the product id, and adds the stored token
 * only for pages under AppConfig.baseUrl. Links the page follows are checked by handleUrl. Non-web
 * schemes are parsed as intents for another app or the market, and web links stay in the WebView.
 * The done button, the back key and a successful startDownload all close the screen.
 */
package com.privetor.llooaa.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.webkit.DownloadListener;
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
import app.util.PrefsStore;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import app.util.UiUtils;
import config.AppConfig;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class CashBusWebDonwLoadActivity extends AppCompatActivity {
    public String url;
    public String title;
    public String productId;
    public TextView titleView;
    public TextView doneView;
    public boolean initialized = false;
    public CashBusMyWebview webView;
    public Map headers;
    public boolean canRefresh;

    private void readIntentExtras() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        productId = intent.getStringExtra("productId");
    }

    private void initViews() {
        titleView = findViewById(ResourceIds.id_title);
        titleView.setText(title);

        doneView = findViewById(ResourceIds.id_done);
        // isshow defaults to true here, so done is visible unless the caller passes false.
        if (getIntent().getBooleanExtra("isshow", true)) {
            doneView.setVisibility(View.VISIBLE);
        }
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done only closes this screen and opens nothing else.
                CashBusWebDonwLoadActivity.this.finish();
            }
        });
        canRefresh = getIntent().getBooleanExtra("canRefresh", false);
        webView = findViewById(ResourceIds.id_webview);
        final SwipeRefreshLayout swipeRefresh = findViewById(ResourceIds.swipeRefreshLayout);
        // Refresh is off unless the caller passed canRefresh=true. The scroll listener below
        // toggles it only in that case.
        swipeRefresh.setEnabled(canRefresh);
        swipeRefresh.setColorSchemeResources(ColorResources.FF8D43);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
                // The spinner is cleared right after the reload is requested, not when loading
                // ends.
                swipeRefresh.setRefreshing(false);
            }
        });
        webView.setOnCustomScrollChangeListener(new CashBusMyWebview.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                if (canRefresh) {
                    // Scrolled below the top means a downward drag scrolls the page. At the top,
                    // the same drag starts a refresh.
                    if (webView.canScrollVertically(-1)) {
                        swipeRefresh.setEnabled(false);

                    } else {
                        swipeRefresh.setEnabled(true);

                    }
                }
            }
        });


        WebSettings webSettings = webView.getSettings();

        String userAgent = webSettings.getUserAgentString();

        String appUserAgent = userAgent + ";3.1415926NewCashBus&Qlend";

        webSettings.setUserAgentString(appUserAgent);
        Logger.logLongMessage("CashBusWebActivity", "UserAgent:" + appUserAgent);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setGeolocationEnabled(true);
        // Mixed content is blocked, so an https page here cannot pull in http resources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setJavaScriptEnabled(true);

        //添加js监听
        webView.addJavascriptInterface(new DownloadJsBridge(), "Android");

        //不开启缓存
        webView.getSettings().setCacheMode(webSettings.LOAD_NO_CACHE);
        // The header map applies only to the loadUrl call below, not to pages reached later.
        headers = new HashMap();
        headers.put("userAgent", "3.1415926NewCashBus&Qlend");
        // the login token goes only to pages of the app's own backend, not to a partner's host
        boolean ownPage = url != null && url.startsWith(AppConfig.baseUrl);
        url = url + "?timeCut=" + PrefsStore.getTimeCut(this)+(ownPage ? "&Authorization="+PrefsStore.getToken(this) : "")+"&productId="+productId;
        webView.loadUrl(url, headers);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    String url = request.getUrl().toString();
                    view.loadUrl(url);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        // Only this client handles navigation. A true result from handleUrl stops the WebView from
        // loading the link. Otherwise super returns false and the page loads inline.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String redirectTo) {
                if (handleUrl(view, redirectTo)) return true;

                return super.shouldOverrideUrlLoading(view, redirectTo);
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Any download the page starts is handed to a viewing app. If none exists the
                // failure is ignored and the screen stays open.
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                }
            }
        });
    }

    private boolean isWebUrl(String url) {
        // A URL passes if either Android's WEB_URL pattern or URLUtil accepts it. Only URLs
        // rejected by both are treated as external.
        return Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(url);
    }

    /**
     * Web URLs return false and stay in the WebView. For other URLs the result is true when
     * another app or the market opened them, and otherwise it is fallback.
     */
    private boolean tryOpenExternal(WebView view, String url, boolean fallback) {
        // Non-web URLs: open as intent, else via market, else fallback
        if (isWebUrl(url)) return false;

        final int flag = Intent.URI_INTENT_SCHEME;
        final Intent intent;
        try {
            intent = Intent.parseUri(url, flag);
            // The BROWSABLE category with no component or selector keeps the intent to activities
            // that accept browser links, so the URI cannot target a specific component.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
        } catch (URISyntaxException e) {

            return fallback;
        }

        intent.setComponent(null);
        intent.setSelector(null);

        // When nothing resolves the intent, the market page for its package is tried before
        // falling back.
        if (getPackageManager().resolveActivity(intent, 0) == null) {
            return openMarket(intent) || fallback;
        }

        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {

            return fallback;
        }
    }

    private boolean handleUrl(WebView view, String url) {
        // Passing true means a non-web link that cannot be opened is still kept out of the
        // WebView.
        return tryOpenExternal(view, url, true);
    }

    private boolean openMarket(Intent intent) {
        // getPackage is non-null only when the parsed URI named a package. Without it, or without
        // a store app, the result is false.
        String packageName = intent.getPackage();
        if (packageName != null) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            try {
                startActivity(i);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }

        return false;
    }

    /**
     * Back closes the screen and does not step back through the page's web history.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CashBusBaseActivity.applyStatusBar(this, ColorResources.ColorWhite);
        setContentView(LayoutIds.cashbusactivity_web);
        readIntentExtras();
        initViews();
    }

    public class DownloadJsBridge {

        // Serves only a page on the host this screen was opened with, not pages it navigates to elsewhere;
        // the page is read on the UI thread, as the WebView asks.
        @JavascriptInterface
        public void startDownload(final String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String host = Uri.parse(CashBusWebDonwLoadActivity.this.url).getHost();
                    String page = webView.getUrl();
                    // A null host or page URL, for example before any page has loaded, also ends
                    // the call.
                    if (host == null || page == null || !host.equals(Uri.parse(page).getHost())) {
                        return;
                    }
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                    }
                    // The screen closes after every call that passes the host check, even when no
                    // app could open the link.
                    CashBusWebDonwLoadActivity.this.finish();
                }
            });
        }
    }

}

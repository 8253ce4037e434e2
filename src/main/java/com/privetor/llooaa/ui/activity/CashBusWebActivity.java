/*
 * Hosts a WebView showing a page whose url, title and options come from the launching intent.
 * onCreate styles the status bar, sets the layout and reads the extras before building the views,
 * because initViews needs title and url already set. Pages load with JavaScript and DOM storage
 * on, no cache and an extra user-agent suffix. Ordinary web links stay in the WebView, while other
 * schemes and downloads are handed to other apps through intents.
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
import android.widget.ImageView;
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

public class CashBusWebActivity extends AppCompatActivity {

    public TextView titleView;
    public TextView doneView;
    public CashBusMyWebview webView;
    public String url, title, type;
    public Map headers;
    public boolean canRefresh;
    public boolean isLoaded = false;

    public class JsBridge {
        @JavascriptInterface
        public void backApp() {
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
    }

    private void initViews() {
        titleView = findViewById(ResourceIds.id_title);
        titleView.setText(title);

        doneView = findViewById(ResourceIds.id_done);
        // isshow can only make the done button visible; otherwise it keeps the layout's
        // visibility, and a tap always finishes the activity.
        boolean isShow = getIntent().getBooleanExtra("isshow", false);
        if (isShow) {
            doneView.setVisibility(View.VISIBLE);
        }
        doneView.setOnClickListener((v) -> finish());

        // canRefresh defaults to false. It sets the swipe layout's starting state and gates the
        // scroll listener below.
        canRefresh = getIntent().getBooleanExtra("canRefresh", false);

        webView = findViewById(ResourceIds.id_webview);
        SwipeRefreshLayout swipeRefreshLayout = findViewById(ResourceIds.swipeRefreshLayout);
        swipeRefreshLayout.setEnabled(canRefresh);
        swipeRefreshLayout.setColorSchemeResources(ColorResources.FF8D43);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped right after the reload is requested, without waiting for
                // the page to finish.
                webView.reload();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // Pull-to-refresh is only allowed while the page is scrolled to the top.
        webView.setOnCustomScrollChangeListener(new CashBusMyWebview.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                if (canRefresh) {
                    if (!webView.canScrollVertically(-1)) {
                        swipeRefreshLayout.setEnabled(true);
                    } else {
                        swipeRefreshLayout.setEnabled(false);
                    }
                }
            }
        });
        WebSettings webSettings = webView.getSettings();
        // The suffix is appended to the WebView's default user agent, so every request from this
        // WebView carries it.
        String ua = webSettings.getUserAgentString() + ";3.1415926SampleApp&SampleLend";
        webSettings.setUserAgentString(ua);
        Logger.logLongMessage(CashBusWebActivity.class.getSimpleName(), "UserAgent:" + ua);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setGeolocationEnabled(true);
        // Never allowing mixed content means an https page cannot load http sub-resources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setJavaScriptEnabled(true);
        // Page scripts reach the bridge as window.Android, and only its methods marked
        // @JavascriptInterface are callable.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        // LOAD_NO_CACHE sends every load to the network instead of reusing cached responses.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        headers = new HashMap();
        headers.put("userAgent", "3.1415926SampleApp&SampleLend");
        // The extra header map applies only to this first request; later navigations carry the
        // user-agent suffix but not this header.
        webView.loadUrl(url, headers);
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
        // handleUrlOverride returns false for web addresses, and the default then lets the WebView
        // load them itself, so only non-web URLs are taken over.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (handleUrlOverride(view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads go to any app that can view the URL. If none exists the exception is
                // swallowed and nothing happens.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                }
            }
        });
    }

    private boolean isWebUrl(String url) {
        return Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(url);
    }

    // Non-web URLs (e.g. intent:// links) are opened in a matching app, or in its store page if none is installed.
    private boolean handleExternalUrl(WebView view, String url, boolean isOverrideUrl) {
        // Returning false for web addresses lets the caller have the WebView load them; either
        // check passing counts as web.
        if (isWebUrl(url)) return false;

        try {
            final Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // Adding BROWSABLE and clearing the component and selector stops the link from naming
            // a specific activity, so only activities that accept browsable links for that data
            // can match.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            // With no match, openMarket tries the store page for the intent's package.
            // handleUrlOverride always passes isOverrideUrl as true, so the URL counts as handled
            // even if that fails, and the WebView never tries to load a scheme it cannot show.
            if (getPackageManager().resolveActivity(intent, 0) == null) {
                return openMarket(intent) || isOverrideUrl;
            } else {
                try {
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException ex) {
                    return isOverrideUrl;
                }
            }
        } catch (URISyntaxException ex) {
            // An unparseable URI is also reported as handled when overriding.
            return isOverrideUrl;
        }
    }

    private boolean handleUrlOverride(WebView view, String url) {
        return handleExternalUrl(view, url, true);
    }

    private boolean openMarket(Intent intent) {
        final String pkg = intent.getPackage();
        if (pkg != null) {
            final Intent appStoreIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + pkg));
            try {
                startActivity(appStoreIntent);
                return true;
            } catch (ActivityNotFoundException ex) {
                return false;
            }
        }
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CashBusBaseActivity.applyStatusBar(this, ColorResources.ColorWhite);
        setContentView(LayoutIds.cashbusactivity_web);
        readIntentExtras();
        initViews();
    }
}

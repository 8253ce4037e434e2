/*
 * Shows a privacy page in a WebView, loaded from the URL passed in the "privacy_url" extra, and
 * lets the user reject it or accept it. Links in the page that are not plain web URLs are turned
 * into browsable intents, with the app-market page as a fallback. Downloads go to any app that can
 * view the URL. Rejecting closes the screen. Accepting asks for contacts and camera permissions,
 * and any result of that request moves on to CashBusMainActivity.
 */
package com.privetor.llooaa.ui.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.fragment.CashBusMainActivity;
import com.privetor.llooaa.ui.myview.CashBusMyWebview;
import com.privetor.llooaa.ui.presenter.CashBusPrivacyPresenter;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import permission.PermissionCallbacks;
import permission.PermissionRequester;

import loading.LoadingHelper;

import app.callback.EmptyContentView;

public class CashBusPrivacyActivity extends CashBusBaseActivity<CashBusPrivacyPresenter, ViewDataBinding> implements EmptyContentView, PermissionCallbacks {


    public CashBusMyWebview webView;
    public ProgressBar progressBar;
    public Button rejectButton;
    public Button acceptButton;

    /**
     * Extra request headers, sent only with the initial loadUrl call for the privacy page.
     */
    public Map headers;
    /**
     * A new requester is built on each accept tap, so this field holds the one from the latest
     * request.
     */
    public PermissionRequester permissionRequester;


    /**
     * Accepts a string that either matches the Android web-URL pattern or passes URLUtil's
     * validity check, so some scheme-qualified strings can pass the second test alone.
     */
    private boolean isWebUrl(String url) {
        return Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(url);
    }

    // Non-web URLs are opened as browsable intents, falling back to the market page of the target package
    private boolean handleUrlLoading(WebView view, String url, boolean fallbackResult) {
        // Returns false for web URLs, which lets the WebView load them itself. For any other
        // scheme, returns true when an activity or the market page was started; otherwise it
        // returns fallbackResult.
        Intent intent;
        if (isWebUrl(url)) {
            return false;
        } else {
            try {
                // Parses intent: style URIs into a full Intent. The BROWSABLE category, together
                // with the cleared component and selector, limits resolution to activities that
                // declare themselves browsable for the intent's action and data.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setComponent(null);
                intent.setSelector(null);
            } catch (URISyntaxException e) {
                // A malformed URI gives fallbackResult. Through shouldOverrideUrl that is true, so
                // the WebView does not try to load the string itself.
                return fallbackResult;
            }
            intent.setComponent(null);
            intent.setSelector(null);
            PackageManager pm = this.getPackageManager();
            ResolveInfo resolveInfo = pm.resolveActivity(intent, 0);

            if (resolveInfo == null) {
                return this.openInMarket(intent) || fallbackResult;
            } else {
                try {

                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException notFound) {
                    return fallbackResult;
                }
            }
        }
    }

    /**
     * Passes true as the fallback, so a non-web URL that cannot be opened is swallowed rather than
     * loaded in the page.
     */
    private boolean shouldOverrideUrl(WebView view, String url) {
        return this.handleUrlLoading(view, url, true);
    }

    private boolean openInMarket(Intent intent) {
        // Without a package name in the intent there is no market page to build, so this returns
        // false and the caller's fallback decides.
        String packageName = intent.getPackage();
        if (packageName != null) {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent marketIntent = new Intent("android.intent.action.VIEW", uri);

            try {
                startActivity(marketIntent);
                return true;
            } catch (ActivityNotFoundException marketError) {
                return false;
            }
        } else {
            return false;
        }
    }


    @Override
    public void initView() {
        super.initView();
        webView = findViewById(ResourceIds.id_webview);
        progressBar = findViewById(ResourceIds.progressBar);
        rejectButton = findViewById(ResourceIds.btn_reject);
        acceptButton = findViewById(ResourceIds.btn_accept);
        WebSettings webSettings = webView.getSettings();

        // Appends a fixed marker to the device's default user agent rather than replacing it, so
        // the server sees both.
        webSettings.setUserAgentString(webSettings.getUserAgentString() +
                ";3.1415926NewCashBus&Qlend");

        webSettings.setDomStorageEnabled(true);
        // File access is off and mixed content is never allowed, while JavaScript, DOM storage and
        // geolocation stay enabled for the page.
        webSettings.setAllowFileAccess(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置不缓存

        headers = new HashMap<>();
        headers.put("userAgent", "3.1415926NewCashBus&Qlend");
        webView.loadUrl(getIntent().getStringExtra("privacy_url"),headers);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    view.loadUrl(request.getUrl().toString());  // 获取完整的URL
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });

        // Non-web links go through handleUrlLoading. Web links return false from it and fall
        // through to the default WebViewClient behaviour, which lets the WebView load them.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
                if (shouldOverrideUrl(webView, url)) {
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(webView, url);
                }
            }
        });

        // Any download is handed to an ACTION_VIEW intent for the URL. If no app can handle it,
        // the ActivityNotFoundException is swallowed and nothing happens.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException notFound) {
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Above 90 the bar is hidden. For example, 95 hides it, while 40 shows it and sets
                // it to 40.
                if (newProgress > 90){
                    progressBar.setVisibility(View.GONE);
                    return;
                }
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        });

        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejecting only closes the screen; no permission is requested.
                finish();
            }
        });

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestContactPermissions();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.cashbusactivity_privacy;
    }


    @Override
    public CashBusPrivacyPresenter createPresenter() {
        return new CashBusPrivacyPresenter(this);
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void onPermissionResult(int requestCode, String permission, int result) {
        // Ignores requestCode and result, so granting or denying both open the main screen and
        // close this one.
        startActivity(new Intent(this, CashBusMainActivity.class));
        finish();
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    public void requestContactPermissions() {
        String message = getResources().getString(StringIds.permission_tishi);
        permissionRequester = new PermissionRequester(this, this, this, true, message);
        // 300 is the request code passed on to the requester; onPermissionResult does not check
        // it.
        permissionRequester.request(300,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.CAMERA
        );
    }
}

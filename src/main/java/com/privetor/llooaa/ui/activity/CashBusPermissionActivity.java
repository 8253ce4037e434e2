/*
 * Shows a permissions and terms screen. A WebView loads the page named by the permission_url
 * extra, a checkbox enables the accept button, and a link in loan_tips opens the privacy_url extra
 * in CashBusWebActivity. Rejecting closes the screen, while accepting requests contacts and camera
 * access; any permission callback then marks the first open done and moves on to
 * CashBusMainActivity. Inside the WebView, links that are not web URLs are handed to other apps,
 * with a market lookup when no app resolves them. The presenter's privacy URL answer is only
 * stored in AppConfig.
 */
package com.privetor.llooaa.ui.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.entity.CashBusPrivacyAgreeUrlEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.fragment.CashBusMainActivity;
import com.privetor.llooaa.ui.myview.CashBusMyWebview;
import com.privetor.llooaa.ui.presenter.CashBusPermissionPresenter;

import app.resources.ColorResources;
import app.resources.DrawableResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

import app.callback.PrivacyView;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import permission.PermissionCallbacks;
import permission.PermissionRequester;

import loading.LoadingHelper;

import config.AppConfig;

import app.util.PrefsStore;
import app.util.UiUtils;

/**
 * 权限请求类
 */
public class CashBusPermissionActivity extends CashBusBaseActivity<CashBusPermissionPresenter, ViewDataBinding> implements PrivacyView, PermissionCallbacks {
    public CashBusMyWebview webView;
    public ProgressBar progress_bar;
    public Button btn_reject;
    public Button btn_accept;
    public TextView loan_tips;
    public CheckBox id_check;

    @Override
    public void initView() {
        super.initView();

        // The agreement URL request goes out before the views are looked up; its answer arrives in
        // showPrivacyUrl.
        presenter.fetchAgreementUrl(this);

        this.webView = findViewById(ResourceIds.id_webview);
        this.progress_bar = findViewById(ResourceIds.progressBar);

        btn_reject = findViewById(ResourceIds.btn_reject);
        btn_accept = findViewById(ResourceIds.btn_accept);
        loan_tips = findViewById(ResourceIds.loan_tips);
        id_check = findViewById(ResourceIds.id_check);
        id_check.setChecked(false);
        // 未勾选“同意”时，接受按钮禁用并显示灰色
        updateAcceptButton(false);
        // 自定义超链接
        setupPolicyLink(loan_tips);
        // 同意状态切换 -> 接受按钮启用状态
        id_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                updateAcceptButton(isChecked);
            }
        });
        // 初始化Webview设置
        WebSettings settings = webView.getSettings();
        String userAgent = settings.getUserAgentString(); // 获取默认的userAgent
        // The suffix is appended to the platform's default agent string, so every request from
        // this WebView carries it. The header map built below goes only with the first load.
        String realUserAgent = userAgent + ";3.1415926NewCashBus&Qlend";
        settings.setUserAgentString(realUserAgent);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);//禁止文件访问
        settings.setGeolocationEnabled(true);
        // Mixed content is never allowed, so an https page will not load http subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setJavaScriptEnabled(true);
        // With caching off, each visit fetches the page again.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        headers = new HashMap();
        headers.put("userAgent", "3.1415926NewCashBus&Qlend");
        String permission_url = getIntent().getStringExtra("permission_url");
        // Only an http or https URL is loaded; anything else, including a missing extra, leaves
        // the WebView blank.
        if (URLUtil.isNetworkUrl(permission_url)) {
            webView.loadUrl(permission_url, headers);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    view.loadUrl(request.getUrl().toString());
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        // Navigation is decided by handleUrl. Web URLs fall through to the default and load in the
        // WebView, and other schemes are sent to an outside app and reported as handled.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (handleUrl(view, url)) return true;
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Downloads go to any app that can view the URL. If none exists, the failure is swallowed
        // and nothing happens.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String assetPath, String mimeType, long contentLength) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Above 90 the bar hides: 95 hides it, while 60 shows it at 60. The bar comes back
                // if a later load reports lower progress.
                if (newProgress > 90) {
                    getProgressBar(CashBusPermissionActivity.this).setVisibility(View.GONE);
                } else {
                    getProgressBar(CashBusPermissionActivity.this).setVisibility(View.VISIBLE);
                    getProgressBar(CashBusPermissionActivity.this).setProgress(newProgress);
                }
            }
        });

        // 拒绝按钮事件
        btn_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 接受按钮事件
        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissions();
            }
        });
    }

    /**
     * Static accessor the WebChromeClient uses to reach the bar.
     */
    public static ProgressBar getProgressBar(CashBusPermissionActivity cashBusPermissionActivity) {
        return cashBusPermissionActivity.progress_bar;
    }


    @Override
    public int getLayoutId() {
        // Sets the status bar to white each time the layout id is requested.
        applyStatusBar(this, ColorResources.ColorWhite);
        return LayoutIds.cashbusactivity_permission;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public CashBusPermissionPresenter createPresenter() {
        return new CashBusPermissionPresenter(this);
    }

    // 根据勾选状态更新接受按钮的可用状态和背景
    public final void updateAcceptButton(boolean isChecked) {
        btn_accept.setEnabled(isChecked);
        btn_accept.setBackgroundResource(isChecked ? DrawableResources.cashbusbg_f27502_50 : DrawableResources.cashbusbg_979797_50);
    }


    /**
     * 动态判断权限
     */
    public void requestPermissions() {
        String str = getResources().getString(StringIds.permission_tishi);
        // A new helper is made on every call with request code 300, and the answer comes back to
        // onPermissionResult.
        permissionHelper = new PermissionRequester(this, this,
                this, true, str);
        permissionHelper.request(300, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
    }

    // WebView
    public Map headers;

    // 自定义超链接
    public final void setupPolicyLink(TextView loan_tips) {
        SpannableStringBuilder linkStr = new SpannableStringBuilder();
        linkStr.append(getString(StringIds.terms_service_privacy_policy));

        // The orange color and the clickable span both cover characters 32 to 46 of the resource
        // text. Those fixed offsets must lie inside the string or setSpan throws, and they must
        // move if the wording changes. EXCLUSIVE_INCLUSIVE lets text inserted right at the end
        // join the span.
        linkStr.setSpan(new ForegroundColorSpan(Color.parseColor("#F27502")),
                32, 46, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        linkStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Rapid repeat taps are dropped, so only one web screen opens.
                if (UiUtils.isRapidClick()) {
                    return;
                }
                Intent intent = new Intent(CashBusPermissionActivity.this, CashBusWebActivity.class);
                // The URL comes from this screen's privacy_url extra, not from the AppConfig value
                // set in showPrivacyUrl.
                intent.putExtra("url", getIntent().getStringExtra("privacy_url"));
                intent.putExtra("isshow", true);
                intent.putExtra("title", "Privacy Policy");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The default draw state is kept, then overridden with the same orange and an
                // underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#F27502"));
                ds.setUnderlineText(true);
            }
        }, 32, 46, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight hides the tap highlight, and LinkMovementMethod is what lets the
        // span receive clicks.
        loan_tips.setHighlightColor(Color.TRANSPARENT);
        loan_tips.setText(linkStr);
        loan_tips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // 处理url的跳转
    private boolean handleUrl(WebView view, String url) {
        // Passing true means a URL that cannot be opened is still reported as handled, so the
        // WebView does not try to load it.
        return openExternalUrl(view, url, true);
    }

    private boolean openExternalUrl(WebView view, String url, boolean fallbackResult) {
        // Web URLs return false so the WebView loads them itself.
        if (isWebUrl(url)) {
            return false;
        }
        try {
            // The URL is parsed as an intent URI. Adding BROWSABLE and clearing component and
            // selector means it can only reach activities that accept browser links; a tel: link,
            // for example, goes to whichever app handles it.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            PackageManager pm = getPackageManager();
            ResolveInfo info = pm.resolveActivity(intent, 0);
            if (info == null) {
                // When no app matches, a package named in the URI is tried on the market;
                // otherwise fallbackResult is returned.
                return openMarket(intent) || fallbackResult;
            }
            startActivity(intent);
            return true;
        } catch (URISyntaxException e) {
            // A malformed URI or a failed start also returns fallbackResult.
            return fallbackResult;
        } catch (ActivityNotFoundException e) {
            return fallbackResult;
        }
    }

    private boolean isWebUrl(String url) {
        // Either check alone is enough to count as a web URL.
        return Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(url);
    }

    private boolean openMarket(Intent intent) {
        // Without a package there is nothing to look up, so false is returned.
        String packageStr = intent.getPackage();
        if (packageStr != null) {
            Uri uri = Uri.parse("market://details?id=" + packageStr);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(marketIntent);
                return true;
            } catch (ActivityNotFoundException ignored) {
            }
        }
        return false;
    }


    @Override
    public void showPrivacyUrl(CashBusPrivacyAgreeUrlEntity.DataBean data) {
        // Only stored; nothing on this screen reads AppConfig.privacyUrl.
        AppConfig.privacyUrl = data.getUrl();
    }


    @Override
    public void onPermissionResult(int requestCode, String permission, int result) {
        // Every callback, whatever its code, permission or result, marks the first open done,
        // starts CashBusMainActivity and closes this screen.
        PrefsStore.setFirstOpen(this, false);
        startActivity(new Intent(this, CashBusMainActivity.class));
        finish();
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    public PermissionRequester permissionHelper;


}

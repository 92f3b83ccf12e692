/*
 * Shows a web page whose address and title arrive in the Activity_URL and Activity_title intent
 * extras. initView sets the header title and back action, enables JavaScript, applies the
 * mixed-content setting, and installs a WebViewClient that keeps navigation inside this view,
 * sends tel: links to the dialer, and switches the empty layout between loading and content as
 * each page starts and finishes.
 */
package cn.valsavo.app.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import cn.valsavo.app.R;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.EmptyLayout;
import cn.valsavo.app.widget.view.HeaderLayout;

public class WebViewActivity extends BaseActivity {
    @Bind(R.id.webView_header)
    HeaderLayout mWebViewHeader;
    @Bind(R.id.webView)
    WebView mWebView;
    @Bind(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    @Override
    protected void setUpActivityComponent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("Activity_URL");
        String title = getIntent().getStringExtra("Activity_title");
        mWebViewHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                // The back button closes the activity through AppManager.
                AppManager.getInstance().finishActivity();
            }
        });
        mWebViewHeader.setTitle(title);
        mWebView.getSettings().setJavaScriptEnabled(true);
        compat();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A tel: link opens the dialer with the number filled in and reloads the current
                // page; any other link loads in this view, and returning true keeps the WebView
                // from handling it again itself.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    view.reload();
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Each page load shows the loading view until onPageFinished switches back to
                // content.
                mEmptyLayout.showLoading();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                mEmptyLayout.showContent();
            }
        });
        mWebView.loadUrl(url);
    }

    @SuppressLint("NewApi")
    public void compat() {
        // Runs only above KitKat, that is on Lollipop and later, where setMixedContentMode exists;
        // compatibility mode lets a secure page load some insecure content.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            mWebView.getSettings()
                    .setMixedContentMode(
                            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            // AndroidLOLLIPOP默认禁止了Mixed Content，WebView需要进行单独设置
        }

    }
}

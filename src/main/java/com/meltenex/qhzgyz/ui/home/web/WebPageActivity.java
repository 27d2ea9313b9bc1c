/*
 * Shows a web page in a WebView: init sets the title from the launching intent, enables
 * JavaScript, keeps navigation inside the view and loads the intent's URL after HostSetting
 * resolves it, while a chrome client feeds load progress into the bar. The back view steps through
 * the WebView's history and closes the screen only when there is none left.
 */
package com.meltenex.qhzgyz.ui.home.web;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.network.HostSetting;

/**
 * 类描述：web页面。Shows the page of the "web_url" extra under the title of the "web_title" extra,
 * with a progress bar while it loads.
 */
public class WebPageActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.pb_web_page)
    ProgressBar mProgressBar;

    @Override
    protected int getContentView() {
        return R.layout.activity_web_page;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        mTvTitle.setText(intent.getStringExtra("web_title"));
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes followed links load inside this WebView rather than in
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar field may already be null while the page still reports progress.
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                    // Example: progress 40 shows the bar at 40; progress 100 hides it.
                    mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
        mWebView.loadUrl(HostSetting.resolve(intent.getStringExtra("web_url")));
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View v) {
        if (v.getId() == R.id.common_back) {
            // Steps back through the page history before leaving the screen.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
    }
}

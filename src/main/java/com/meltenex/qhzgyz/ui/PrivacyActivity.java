/*
 * Screen that shows a privacy page in a WebView. init sets the title and configures the WebView,
 * which then loads the URL returned by HostSetting.resolve. The back view closes the activity.
 */
package com.meltenex.qhzgyz.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.network.HostSetting;

public class PrivacyActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_back)
    TextView mTvBack;
    @BindView(R.id.web_privacy)
    WebView mWebView;

    @Override
    protected int getContentView() {
        return R.layout.activity_privacy;
    }

    @Override
    public void init() {
        mTvTitle.setText("用户隐私");
        initWebSetting();
    }

    @SuppressLint("JavascriptInterface")
    private void initWebSetting() {
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript is turned on before loadUrl so the page's scripts run from the first load.
        // Scripts may also open windows on their own.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.loadUrl(HostSetting.resolve("http://cdn.privacy-host.example/html/schoolcontractvivo.html"));
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }
}

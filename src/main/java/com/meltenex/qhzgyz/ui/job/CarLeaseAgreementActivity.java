/*
 * Loads the intent's URL, resolved by HostSetting, into a JavaScript-enabled WebView and sets the
 * title from the intent. The stateful layout is switched straight to its content state, with no
 * loading or error state, and the back view closes the screen without walking the page history.
 */
package com.meltenex.qhzgyz.ui.job;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.network.HostSetting;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

/**
 * 车位租赁协议：shows the page of the "web_url" extra under the "web_title" extra, in the web page
 * layout the share screen uses.
 */
public class CarLeaseAgreementActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.web_share_web_page)
    WebView mWebView;
    @BindView(R.id.sfl_share_web_page)
    StatefulLayout mStatefulLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_share_web_page;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        mTvTitle.setText(intent.getStringExtra("web_title"));
        mStatefulLayout.showContent();
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Keeps followed links loading inside this WebView.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(HostSetting.resolve(intent.getStringExtra("web_url")));
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        if (view.getId() == R.id.common_back) {
            finish();
        }
    }
}

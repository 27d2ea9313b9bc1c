/*
 * Screen that shows a web page whose title and address come from the starting intent's web_title
 * and web_url extras. init shows a wait dialog, starts loading the address and installs clients so
 * links keep loading inside the WebView and the dialog closes when a page finishes. The back key
 * walks the WebView's history before leaving the screen, and onDestroy empties, detaches and
 * destroys the WebView.
 */
package com.meltenex.qhzgyz.ui.home.hom;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;

public class SmartTravelActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.wv_smart_travl)
    WebView mWebView;

    @Override
    public void init() {
        String title = getIntent().getStringExtra("web_title");
        mTvTitle.setText(title);
        String url = getIntent().getStringExtra("web_url");
        // The dialog stays up until onPageFinished calls WaitDialog.dismiss, so each finished
        // page, including followed links, closes it.
        WaitDialog.show(this, "正在加载...");
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in the same view and returning true keeps navigation inside
                // this WebView rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                WaitDialog.dismiss();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key with history left is consumed; any other key, or back on the first
        // page, falls through to the default handling, which for back normally closes the
        // activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Blank content is loaded and history cleared first, then the view is removed from its
            // parent before destroy is called; nulling the field afterwards makes the check above
            // skip this block on any later call.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        // Only common_back is handled; it closes the screen, and other ids are ignored.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_smart_travel;
    }
}

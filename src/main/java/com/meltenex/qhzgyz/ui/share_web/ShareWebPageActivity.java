/*
 * Shows a web page whose title, URL and share texts arrive as intent extras, and lets the user
 * share that URL to WeChat from a bottom sheet. init sets up the WebView and starts the load. The
 * WebViewClient forwards finish and error events to interWebListener, which calls showStateLayout
 * to switch the StatefulLayout and, on finish, reveal the share button. Tapping that button opens
 * showShareDialog, and both of its share targets end in shareWChat with a different type. Back
 * presses step through the WebView history before closing, and onDestroy releases the WebView.
 */
package com.meltenex.qhzgyz.ui.share_web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.ycbjie.webviewlib.InterWebListener;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.network.HostSetting;
import com.meltenex.qhzgyz.ui.wchat_utils.WeChatShareUtil;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.yc.fragment.BottomDialogFragment;
import com.meltenex.qhzgyz.widght.round.RoundLinearLayout;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import org.xutils.common.util.DensityUtil;

/**
 * 类描述：分享web页面
 */
public class ShareWebPageActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.web_share_web_page)
    WebView mWebView;
    @BindView(R.id.sfl_share_web_page)
    StatefulLayout mStatefulLayout;

    /**
     * Obtained in init; shareWChat uses it without a null check, so init must run before the share
     * button can be tapped.
     */
    private WeChatShareUtil mWeChatShareUtil;
    /**
     * Rebuilt on every showShareDialog call; the sheet's buttons read this field to dismiss the
     * instance currently shown.
     */
    private BottomDialogFragment mShareDialog;

    /**
     * These four are filled from intent extras in init; an extra missing from the intent leaves
     * its field null rather than the empty default.
     */
    private String mShareUrl = "";
    private String mShareTitle = "";
    private String mShareDesc = "";
    private String mWebTitle = "";
    @Override
    protected int getContentView() {
        return R.layout.activity_share_web_page;
    }

    @Override
    public void init() {
        // Content is shown at once so the WebView is visible while it loads; showStateLayout may
        // later swap it for the empty view.
        mStatefulLayout.showContent();

        mWeChatShareUtil = WeChatShareUtil.getInstance(this);

        Intent intent = getIntent();
        mWebTitle = intent.getStringExtra("web_title");
        mShareUrl = intent.getStringExtra("web_url");
        mShareDesc = intent.getStringExtra("web_share_desc");
        mShareTitle = intent.getStringExtra("web_share_title");

        mTvTitle.setText(mWebTitle);

        Drawable drawableR = getResources().getDrawable(R.mipmap.ic_g_share);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableR, null);
        mTvRight.setCompoundDrawablePadding(4);
        // The share button stays hidden until the page reports it has finished loading, when
        // showStateLayout(true) makes it visible.
        mTvRight.setVisibility(View.GONE);


        Logger.d("WebView--url-->" + mShareUrl);

        // Mixed-content mode lets an HTTPS page load HTTP subresources; the setter exists from API
        // 21, and this check applies it only above 21.
        if (Build.VERSION.SDK_INT > 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // Page callbacks are forwarded to interWebListener, so both load outcomes go through
        // showStateLayout.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                interWebListener.hindProgressBar();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                interWebListener.showErrorView();
            }
        });
        // The URL is passed through HostSetting.resolve before loading, while shareWChat later
        // sends the unresolved mShareUrl.
        mWebView.loadUrl(HostSetting.resolve(mShareUrl));
        // For this one share title, the URL extra is rendered as inline HTML text through
        // loadDataWithBaseURL, issued right after the loadUrl call.
        if ("签到有好礼".equals(mShareTitle)){
            mWebView.loadDataWithBaseURL(null,mShareUrl,"text/html;charset=utf-8",null,null);
        }

    }

    /**
     * web加载完毕后的回调
     */
    private InterWebListener interWebListener = new InterWebListener() {
        // Reached from onPageFinished; passing true shows the content and reveals the share
        // button.
        @Override
        public void hindProgressBar() {
            showStateLayout(true);
        }

        @Override
        public void showErrorView() {
            showStateLayout(false);
        }

        @Override
        public void startProgress(int newProgress) {
            Logger.d("web--进度条->" + newProgress);
        }
    };

    /**
     * 页面状态更新
     *
     * @param success
     */
    private void showStateLayout(boolean success) {
        // The null checks cover callbacks that arrive after the bound views are gone; on failure
        // the share button keeps whatever visibility it had.
        if (mStatefulLayout != null) {
            if (success) {
                if (mTvRight != null) {
                    mTvRight.setVisibility(View.VISIBLE);
                }
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty("暂无详情");
            }
        }
    }

    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right://分享
                showShareDialog();
                break;
        }
    }

    /**
     * 展示分享弹窗
     */
    private void showShareDialog() {
        // Each opening builds a new sheet whose buttons are wired in bindView once its layout is
        // inflated.
        mShareDialog = new BottomDialogFragment();
        mShareDialog.setFragmentManager(getSupportFragmentManager());
        mShareDialog.setViewListener(new BottomDialogFragment.ViewListener() {
            @Override
            public void bindView(View v) {
                TextView mTvCancel = v.findViewById(R.id.dialog_good_share_cancel);
                RoundLinearLayout mLlCircle = v.findViewById(R.id.dialog_good_share_circle);
                RoundLinearLayout mLlFriend = v.findViewById(R.id.dialog_good_share_friend);

                mTvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mShareDialog != null) {
                            mShareDialog.dismissDialogFragment();
                        }
                    }
                });
                // Each share button dismisses the sheet first and then shares: the circle button
                // passes type 2 and the friend button type 1.
                mLlCircle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mShareDialog != null) {
                            mShareDialog.dismissDialogFragment();
                        }
                        shareWChat(2);
                    }
                });
                mLlFriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mShareDialog != null) {
                            mShareDialog.dismissDialogFragment();
                        }
                        shareWChat(1);
                    }
                });
            }
        });
        mShareDialog.setLayoutRes(R.layout.dialog_good_share);
        mShareDialog.setDimAmount(0.5f);
        mShareDialog.setTag("ShareBottomDialog");
        mShareDialog.setCancelOutside(true);
        // The sheet is a quarter of the screen height, for example 1920 px tall gives 480 px.
        mShareDialog.setHeight(DensityUtil.getScreenHeight() / 4);
        mShareDialog.show();
    }



    /**
     * Maps type 1 to a final shareUrl argument of 0 and any other type to 1, sending the URL,
     * title, description and a thumbnail decoded from an app icon resource.
     */
    private void shareWChat(int type) {
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_qhzgyz); //缩略图
        boolean b = false;
        if (1 == type) {
            b = mWeChatShareUtil.shareUrl(mShareUrl, mShareTitle, bmp, mShareDesc, 0);
        } else {
            b = mWeChatShareUtil.shareUrl(mShareUrl, mShareTitle, bmp, mShareDesc, 1);
        }

        // On a false result only a warning tip is shown, and the preference keys below are left
        // unchanged.
        if (!b) {
            TipDialog.show(ShareWebPageActivity.this, "分享失败", TipDialog.TYPE.WARNING);
            return;
        }

        // After a successful share call, stores share_web under wchat_share_type and blanks
        // wchat_share_type_intent in the default shared preferences.
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "wchat_share_type", "share_web");
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "wchat_share_type_intent", "");
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed and the field nulled so later back presses see null; any
        // exception is caught so super.onDestroy still runs.
        try {
            if (mWebView != null) {
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {//点击返回按钮的时候判断有没有上一页
            mWebView.goBack(); //后退
            return;
        }
        // Only once the WebView has no history left does the screen close.
        handleFinish();
    }

    public void handleFinish() {
        // finishAfterTransition exists from API 21 and lets an exit transition run before
        // finishing; older versions finish directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }
}

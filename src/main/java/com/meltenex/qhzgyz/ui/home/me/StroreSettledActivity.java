/*
 * Shows the merchant sign-up web pages in a WebView and turns the native toolbar into controls for
 * that web app. init builds the toolbar first, then configures the WebView and loads the start URL
 * with the stored access token and area token appended. Page titles reported by the
 * WebChromeClient set both the right-button label and the isOnClick code, and a right-button click
 * then calls the page's AppMethod for that code. Image uploads requested by the page open a system
 * chooser, and onActivityResult hands the chosen URIs back through whichever file callback is
 * pending.
 */
package com.meltenex.qhzgyz.ui.home.me;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;

import java.net.URLEncoder;

/**
 * 商家入驻
 */
public class StroreSettledActivity extends BaseMvpActivity {


    @BindView(R.id.common_back)
    TextView cl_left_black;
    @BindView(R.id.common_title)
    TextView tv_title_center;
    @BindView(R.id.common_right)
    TextView tv_bar_right_click;
    /**
     * Not bound by the generated binding class; it is looked up with findViewById in initWebView.
     */
    private WebView wv_bs;
    private String url = "http://mall.vendor.example/proprietor/#/menu?";
    /**
     * 0 means the right button does nothing, and 1 to 5 each select one AppMethod target; only
     * onReceivedTitle changes it.
     */
    private int isOnClick = 0;
    /**
     * 图片选择
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Set by onShowFileChooser, while uploadMessage is set by the older openFileChooser overloads;
     * at most one is expected to be pending, and each is nulled once answered.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code that onActivityResult matches to recognise results from the image chooser.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;

    @Override
    public void init() {
        // The toolbar lambdas read wv_bs only when clicked, so building them before initWebView
        // assigns the field is fine as long as no click arrives first.
        initToolBar();
        initWebView();
    }

    /**
     * 初始化titlebar
     */
    private void initToolBar() {
        tv_title_center.setVisibility(View.VISIBLE);
        cl_left_black.setVisibility(View.VISIBLE);
        tv_bar_right_click.setVisibility(View.VISIBLE);
        tv_title_center.setText("商家入驻");
        // Back on the toolbar steps through the WebView's history first and finishes the activity
        // only when there is no earlier page, the same rule onKeyDown applies to the hardware key.
        cl_left_black.setOnClickListener(v -> {
            if(wv_bs.canGoBack()){
                wv_bs.goBack();
            }else {
                finish();
            }
        });

        tv_bar_right_click.setText("");

        // Each code runs JavaScript in the current page, so the page must define AppMethod; for
        // example, after the title "卡券列表" sets code 2, a click runs AppMethod('open', 'addCard').
        tv_bar_right_click.setOnClickListener(v -> {
            if (isOnClick == 1) {
                wv_bs.loadUrl("javascript:AppMethod('open', 'IncomeDetail')");
            } else if (isOnClick == 2) {
                wv_bs.loadUrl("javascript:AppMethod('open', 'addCard')");
            } else if (isOnClick == 3) {
                wv_bs.loadUrl("javascript:AppMethod('open', 'getMoneyList')");
            } else if (isOnClick == 4) {
                wv_bs.loadUrl("javascript:AppMethod('open', 'scopeAdd')");
            } else if (isOnClick == 5) {
                wv_bs.loadUrl("javascript:AppMethod('open', 'cardTypeAdd')");
            }

        });

    }


    /**
     * 初始化 WebView
     */
    private void initWebView() {

        wv_bs = findViewById(R.id.web_store);
        initWebViewSetting();

    }

    /**
     * 对WebView进行设置
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initWebViewSetting() {

        WebSettings settings = wv_bs.getSettings();

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // DOM storage is enabled so pages that keep state in localStorage or sessionStorage work.
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");

        //允许内容访问(默认true)
        settings.setAllowContentAccess(true);
        //允许文件访问
        settings.setAllowFileAccess(true);


        //是否允许通过file url加载的Js代码读取其他的本地文件 JELLY_BEAN 前默认为允许，JELLY_BEAN 后为禁止
        settings.setAllowFileAccessFromFileURLs(false);
        //是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https) JELLY_BEAN 前默认为允许，JELLY_BEAN 后为禁止
        settings.setAllowUniversalAccessFromFileURLs(false);

        settings.setJavaScriptEnabled(true);

        // 支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        wv_bs.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles are matched exactly; any other title, including a null one, clears the
                // label and resets the code to 0 so a stale action cannot fire on the wrong page.
                if ("我的收入".equals(title)) {
                    tv_bar_right_click.setText("收入明细");
                    isOnClick = 1;
                } else if ("卡券列表".equals(title)) {
                    tv_bar_right_click.setText("添加卡券");
                    isOnClick = 2;
                } else if ("账户提现".equals(title)) {
                    isOnClick = 3;
                    tv_bar_right_click.setText("提现记录");
                } else if ("售卖小区".equals(title)) {
                    isOnClick = 4;
                    tv_bar_right_click.setText("添加小区");
                } else if ("选择提现方式".equals(title)) {
                    isOnClick = 5;
                    tv_bar_right_click.setText("添加");
                } else {
                    tv_bar_right_click.setText("");
                    isOnClick = 0;
                }

                // The native title always mirrors the page title, even when no action matches.
                tv_title_center.setText(title);
            }

            //Android 2.X访问
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                // These openFileChooser overloads are not overrides; the WebView finds them by
                // signature on older platform versions, and each stores the single-URI callback.
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            //Android 3.0+访问
            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            //Android 4.1+访问
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                // Returning true tells the WebView that this callback will be answered later,
                // which onActivityResultAboveL does with either URIs or null.
                return true;
            }
        });

        // Only the area token is passed through toURLEncoded, and the access token is appended as
        // stored; a missing preference becomes an empty value, for example
        // "...menu?token=&AreaToken=".
        String targetUrl = url + "token=" + SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "access_token", "") + "&AreaToken=" + toURLEncoded(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "area_token", ""));
        Logger.d("---->" + url);

        wv_bs.loadUrl(targetUrl);
    }

    //调用文件目录或照片
    private void openImageChooserActivity() {

        final Intent imageIntent = new Intent(Intent.ACTION_GET_CONTENT);
        imageIntent.addCategory(Intent.CATEGORY_OPENABLE);
        imageIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(imageIntent, "Images Choose"),
                FILE_CHOOSER_RESULT_CODE);

    }

    /**
     * 选择图片的的回调
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Without a pending callback the result is ignored, for example when the activity was
            // recreated and lost the callback fields.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // A cancelled pick or a missing intent gives null, which tells the page's upload field
            // that nothing was chosen.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                // The multi-URI path takes priority when both callbacks are set.
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        // Any result code other than RESULT_OK leaves results null, which the WebView treats as a
        // cancelled selection.
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // With a multi-item selection each ClipData entry fills one slot, so three picked
                // images give a three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A non-null data string replaces any array built from ClipData with a single URI.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        // The callback is cleared after it answers so a later result cannot reach it a second
        // time.
        uploadMessageAboveL = null;
    }



    /**
     * 点击返回上一页面而不是退出浏览器
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous web page while one exists and is otherwise left to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv_bs.canGoBack()) {
            wv_bs.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 编码
     *
     * @param source
     * @return
     */
    public static String toURLEncoded(String source) {
        // Null and empty input both return "" without calling the encoder.
        if (source == null || source.equals("")) {
            Logger.d("toURLEncoded error:" + source);
            return "";
        }
        try {
            // The bytes from getBytes use the platform default charset and are read back as UTF-8;
            // URLEncoder then form-encodes, so "a b&c" becomes "a+b%26c". Any exception is logged
            // and gives "".
            String str = new String(source.getBytes(), "UTF-8");
            str = URLEncoder.encode(str, "UTF-8");
            return str;
        } catch (Exception ex) {
            Logger.e("toURLEncoded error:" + source, ex);
            return "";

        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_store_settle;
    }
}

/*
 * Hosts a remote rich-text editor page in a WebView and bridges it with native code. init loads
 * the page, and the page then calls onload through the "nativemethod" interface, which pushes the
 * incoming "web_content" extra into the editor with setHtml. When the page calls openimg, a picker
 * returns up to three images under request code 800. Those images are compressed, uploaded by the
 * presenter, and their returned URLs are passed to setImg. Submit reads getHtml, unescapes the
 * returned JSON string and hands it back as the "web_content" result before finishing.
 */
package com.meltenex.qhzgyz.ui.web_edit;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.common.pv.presenter.UploadPicturePresenter;
import com.meltenex.qhzgyz.common.pv.view.UploadPictureView;
import com.meltenex.qhzgyz.common.utils.PictureCompressListener;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.HostSetting;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.utils.picture.MimeType;
import com.meltenex.qhzgyz.utils.picture.engine.impl.GlideEngine;
import com.meltenex.qhzgyz.utils.picture.internal.entity.CaptureStrategy;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;

import java.io.File;
import java.util.List;

@CreatePresenter(presenter = {UploadPicturePresenter.class})
public class HtmlCreateActivity extends BaseMvpActivity<UploadPicturePresenter> implements UploadPictureView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.web_webt_create)
    WebView mWebView;

    // Cached from getPresenter in init and used by the compression callback to start uploads, so
    // init has to run before any picture is chosen.
    private UploadPicturePresenter mUploadPicturePresenter;
    // HTML passed in by the caller; init overwrites the empty default, so it becomes null if the
    // extra is absent.
    private String mHtmlContent = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_webt_create;
    }

    @Override
    public void init() {
        // Stays on screen until the page reports back through onload, which dismisses it.
        WaitDialog.show(this, "正在加载...");
        mUploadPicturePresenter = getPresenter();
        mHtmlContent = getIntent().getStringExtra("web_content");
        mTvTitle.setText("文本编辑");
        mTvRight.setText("提交");
        WebSettings webSettings = mWebView.getSettings();
        // The editor's setHtml, getHtml and setImg are all driven by script, so JavaScript has to
        // be enabled.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Only the @JavascriptInterface methods, openimg and onload, are callable from the page
        // under the name nativemethod.
        mWebView.addJavascriptInterface(this, "nativemethod");
        mWebView.loadUrl(HostSetting.resolve("https://cdn.editor.example/edit/"));
    }

    @JavascriptInterface
    public void openimg() {
        // Called by the page. The request code 800 must match the check in onActivityResult, so
        // change both together.
        Matisse.from(HtmlCreateActivity.this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .maxSelectable(3)//最大选择数量
                .showSingleMediaType(true)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))//列表中显示的每个项目的所需大小
                .restrictOrientation(-1)//限制此活动仅支持纵向或横向。
                .thumbnailScale(0.85f)//每个缩略图的缩放比例。
                .imageEngine(new GlideEngine())//图像加载引擎
                .capture(true)//包含相机功能
                .captureStrategy(new CaptureStrategy(true, "com.meltenex.qhzgyz.updateFileProvider", "test"))
                .forResult(800);
    }

    @JavascriptInterface
    public void onload() {
        WaitDialog.dismiss();
        // Wraps the escaped HTML in a single-quoted JS literal; for example, content <p>it's</p>
        // becomes javascript:setHtml('<p>it\'s</p>').
        final String webMothod = "javascript:setHtml('" + escapeJsString(mHtmlContent) + "')";
        Logger.d("加载完成-->" + webMothod);
        // Bridge methods run off the UI thread, but WebView calls must be made on it, so the load
        // is posted to the view.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(webMothod);
            }
        });
    }

    //转义为JS单引号字符串内容
    private String escapeJsString(String str) {
        // Backslashes are doubled first so that the backslashes added for quotes and line breaks
        // are not doubled again. String.valueOf turns a null input into the text null.
        return String.valueOf(str).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored.
        if (requestCode == 800 && resultCode == RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            List<String> list = Matisse.obtainPathResult(data);
            Logger.d("选择照片的个数-uriList->" + uriList.size() + "---list-->" + list.size() + "<--图片-->"
                    + uriList + "<--图片-->" + list);
            // Proceeds only when every selected Uri has a matching file path and at least one
            // image was chosen; otherwise it reports a load failure.
            if (uriList.size() == list.size() && list.size() > 0) {
                WaitDialog.show(this, "正在加载...");
                compressPicture(list);
            } else {
                TipDialog.show(this, "图片加载失败", TipDialog.TYPE.ERROR);
            }
        }
    }

    private void compressPicture(List<String> uris) {
        PictureUtils.lubanCompress(this, uris, new PictureCompressListener() {
            @Override
            public void compressSuccess(List<File> imgFiles) {
                // Compressed files go straight to upload, and the outcome returns through
                // iconUploadSuccess or iconUploadFail.
                mUploadPicturePresenter.iconUpload(imgFiles);
            }

            @Override
            public void compressFail(String msg) {
                TipDialog.show(HtmlCreateActivity.this, msg, TipDialog.TYPE.ERROR);
            }
        });
    }


    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                getInputWebTxt();
                break;
        }
    }

    //获取webView数据
    private void getInputWebTxt() {
        WaitDialog.show(this, "正在加载...");
        // The callback receives the script result JSON-encoded, so a string comes back in quotes
        // with escape sequences, which unicodeToUtf8 undoes.
        mWebView.evaluateJavascript("javascript:getHtml()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Logger.d("html--->" + value);
                // A blank result keeps the editor open and asks the user to enter content.
                if (StringUtils.isNotBlank(value)) {
                    WaitDialog.dismiss();
                    String html = unicodeToUtf8(value);
                    Logger.d("html-decode----->" + html);
                    Intent intent = new Intent();
                    intent.putExtra("web_content", html);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    TipDialog.show(HtmlCreateActivity.this, "请编辑文本内容", TipDialog.TYPE.WARNING);
                }
            }
        });
    }

    @Override
    public void iconUploadSuccess(Response<List<String>> response) {
        Logger.d("上传图片成功--->" + response);
        if (response.getData() != null && response.getData().size() > 0) {
            // The uploaded image URLs are joined by ZgStringUtils.listToStr into one setImg
            // argument. An empty or missing list is reported as a failure instead.
            final String imgUp = "javascript:setImg('" + ZgStringUtils.listToStr(response.getData()) + "')";
            Logger.d("-->" + imgUp);
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    WaitDialog.dismiss();
                    mWebView.loadUrl(imgUp);
                }
            });
        } else {
            TipDialog.show(this, "图片加载失败", TipDialog.TYPE.ERROR);
        }
    }

    @Override
    public void iconUploadFail(ApiException apiException) {
        TipDialog.show(this, apiException.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void onBackPressed() {
        // Finishes without setting a result, so the caller receives a cancelled result and keeps
        // its old content.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, and an exception there is printed
        // rather than stopping teardown.
        try {
            mWebView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    //Unicode转UTF-8
    private String unicodeToUtf8(String str) {
        int i;
        char c;
        int offset = 0;
        int length = str.length();
        StringBuffer build = new StringBuffer(length);
        while (offset < length) {
            int offset2 = offset + 1;
            c = str.charAt(offset);
            if (c == '\\') {
                // offset now skips both the backslash and the escape letter, while offset2 points
                // at the letter read next.
                offset = offset2 + 1;
                c = str.charAt(offset2);
                if (c == 'u') {
                    i = 0;
                    for (int i2 = 0; i2 < 4; i2++) {
                        offset2 = offset + 1;
                        c = str.charAt(offset);
                        switch (c) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                i = ((i << 4) + c) - 48;
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                i = (((i << 4) + 10) + c) - 65;
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                i = ((i << 4) + 10) + c - 97;
                                break;
                            // A non-hex char still uses up one of the four positions but adds
                            // nothing to the value.
                            default:
                                break;
                        }
                        offset = offset2;
                    }
                    build.append((char) i);
                } else {
                    if (c == 't') {
                        c = '\t';
                    } else if (c == 'r') {
                        c = '\r';
                    } else if (c == 'n') {
                        c = '\n';
                    } else if (c == 'f') {
                        c = '\f';
                    }
                    // Any other escaped char, such as a quote, slash or backslash, is appended
                    // without its backslash.
                    build.append(c);
                }
            } else {
                build.append(c);
                offset = offset2;
            }
        }
        // Removes at most one leading and one trailing quote, the pair that JSON encoding wrapped
        // around the string.
        return StringUtils.removeEnd(StringUtils.removeStart(build.toString(), "\""), "\"");
    }
}

/*
 * Detail page for one question or news item: init clears the notification that opened it, sets up
 * the WebView, shows a wait dialog and asks WebInfoPresenter for the item chosen by the "type" and
 * "p_id" extras. On success the title and time go into text views, and the body HTML is wrapped by
 * getHtmlData and loaded through initRichText. On failure an error tip shows the message from the
 * ApiException.
 */
package com.meltenex.qhzgyz.ui.home.me;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.me.OnlineProblemInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.me.presenter.WebInfoPresenter;
import com.meltenex.qhzgyz.ui.home.me.view.WebInfoView;
import com.meltenex.qhzgyz.utils.notify.NotificationUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;

/**
 * 常见问题详情
 */
@CreatePresenter(presenter = WebInfoPresenter.class)
public class OnlineProblemInfoActivity extends BaseMvpActivity<WebInfoPresenter> implements WebInfoView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.web_show)
    WebView mWebView;
    @BindView(R.id.online_problem_info_time)
    TextView mTvTime;//时间
    @BindView(R.id.online_problem_info_name)
    TextView mTvName;//title


    private WebInfoPresenter mWebInfoPresenter;
    private String mType;

    @Override
    protected int getContentView() {
        return R.layout.activity_online_problem_info;
    }

    @Override
    public void init() {

        // pushId defaults to 0 when the screen is started without it.
        int pushId = getIntent().getIntExtra("pushId",0);
        NotificationUtils notificationManager = new NotificationUtils(this);
        notificationManager.clearNotificationById(pushId);

        mWebInfoPresenter = getPresenter();
        mTvTitle.setText("详情");
        String pId = getIntent().getStringExtra("p_id");
        mType = getIntent().getStringExtra("type");
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript is on for the loaded body, and zoom is off in all three forms, so the
        // viewport set in getHtmlData governs layout.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false); //不支持缩放
        webSettings.setBuiltInZoomControls(false); //禁用内置缩放装置
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                //用原生对话框显示js的alert
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setMessage(message).setPositiveButton("确定", null);
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.show();
                // confirm() is called right away, so page script continues without waiting for the
                // user to tap OK on the native dialog.
                result.confirm();
                return true;
            }
        });
        WaitDialog.show(this, "正在加载...");
        // Only "problem" and "new_not" start a request; each calls its own presenter method with
        // the same p_id.
        if("problem".equals(mType)) {
            mWebInfoPresenter.getBroblemInfo(pId);
        } else if("new_not".equals(mType)) {
            mWebInfoPresenter.getNewsNotInfo(pId);
        }

    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void getProblemInfoSuccess(Response<OnlineProblemInfoBean> response) {
        WaitDialog.dismiss();
        // With no data in the reply, the title, time and web content stay as laid out.
        if(response.getData() != null) {
            OnlineProblemInfoBean data = response.getData();
            mTvName.setText(data.getTitle());
            mTvTime.setText(data.getCreate_time());

            initRichText(data.getContent());
        }

    }

    @Override
    public void getProblemInfoFail(ApiException e) {
        TipDialog.show(OnlineProblemInfoActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

     public void initRichText(String texts) {
        if(mWebView != null) {
            // Null base and history URLs load the wrapped string as UTF-8 HTML; the null check
            // covers a reply arriving once the view field has been cleared.
            mWebView.loadDataWithBaseURL(null, getHtmlData(texts), "text/html", "utf-8", null);
        }
    }

    /**
     * 将html文本内容中包含img标签的图片，宽度限制为不超过屏幕宽度，高度根据宽度比例自适应
     **/
    public String getHtmlData(String bodyHTML) {
        // Example: a body of <p>Hi</p> becomes this head, then <p>Hi</p>, then the foot; the img
        // rule scales wide images down to the page width and keeps their aspect ratio.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                "</head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }
}

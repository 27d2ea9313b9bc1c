/*
 * Shows a questionnaire web page for the id passed in the intent extra "c_id" and lets the user
 * share it. init shows the loading state, builds three URLs from that id plus the property and
 * user ids kept in default shared preferences, sets up the WebView and asks the presenter for the
 * questionnaire info. getInfoSuccess then picks the result or fill-in URL from the submit flag,
 * reveals the share button and loads the page. The state layout switches to content once the page
 * reports full progress, or to an empty message on failure. Sharing goes through a bottom dialog
 * and WeChatShareUtil, and each successful share records its kind and the id in preferences.
 */
package com.meltenex.qhzgyz.ui.home.hom.community;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.community.QuestionnaireInfoBean;
import com.meltenex.qhzgyz.bean.hom.community.QuestionnaireInfoDataBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.community.pv.presenter.QuestionnaireInfoPresenter;
import com.meltenex.qhzgyz.ui.home.hom.community.pv.view.QuestionnaireInfoView;
import com.meltenex.qhzgyz.ui.wchat_utils.WeChatShareUtil;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.yc.fragment.BottomDialogFragment;
import com.meltenex.qhzgyz.widght.round.RoundLinearLayout;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import org.xutils.common.util.DensityUtil;

@CreatePresenter(presenter = QuestionnaireInfoPresenter.class)
public class QuestionnaireActivity extends BaseMvpActivity<QuestionnaireInfoPresenter> implements QuestionnaireInfoView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.web_questionnaire)
    WebView mWebView;
    @BindView(R.id.sfl_questionnaire)
    StatefulLayout mStatefulLayout;
    /**
     * Overwritten in init with getStringExtra; if the extra is absent that returns null, and
     * string concatenation then puts the text "null" into every URL.
     */
    private String mC_id = "";
    private String mWebUrlResult = "";
    private String mWebUrlAdd = "";
    private String mShareUrl = "";
    /**
     * Default share title and description, kept unless getInfoSuccess receives an inner data bean
     * that replaces them.
     */
    private String mShareTitle = "全荷智万家";
    private String mShareDesc = "问卷调查";
    private BottomDialogFragment mShareDialog;
    private QuestionnaireInfoPresenter mQuestionnaireInfoPresenter;
    private WeChatShareUtil weChatShareUtil;

    @Override
    public void init() {
        mStatefulLayout.showLoading();
        weChatShareUtil = WeChatShareUtil.getInstance(this);
        mQuestionnaireInfoPresenter = getPresenter();
        mTvTitle.setText("详情");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_g_share);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        mTvRight.setCompoundDrawablePadding(4);
        // The share button stays hidden until the info request succeeds, so the title and
        // description can be filled before anyone shares.
        mTvRight.setVisibility(View.GONE);
        mC_id = getIntent().getStringExtra("c_id");
        String property_id = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "property_id", "");
        String user_id = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_id", "");
        // The share URL leaves out uid, so a recipient opens the blank form without the sharer's
        // user id; the two page URLs add it, e.g. c_id "7", pid "3", uid "9" gives
        // ...?id=7&pid=3&uid=9.
        mShareUrl = "http://h5.survey-host.example/h5/#/wenjuan" + "?id=" + mC_id + "&pid=" + property_id;
        mWebUrlResult = "http://h5.survey-host.example/h5/#/wenjuanjieguo" + "?id=" + mC_id + "&pid=" + property_id + "&uid=" + user_id;
        mWebUrlAdd = "http://h5.survey-host.example/h5/#/wenjuan" + "?id=" + mC_id + "&pid=" + property_id + "&uid=" + user_id;
        // WebView settings and the chrome client must be in place before the presenter call,
        // because getInfoSuccess loads the page with them.
        initWebSet();
        mQuestionnaireInfoPresenter.getInfo(mC_id, user_id, property_id);
    }

    private void initWebSet() {
        // 设置扩展属性，实现js功能
        WebSettings setting = mWebView.getSettings();// 设置webview的一些基本属性
        setting.setDomStorageEnabled(true);// 开启DOM存储功能
        setting.setJavaScriptEnabled(true);// 支持js功能
        setting.setSupportZoom(false);// 不支持变焦
        setting.setBuiltInZoomControls(false);// 不显示变焦缩放按钮
        setting.setDisplayZoomControls(false);
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
                // A JavaScript alert becomes a non-cancelable native dialog; result.confirm runs
                // at once, so the page script resumes without waiting for the button, and
                // returning true marks the alert as handled.
                AlertDialog.Builder localBuilder = new AlertDialog.Builder(
                        view.getContext());
                localBuilder.setMessage(message).setPositiveButton("确定",
                        null);
                localBuilder.setCancelable(false);
                localBuilder.create().show();
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.d("QuestionnaireActivity", "onProgressChanged: 问卷调查-->" + newProgress);
                // The loading view stays up until the page reports 100, and only then is the
                // content shown.
                if (newProgress == 100) {
                    showStateLayout(true, "");
                }
            }
        });
    }

    /**
     * The back and share buttons in the title bar share this handler; the binding class wires
     * their clicks to it.
     */
    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                showShareDialog();
                break;
        }
    }

    /**
     * 分享弹窗
     */
    private void showShareDialog() {
        // 弹出分享弹窗
        mShareDialog = new BottomDialogFragment();
        mShareDialog.setFragmentManager(this.getSupportFragmentManager());
        mShareDialog.setViewListener(new BottomDialogFragment.ViewListener() {
            @Override
            public void bindView(View v) {
                TextView cancel = (TextView) v.findViewById(R.id.dialog_good_share_cancel);
                RoundLinearLayout shareCircle = (RoundLinearLayout) v.findViewById(R.id.dialog_good_share_circle);
                RoundLinearLayout shareFriend = (RoundLinearLayout) v.findViewById(R.id.dialog_good_share_friend);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The field is checked because it is only set once showShareDialog has
                        // run.
                        if (mShareDialog != null) {
                            mShareDialog.dismissDialogFragment();
                        }
                    }
                });
                shareCircle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mShareDialog != null) {
                            mShareDialog.dismissDialogFragment();
                        }
                        // The circle button passes type 2 and the friend button type 1; shareWChat
                        // maps these to the last argument of shareUrl.
                        shareWChat(2);
                    }
                });
                shareFriend.setOnClickListener(new View.OnClickListener() {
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
        // The dialog takes a quarter of the screen height.
        mShareDialog.setHeight(DensityUtil.getScreenHeight() / 4);
        mShareDialog.show();
    }

    private void shareWChat(int type) {
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_qhzgyz);
        boolean shareRes = false;
        // Type 1 passes 0 to shareUrl; any other value passes 1.
        if (1 == type) {
            shareRes = weChatShareUtil.shareUrl(mShareUrl, mShareTitle, thumb, mShareDesc, 0);
        } else {
            shareRes = weChatShareUtil.shareUrl(mShareUrl, mShareTitle, thumb, mShareDesc, 1);
        }
        // The share kind and questionnaire id are stored only when shareUrl returns true; a false
        // result shows a warning tip instead.
        if (!shareRes) {
            TipDialog.show(this, "分享失败", TipDialog.TYPE.WARNING);
        } else {
            SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "wchat_share_type", "act_quest");
            SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "wchat_share_type_intent", mC_id);
        }
    }

    /**
     * 网页可后退时先后退，否则关闭页面
     */
    @Override
    public void onBackPressed() {
        // Back presses step through the WebView history first and close the activity only when no
        // earlier page remains.
        if (this.mWebView.canGoBack()) {
            this.mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy and the field is cleared, so later
        // callbacks that still reach the field find null.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_questionnaire;
    }

    @Override
    public void getInfoSuccess(Response<QuestionnaireInfoBean> result) {
        WebView webView = QuestionnaireActivity.this.mWebView;
        if (result.getData() != null) {
            QuestionnaireInfoBean bean = result.getData();
            // The title and content are taken only when the inner data bean exists; otherwise the
            // default share text is kept.
            if (bean.getData() != null) {
                QuestionnaireInfoDataBean dataB = bean.getData();
                mShareTitle = dataB.getTitle();
                mShareDesc = dataB.getContent();
            }
            mTvRight.setVisibility(View.VISIBLE);
            // An is_submit value of "2" loads the result page; any other value, null included,
            // loads the fill-in page, because equals is called on the literal.
            webView.loadUrl("2".equals(bean.getIs_submit()) ? mWebUrlResult : mWebUrlAdd);
        } else {
            // A response without data counts as a failure and shows the empty state with a
            // message.
            showStateLayout(false, "获取详情失败");
        }
    }

    @Override
    public void getInfoFail(ApiException e) {
        showStateLayout(false, e.getDisplayMessage());
    }

    private void showStateLayout(boolean isSuccess, String message) {
        // The null check covers calls that arrive after unbind, which sets this field to null.
        if (mStatefulLayout != null) {
            if (isSuccess) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(message);
            }
        }
    }
}

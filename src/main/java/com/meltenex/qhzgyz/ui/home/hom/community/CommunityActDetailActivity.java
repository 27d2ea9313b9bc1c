/*
 * Shows one community sign-up activity, identified by the "c_id" intent extra. The presenter's
 * detail call fills in the title, times, address, department, status, the enrolled/max count and
 * the HTML content shown in a WebView. The sign-up button is shown only when the status is "1".
 * Tapping sign-up calls the presenter, and its success callback reloads the detail so the button
 * reflects the new state. The share action in the title bar appears only after the detail loads,
 * and it opens a bottom dialog that shares a link to WeChat, recording the share in shared
 * preferences when it succeeds.
 */
package com.meltenex.qhzgyz.ui.home.hom.community;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.community.ActDetailBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.presenter.CommunityActPresenter;
import com.meltenex.qhzgyz.ui.home.hom.view.CommunityActView;
import com.meltenex.qhzgyz.ui.wchat_utils.WeChatShareUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.yc.fragment.BottomDialogFragment;
import com.meltenex.qhzgyz.widght.round.RoundLinearLayout;
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import org.xutils.common.util.DensityUtil;

/**
 * 社区报名活动详情
 */
@CreatePresenter(presenter = CommunityActPresenter.class)
public class CommunityActDetailActivity extends BaseMvpActivity<CommunityActPresenter> implements CommunityActView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.tv_act_detail_act_address)
    TextView mTvAddress;
    @BindView(R.id.tv_act_detail_act_time)
    TextView mTvActTime;
    @BindView(R.id.tv_act_detail_act_person)
    TextView mTvActPerson;
    @BindView(R.id.act_detail_title)
    TextView mTvDetailTitle;
    @BindView(R.id.act_detail_time)
    TextView mTvTime;
    @BindView(R.id.act_detail_dept)
    TextView mTvDept;
    @BindView(R.id.act_detail_status)
    RoundTextView mTvActStatus;
    @BindView(R.id.tv_act_detail_sign_up)
    RoundTextView mTvSignUp;
    @BindView(R.id.web_act_detail_act_content)
    WebView mWebView;
    @BindView(R.id.sfl_act_detail)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.ll_act_detail)
    LinearLayout mLlParent;
    private CommunityActPresenter mCommunityActPresenter;
    /**
     * Replaced in init by the "c_id" extra, which getStringExtra returns as null if the intent
     * lacks it.
     */
    private String mC_id = "";
    private BottomDialogFragment mShareDialog;
    private String mShareUrl = "";
    //微信分享工具类
    private WeChatShareUtil weChatShareUtil;
    /**
     * The share title stays fixed, while mShareDesc is replaced by the activity's title once the
     * detail loads.
     */
    private String mShareTitle = "示例社区活动";
    private String mShareDesc = "活动报名";

    @Override
    protected int getContentView() {
        return R.layout.activity_commun_act_detail;
    }

    @Override
    public void init() {
        mStatefulLayout.showLoading();
        mC_id = getIntent().getStringExtra("c_id");
        weChatShareUtil = WeChatShareUtil.getInstance(this);
        mCommunityActPresenter = getPresenter();
        // The share link joins the activity id with "property_id" from the default shared
        // preferences, using an empty string when that key is absent. For example, id 12 and
        // property 3 give "...?id=12&pid=3".
        mShareUrl = "http://mall.example/h5/#/baoming?id=" + mC_id + "&pid=" + SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "property_id", "");

        Drawable drawable = getResources().getDrawable(R.mipmap.ic_g_share);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        mTvRight.setCompoundDrawablePadding(4);
        // The share button stays hidden until getDetailSuccess makes it visible, so sharing never
        // uses the placeholder description.
        mTvRight.setVisibility(View.GONE);

        initWebSet();


        mTvTitle.setText("报名");
        // The detail is requested only after the WebView is configured, because the success
        // callback loads HTML into it.
        mCommunityActPresenter.getDetail(mC_id);
    }


    /**
     * 初始化WebView的参数
     */
    private void initWebSet() {
        WebSettings webSettings = mWebView.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        //不支持缩放
        webSettings.setSupportZoom(false);
        //不显示缩放工具
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // JavaScript alerts are shown as native dialogs that have only a confirm button and cannot
        // be cancelled.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder localBuilder = new AlertDialog.Builder(view.getContext());
                localBuilder.setMessage(message).setPositiveButton("确定", null);
                localBuilder.setCancelable(false);
                localBuilder.create().show();

                // The alert result is confirmed right away, so the page's script continues before
                // the user presses the button. Returning true stops the WebView from showing its
                // own dialog.
                result.confirm();
                return true;
            }
        });

    }

    /**
     * 获取详情成功
     * @param response
     */
    @Override
    public void getDetailSuccess(Response<ActDetailBean> response) {
        // A response without data shows the empty state with a fixed message, and the share button
        // stays hidden.
        if (response.getData() == null) {
            showStateLayout(false, "获取详情失败");
            return;
        }
        ActDetailBean data = response.getData();
        initRichText(data.getContent());
        mShareDesc = data.getTitle();
        mTvRight.setVisibility(View.VISIBLE);
        mTvTime.setText(data.getBegin_time());
        mTvActTime.setText(data.getBegin_time() + "  -  " + data.getEnd_time());
        mTvAddress.setText(data.getAddress());
        mTvDept.setText(data.getDept_name());
        mTvDetailTitle.setText(data.getTitle());
        mTvActStatus.setText(data.getStatus_name());
        // The count reads as enrolled over maximum; for example, 5 enrolled with a maximum of 20
        // displays "5/20".
        mTvActPerson.setText(data.getEnrolled_count() + "/" + data.getNumber_max());

        /*活动状态*/
        if (StringUtils.equals("1", data.getStatus())) {

            /*是否可报名*/
//            是否报名，2否
            if (StringUtils.equals("2", data.getIs_sing_up())) {
                // With status "1", an is_sing_up value of "2" gives a green, clickable "报名"
                // button. Any other value shows a grey, unclickable "已报名" button. A status other
                // than "1" hides the button.
                mTvSignUp.setVisibility(View.VISIBLE);
                mTvSignUp.setText("报名");
                mTvSignUp.setClickable(true);
                mTvSignUp.getDelegate().setBackgroundColor(Color.parseColor("#88C947"));
            } else {
                mTvSignUp.setVisibility(View.VISIBLE);
                mTvSignUp.setClickable(false);
                mTvSignUp.setText("已报名");
                mTvSignUp.getDelegate().setBackgroundColor(Color.parseColor("#eeeeee"));
            }
        } else {
            mTvSignUp.setVisibility(View.GONE);
            mTvSignUp.setClickable(false);
        }

        // Content is revealed only after every field has been filled.
        showStateLayout(true, "");

    }

    /**
     * 获取详情异常
     * @param e
     */
    @Override
    public void getDetailFail(ApiException e) {
        showStateLayout(false, e.getDisplayMessage());
    }

    /**
     * 活动报名成功
     * @param response
     */
    @Override
    public void activitySignUpSuccess(Response<CommonEmptyData> response) {
        // Reloading the detail after sign-up refreshes the enrolled count and switches the button
        // to its signed-up state, and the server's message is shown as a success tip.
        mCommunityActPresenter.getDetail(mC_id);
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    /**
     * 活动报名失败
     * @param e
     */
    @Override
    public void activitySignUpFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * 显示内容或空页面
     * @param status
     * @param message
     */
    private void showStateLayout(boolean status, String message) {
        // Does nothing when the layout field is null. Otherwise it shows the content for success,
        // or the empty view carrying the message for failure.
        if (mStatefulLayout != null) {
            if (status) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(message);
            }
        }
    }

    @OnClick({R.id.common_back, R.id.common_right, R.id.tv_act_detail_sign_up, R.id.tv_act_detail_comment})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                showShareDialog();
                break;
            case R.id.tv_act_detail_sign_up:
                // A waiting dialog is shown while the sign-up request runs, and the result arrives
                // through activitySignUpSuccess or activitySignUpFail.
                WaitDialog.show(this, "正在请求...");
                mCommunityActPresenter.activitySignUp(mC_id);
                break;
            case R.id.tv_act_detail_comment:
                // The comment screen gets the id plus the title and start time as currently
                // displayed, so it sees whatever text the views hold at the moment of the click.
                startActivity(new Intent(this, ActCommentActivity.class).putExtra("a_id", mC_id)
                        .putExtra("a_title", mTvDetailTitle.getText().toString()).putExtra("a_time", mTvTime.getText().toString()));
                break;
            default:
        }
    }

    /**
     * 显示微信分享dialog
     */
    private void showShareDialog() {
        // A new dialog is built on each tap and kept in mShareDialog so that the buttons inside it
        // can dismiss it.
        mShareDialog = new BottomDialogFragment();
        mShareDialog.setFragmentManager(getSupportFragmentManager());
        mShareDialog.setViewListener(new BottomDialogFragment.ViewListener() {
            @Override
            public void bindView(View v) {
                TextView tvCancel = v.findViewById(R.id.dialog_good_share_cancel);
                RoundLinearLayout rlCircle = v.findViewById(R.id.dialog_good_share_circle);
                RoundLinearLayout rlFriend = v.findViewById(R.id.dialog_good_share_friend);

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mShareDialog != null) {
                            mShareDialog.dismissDialogFragment();
                        }
                    }
                });

                rlCircle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mShareDialog != null) {
                            mShareDialog.dismissDialogFragment();
                        }
                        // The circle option passes type 2 and the friend option passes type 1;
                        // shareWChat turns these into the last shareUrl argument.
                        shareWChat(2);
                    }
                });

                rlFriend.setOnClickListener(new View.OnClickListener() {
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
        // The dialog takes a quarter of the screen height; for example, a 1920-pixel-high screen
        // gives 480.
        mShareDialog.setHeight(DensityUtil.getScreenHeight() / 4);
        mShareDialog.show();
    }

    /**
     * 分享微信
     * @param type
     */
    private void shareWChat(int type) {
        // The app icon is decoded on every share and passed along as the link's thumbnail.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_qhzgyz);
        boolean res;
        // Type 1 passes 0 as the last shareUrl argument, and any other type passes 1.
        if (1 == type) {

            // 朋友
            res = weChatShareUtil.shareUrl(mShareUrl, mShareTitle, bitmap, mShareDesc, 0);
        } else {

            res = weChatShareUtil.shareUrl(mShareUrl, mShareTitle, bitmap, mShareDesc, 1);
        }
        // A failed share shows a warning. On success, a type marker and the activity id are stored
        // under two preference keys.
        if (!res) {
            TipDialog.show(this, "分享失败", TipDialog.TYPE.WARNING);
        } else {
            SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "wchat_share_type", "act_sign_up");
            SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "wchat_share_type_intent", mC_id);
        }
    }

    /**
     * 富文本
     * @param content
     */
    public void initRichText(String content) {
        if (mWebView != null) {
            // The content is wrapped by ZgStringUtils.getHtmlData and loaded with no base URL as
            // UTF-8 HTML.
            mWebView.loadDataWithBaseURL(null, ZgStringUtils.getHtmlData(content), "text/html", "utf-8", null);
        }
    }

    /**
     * 生命周期结束回收WebView
     */
    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy and the field is set to null, so any
        // later initRichText call does nothing.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}

/*
 * Shows the detail page for one of three services, chosen by the "type" extra, and lets the user
 * book it. init maps the type to a title and a code "1", "2" or "3", shows a wait dialog and
 * requests the info. getInfoSuccess loads the image, renders the introduction HTML in the WebView,
 * and shows the submit button, enabled or greyed by status. The submit click calls one of three
 * presenter methods by the same type, and addSuccess closes the screen after its tip.
 */
package com.meltenex.qhzgyz.ui.home.pension;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.pension.PensionNurseInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.pension.pv.presenter.PensionNursePresenter;
import com.meltenex.qhzgyz.ui.home.pension.pv.view.PensionNurseView;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

@CreatePresenter(presenter = PensionNursePresenter.class)
public class PensionNurseActivity extends BaseMvpActivity<PensionNursePresenter> implements PensionNurseView {
    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.rtv_pension_nurse_submit)
    RoundTextView mTvSubmit;
    @BindView(R.id.web_pension_nurse)
    WebView mWebView;

    @BindView(R.id.iv_pension_nurse_picture)
    ImageView mIvPicture;

    private PensionNursePresenter mPensionNursePresenter;
    /**
     * Read again at submit time to choose which booking call to make.
     */
    private String mType = "";
    /**
     * Stays "" when the type extra matches none of the three values, and the info request is then
     * sent with "".
     */
    private String mWisdom_type = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_pension_nurse;
    }

    @Override
    public void init() {
        initWeb();
        // Hidden until an info response with data arrives, so the user cannot book before the
        // status is known.
        mTvSubmit.setVisibility(View.GONE);

        mPensionNursePresenter = getPresenter();
        mType = getIntent().getStringExtra("type");

        if ("nurse".equals(mType)) {
            mTvTitle.setText("护工到家");
            mWisdom_type = "1";
        } else if ("list_nurse".equals(mType)) {
            mTvTitle.setText("生活护理");
            mWisdom_type = "2";
        } else if ("adviser".equals(mType)) {
            mTvTitle.setText("养老顾问");
            mWisdom_type = "3";
        }
        WaitDialog.show(this, "正在加载...");
        mPensionNursePresenter.getInfo(mWisdom_type);
    }

    private void initWeb() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(view.getContext());
                dialog.setMessage(message).setPositiveButton("确定", null);
                dialog.setCancelable(false);
                dialog.create().show();
                result.confirm();
                return true;
            }
        });
    }

    @OnClick({R.id.common_back, R.id.rtv_pension_nurse_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            // For an unrecognised type none of the branches match, and the click does nothing.
            case R.id.rtv_pension_nurse_submit:
                if ("nurse".equals(mType)) {
                    mPensionNursePresenter.addPensionNurseWorker();
                } else if ("list_nurse".equals(mType)) {
                    mPensionNursePresenter.addPensionLifeCare();
                } else if ("adviser".equals(mType)) {
                    mPensionNursePresenter.addPensionAdviser();
                }

                break;
        }
    }


    @Override
    public void getInfoSuccess(Response<PensionNurseInfoBean> response) {

        // A response without data is treated as a failure: an error tip appears and the button
        // stays hidden.
        if (response.getData() != null) {
            WaitDialog.dismiss();
            PensionNurseInfoBean data = response.getData();
            GlideUtil.showImgImageViewNotNull(this, data.getImg_path(), mIvPicture, R.mipmap.ic_v_default);
            mTvSubmit.setVisibility(View.VISIBLE);

            // Only status "0" allows booking. Any other value, including null, shows the button as
            // already booked and not clickable.
            if ("0".equals(data.getStatus())) {
                mTvSubmit.setClickable(true);
                mTvSubmit.setText("立即预约");
                mTvSubmit.getDelegate().setBackgroundColor(Color.parseColor("#88C947"));

            } else {
                mTvSubmit.setClickable(false);
                mTvSubmit.setText("已预约");
                mTvSubmit.getDelegate().setBackgroundColor(Color.parseColor("#999999"));
            }


            // Rendered last, after the button state is set.
            initRichText(data.getIntroduce());
        } else {
            TipDialog.show(this, "加载失败", TipDialog.TYPE.ERROR);
            mTvSubmit.setVisibility(View.GONE);
        }

    }

    public void initRichText(String desc) {
        // Guards against the view field having been cleared before a late callback arrives.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, getHtmlData(desc), "text/html", "utf-8", null);
        }

    }

    /**
     * Wraps the fragment in a full page. The viewport meta fits the width to the device and
     * disables user zoom, and the img rule shrinks wide images to the screen width. A null
     * fragment is joined as the text "null".
     */
    public String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    public void getInfoFail(ApiException e) {
        // Keeps the button hidden, since no status is known.
        mTvSubmit.setVisibility(View.GONE);
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void addSuccess(Response<CommonEmptyData> response) {
        // finish runs only when the success tip is dismissed, so the user reads the server message
        // first.
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void addFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }
}

/*
 * Shows one points-mall item's details. init reads "g_id", sets up the WebView and asks the
 * presenter for the item. The success callback fills the text views, starts the image banner when
 * photos exist, and loads the HTML description into the WebView. The state layout shows loading
 * until a callback switches it to the content or to an empty message. The submit button passes the
 * same g_id to IntegralMallConfirmActivity, which fetches the item again on its own, and onDestroy
 * destroys the WebView before the base teardown.
 */
package com.meltenex.qhzgyz.ui.integral;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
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
import com.meltenex.qhzgyz.bean.integral_mall.IntegralMallInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.integral.banner_img.IntegralBannerImg;
import com.meltenex.qhzgyz.ui.integral.pv.presenter.IntegralMallInfoPresenter;
import com.meltenex.qhzgyz.ui.integral.pv.view.IntegralMallInfoView;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

@CreatePresenter(presenter = IntegralMallInfoPresenter.class)
public class IntegralMallInfoActivity extends BaseMvpActivity<IntegralMallInfoPresenter> implements IntegralMallInfoView {

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.banner_integral_mall_info)
    IntegralBannerImg mBannerView;

    /**
     * 所需兑换积分
     */
    @BindView(R.id.tv_integral_mall_info_integral_price)
    TextView mTvGoodIntegralPrice;
    /**
     * 商品名称
     */
    @BindView(R.id.tv_integral_mall_info_name)
    TextView mTvGoodName;
    /**
     * 商品库存
     */
    @BindView(R.id.tv_integral_mall_info_stock)
    TextView mTvGoodStock;
    /**
     * 计量单位及数量
     */
    @BindView(R.id.tv_integral_mall_info_unit)
    TextView mTvGoodUnit;

    /**
     * g_id
     */
    private String mG_id;

    /**
     * 商品详情--富文本
     */
    @BindView(R.id.web_integral_mall_info)
    WebView mWebView;

    /**
     * 页面状态
     */
    @BindView(R.id.sfl_integral_mall_info)
    StatefulLayout mStatefulLayout;

    private IntegralMallInfoPresenter mIntegralMallInfoPresenter;

    /**
     * Submit forwards mG_id whether or not the details have loaded.
     */
    @OnClick({R.id.common_back, R.id.tv_integral_mall_info_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.tv_integral_mall_info_submit:
                Intent intent = new Intent(IntegralMallInfoActivity.this, IntegralMallConfirmActivity.class);
                intent.putExtra("g_id", mG_id);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void init() {
        // Loading is shown before the WebView setup and the request.
        mStatefulLayout.showLoading();
        mIntegralMallInfoPresenter = getPresenter();
        mTvTitle.setText("商品详情");
        mG_id = getIntent().getStringExtra("g_id");

        initWebData();//--加载富文本设置
        mIntegralMallInfoPresenter.getInfo(mG_id);//--获取数据
    }

    /**
     * 加载富文本设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebData() {
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript runs inside the description HTML, and its alerts are handled by the chrome
        // client below.
        webSettings.setJavaScriptEnabled(true);
        //        支持缩放，默认为true。是下面那个的前提。
        webSettings.setSupportZoom(false);
        //        设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(false);
        //        隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
                b.setMessage(message);
                b.setPositiveButton("确定", null);
                b.setCancelable(false);
                b.create().show();
                result.confirm();
                return true;
            }
        });
    }

    @Override
    public void getInfoSuccess(Response<IntegralMallInfoBean> response) {
        String errorStr = "";
        boolean showEmpty = false;
        // With data present every view is filled, the content is shown and the description is
        // loaded, and the early return skips the shared state call at the end.
        if (response.getData() != null) {
            IntegralMallInfoBean bean = response.getData();
            mTvGoodIntegralPrice.setText(bean.getIntegral_price());
            mTvGoodName.setText(bean.getGoods_name());
            // The inventory value is shown as received, with no formatting.
            mTvGoodStock.setText(bean.getGoods_inventory());
            mTvGoodUnit.setText(bean.getGoods_unit_count() + bean.getUnit_name());

            // The banner is given sources and started only when the photo list is non-null and
            // non-empty.
            if (bean.getImg_photos() != null && bean.getImg_photos().size() > 0) {
                mBannerView.setSource(bean.getImg_photos()).startScroll();
            }
            // The content is shown before the HTML starts loading.
            showStateLayout(false, "");
            initRichText(bean.getGoods_introduce());
            return;
        } else {
            errorStr = "获取商品详情失败";
            showEmpty = true;
        }
        showStateLayout(showEmpty, errorStr);
    }

    @Override
    public void getInfoFail(ApiException e) {
        // Errors replace the page with the empty view carrying the exception's display message.
        showStateLayout(true, e.getDisplayMessage());
    }

    /**
     * 加载网页
     */
    public void initRichText(String richText) {
        // The fragment goes through ZgStringUtils.getHtmlData before loading. With a null base URL
        // the WebView loads it as about:blank, so relative links in it have no base to resolve
        // against.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, ZgStringUtils.getHtmlData(richText), "text/html", "utf-8", null);
        }
    }

    /**
     * 显示状态
     */
    private void showStateLayout(boolean showEmpty, String errorStr) {
        if (mStatefulLayout != null) {
            if (showEmpty) {
                mStatefulLayout.showEmpty(errorStr);
            } else {
                mStatefulLayout.showContent();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs, and the null check covers a layout
        // that never bound it.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_mall_info;
    }
}

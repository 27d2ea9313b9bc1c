/*
 * Shows a good's detail page in a WebView: init reads the good id argument, appends it to the
 * goods-page path and loads the address HostSetting resolves.
 */
package com.meltenex.qhzgyz.ui.shop.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.network.HostSetting;
import com.meltenex.qhzgyz.network.api.Request;

/**
 * 商品详情 tab of the goods screen: the goods page of the "good_id" argument in a WebView.
 */
public class ShopGoodWebFragment extends BaseMvpFragment {

    @BindView(R.id.web_good_info)
    WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_good_web;
    }

    @Override
    protected void init() {
        // A missing "good_id" gives an empty id, so only the base path is loaded. getArguments
        // itself must not be null, or this line throws.
        String goodId = getArguments().getString("good_id", "");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(HostSetting.resolve(Request.GOODSHSRE + goodId));
    }
}

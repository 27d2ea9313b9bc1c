/*
 * Screen that uses the activity_pay_wx layout; it binds the shared title view and, in init, sets
 * its text to the WeChat payment title.
 */
package com.meltenex.qhzgyz.ui.wchat_utils;

import android.widget.TextView;

import butterknife.BindView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;

public class PayWxActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;

    private String mActivityType = "";

    @Override
    public void init() {
        mTvTitle.setText("微信支付");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_wx;
    }

}

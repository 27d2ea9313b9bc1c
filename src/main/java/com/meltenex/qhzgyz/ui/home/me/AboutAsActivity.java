/*
 * A static screen: init fills the title and the "V"-prefixed version name from AppUtils, and the
 * back control finishes the activity.
 */
package com.meltenex.qhzgyz.ui.home.me;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.app.AppUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;

/**
 * 关于我们：shows the app's version name under a common title bar.
 */
public class AboutAsActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_about_as_version)
    TextView mTvVersion;

    @Override
    protected int getContentView() {
        return R.layout.activity_about_as;
    }

    @Override
    public void init() {
        mTvTitle.setText("关于我们");
        // For a version name of 1.2.0, the label reads V1.2.0.
        mTvVersion.setText("V" + AppUtils.getAppVersionName());
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View v) {
        if (v.getId() == R.id.common_back) {
            finish();
        }
    }
}

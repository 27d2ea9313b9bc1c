/*
 * Shows a scan result handed over in the launching intent's "scan_result" extra and closes the
 * screen when the back text is tapped, using the layout returned by getContentView.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;

public class MerchantScanSuccessActivity extends BaseMvpActivity {
    @BindView(R.id.tv_m_scan_success_msg)
    TextView mTvMsg;

    @Override
    public void init() {
        Intent intent = getIntent();
        // Returns null when the launching intent carries no such extra.
        String result = intent.getStringExtra("scan_result");
        mTvMsg.setText(result);
    }

    @OnClick({R.id.tv_m_scan_success_back})
    public void viewOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_m_scan_success_back:
                finish();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_m_scan_success;
    }
}

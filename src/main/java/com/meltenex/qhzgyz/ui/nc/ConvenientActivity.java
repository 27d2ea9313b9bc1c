/*
 * A menu screen that opens one of four service screens or closes itself. It extends
 * BaseMvpActivity without a presenter type or @CreatePresenter, and init only sets the title; all
 * behaviour is in viewOnclik.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;

/**
 * @desc:便民服务
 */
public class ConvenientActivity extends BaseMvpActivity {

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @Override
    protected int getContentView() {
        return R.layout.activity_convenient;
    }

    @Override
    public void init() {
        mTvTitle.setText("便民服务");
    }

    /**
     * Each service tap starts its screen with an explicit intent and leaves this menu on the back
     * stack, so returning lands here again. Only the back control finishes it.
     */
    @OnClick({R.id.common_back, R.id.tv_convenient_service, R.id.tv_convenient_phone, R.id.tv_convenient_report, R.id.tv_convenient_qa})
    public void viewOnclik(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.tv_convenient_service:
                intent = new Intent(ConvenientActivity.this, NcServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_convenient_phone:
                intent = new Intent(ConvenientActivity.this, ConvenientPhoneActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_convenient_report:
                intent = new Intent(ConvenientActivity.this, NcReportProjectActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_convenient_qa:
                intent = new Intent(ConvenientActivity.this, NcQaActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}

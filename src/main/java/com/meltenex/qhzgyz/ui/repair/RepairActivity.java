/*
 * Shows the repair service menu. init sets the header title, and a single click handler either
 * closes the screen or opens PublicRepairActivity or PaidRepairActivity, depending on which entry
 * was tapped.
 */
package com.meltenex.qhzgyz.ui.repair;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;

public class RepairActivity extends BaseMvpActivity{

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @Override
    public void init() {
        mTvTitle.setText("报修服务");
    }

    @OnClick({R.id.common_back,R.id.tv_repair_public, R.id.tv_repair_paid})
    public void viewOnclik(View view) {
        // Assigned only in the two branches that start a screen; the back case needs no intent.
        Intent intent;
        switch (view.getId()){
            case R.id.common_back:
                finish();
                break;
            case R.id.tv_repair_public:
                intent = new Intent(this, PublicRepairActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_repair_paid:
                intent = new Intent(this, PaidRepairActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_repair;
    }
}

/*
 * Shows a fixed charging-station info screen. Both the toolbar back button and the system back key
 * start ChargeTabActivity and then finish this screen, instead of simply returning to the previous
 * activity.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;

public class ChargeEndActivity extends BaseMvpActivity
{
    @BindView(R.id.common_title)
    TextView mTvTitle;

    @Override
    public void init() {
        mTvTitle.setText("充电桩信息");
    }
    @OnClick(R.id.common_back)
    public void viewOnclik(View view) {
        switch (view.getId()){
            case R.id.common_back:
                // A new ChargeTabActivity is started before finishing, so leaving always lands on
                // the tab screen whatever came before.
                Intent intent = new Intent(this, ChargeTabActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_charge_end;
    }
    /**
     * Overrides the default back behaviour so that the system back key does the same as the
     * toolbar back button.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, ChargeTabActivity.class);
        startActivity(intent);
        finish();
    }

}

/*
 * Serves as a menu screen. On init it sets the title text. Taps on the back button and the four
 * committee entries all reach viewOnclik, which either finishes the activity or starts the info,
 * personnel, sign-up or vote screen with a plain Intent that carries no extras.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;

public class CommitteeIndustryActivity extends BaseMvpActivity {

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @Override
    protected int getContentView() {
        return R.layout.activity_committee_industry;
    }

    @Override
    public void init() {
        mTvTitle.setText("业委会");
    }

    /**
     * Only the ids listed here are wired to this method, and each one has a case below. A view
     * added to the layout does nothing until its id is added both here and as a case.
     */
    @OnClick({R.id.common_back, R.id.ll_committee_industry_info, R.id.ll_committee_industry_personnel,R.id.ll_committee_industry_sign_up,R.id.ll_committee_industry_vote})
    public void viewOnclik(View view) {
        // Only assigned in the cases that open another screen; the back case never touches it.
        Intent intent;
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.ll_committee_industry_info:
                intent = new Intent(this, CommitteeIndustryInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_committee_industry_personnel:
                intent = new Intent(this, CommitteePersonnelActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_committee_industry_sign_up:
                intent = new Intent(this, CommitteeSignUpActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_committee_industry_vote:
                intent = new Intent(this, CommitteeVoteActivity.class);
                startActivity(intent);
                break;

        }
    }
}

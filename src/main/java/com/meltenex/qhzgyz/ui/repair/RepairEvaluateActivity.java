/*
 * Screen where a user leaves written feedback and three star ratings on a repair order, then hands
 * them to RepairEvaluatePresenter. init reads the order id and the order kind from the launching
 * Intent. The submit click checks the text, collects the ratings and calls the presenter, and
 * submitSuccess or submitFail then report the outcome. mR_id and mIntentType, set in init, are
 * reused after a successful submit to reopen the matching repair detail screen with the same id.
 */
package com.meltenex.qhzgyz.ui.repair;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.repair.presenter.RepairEvaluatePresenter;
import com.meltenex.qhzgyz.ui.repair.view.RepaidEvaluateView;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.score.DrawableRatingBar;

@CreatePresenter(presenter = RepairEvaluatePresenter.class)
public class RepairEvaluateActivity extends BaseMvpActivity<RepairEvaluatePresenter> implements RepaidEvaluateView {

    @BindView(R.id.common_title)
    TextView mCommonTitle;
    @BindView(R.id.repair_evaluate_input)
    EditText mEtInput;

    @BindView(R.id.drb_repair_evaluate_attitude)
    DrawableRatingBar mDrbAttitude;

    @BindView(R.id.drb_repair_evaluate_service_speed)
    DrawableRatingBar mDrbSpeed;

    @BindView(R.id.drb_repair_evaluate_quality)
    DrawableRatingBar mDrbQuality;

    private RepairEvaluatePresenter mRepairEvaluatePresenter;

    private String mR_id = "";

    /**
     * Order kind from the "type" extra. Only the value "paid" selects the paid detail screen after
     * success; any other value, or null, selects the public one.
     */
    private String mIntentType;

    @Override
    public void init() {
        mCommonTitle.setText("报修反馈");
        mRepairEvaluatePresenter = getPresenter();
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, so in that case the empty default
        // from the field is replaced by null rather than kept.
        mR_id = intent.getStringExtra("r_id");
        mIntentType = intent.getStringExtra("type");
    }

    @OnClick({R.id.common_back, R.id.common_right, R.id.repair_evaluate_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.repair_evaluate_submit:
                // Empty input, or input that StringUtils.isBlank rejects, stops here with a
                // warning tip, so no request is sent and no wait dialog appears.
                if (TextUtils.isEmpty(mEtInput.getText()) || StringUtils.isBlank(mEtInput.getText().toString())) {
                    TipDialog.show(RepairEvaluateActivity.this, "请输入反馈内容", TipDialog.TYPE.WARNING);
                    return;
                }

                int ratingAttitude = mDrbAttitude.getRating();

                int ratingSpeed = mDrbSpeed.getRating();

                int ratingQuality = mDrbQuality.getRating();

                Logger.d("服务态度--->" + ratingAttitude);
                Logger.d("服务速度-->" + ratingSpeed);
                Logger.d("服务质量-->" + ratingQuality);

                WaitDialog.show(RepairEvaluateActivity.this, "正在请求...");

                // Ratings are sent as strings by appending an empty string, so a rating of 4 goes
                // out as "4".
                mRepairEvaluatePresenter.submitData(mR_id, mEtInput.getText().toString(),
                        ratingAttitude + "", ratingSpeed + "", ratingQuality + "");
                break;
        }
    }

    @Override
    public void submitSuccess(Response<CommonEmptyData> response) {
        TipDialog.show(RepairEvaluateActivity.this, response.getMsg(), TipDialog.TYPE.SUCCESS)
                .setOnDismissListener(new VOnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Open detail screens of both kinds are finished first, so the one started
                        // below replaces them instead of stacking on top of an outdated copy.
                        ActivityUtils.getManager().finishActivity(PaidRepairInfoActivity.class);
                        ActivityUtils.getManager().finishActivity(PublicRepairInfoActivity.class);
                        Intent intent;
                        if ("paid".equals(mIntentType)) {
                            intent = new Intent(RepairEvaluateActivity.this, PaidRepairInfoActivity.class);
                        } else {
                            intent = new Intent(RepairEvaluateActivity.this, PublicRepairInfoActivity.class);
                        }


                        // The same order id is passed on so the new detail screen shows the order
                        // that was just rated.
                        intent.putExtra("r_id", mR_id);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    @Override
    public void submitFail(ApiException e) {
        TipDialog.show(RepairEvaluateActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_repair_evaluate;
    }
}

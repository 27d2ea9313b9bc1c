/*
 * Collects three star ratings and a written comment for a work order, sends them to the presenter,
 * and on success moves the user back to that order's info screen. The "intent_type" extra drives
 * two separate checks. "paid_history" selects paidJobEvaluate and relabels the first rating bar,
 * while "public_history" selects PublicJobInfoActivity as the screen to return to. Any other
 * value, including null, uses jobEvaluate and returns to PaidJobInfoActivity. submitData shows a
 * wait dialog before the request, and the presenter then calls evaluateSuccess or evaluateFail.
 */
package com.meltenex.qhzgyz.ui.job;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.job.pv.presenter.JobEvaluatePresenter;
import com.meltenex.qhzgyz.ui.job.pv.view.JobEvaluateView;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.score.DrawableRatingBar;

@CreatePresenter(presenter = JobEvaluatePresenter.class)
public class JobEvaluateActivity extends BaseMvpActivity<JobEvaluatePresenter> implements JobEvaluateView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.drb_job_evaluate_service_attitude)
    DrawableRatingBar mDrbAttitude;
    @BindView(R.id.drb_job_evaluate_service_speed)
    DrawableRatingBar mDrbSpeed;
    @BindView(R.id.drb_job_evaluate_service_quality)
    DrawableRatingBar mDrbQuality;
    @BindView(R.id.et_job_evaluate_content)
    EditText mEtContent;
    @BindView(R.id.drb_job_evaluate_service_attitude_title)
    TextView mTvServiceAttitudeTitle;

    private JobEvaluatePresenter mJobEvaluatePresenter;

    /**
     * These hold the extras read in init; both become null if the extra is absent, since
     * getStringExtra replaces the initial "".
     */
    private String mJ_id = "";
    private String mIntent_type = "";

    @Override
    public void init() {
        mJobEvaluatePresenter = getPresenter();
        Intent intent = getIntent();
        // "paid_history" picks the submission call and "public_history" picks the return screen,
        // so the two values are each checked against different branches.
        mIntent_type = intent.getStringExtra("intent_type");
        mJ_id = intent.getStringExtra("j_id");

        // On this path the first rating bar is scored as repair quality, although its value is
        // still sent first, as stars_qs.
        if("paid_history".equals(mIntent_type)){
//           提交订单来的评价
            mTvServiceAttitudeTitle.setText("维修质量");
        }
        mTvTitle.setText("工单评价");
    }

    @OnClick({R.id.common_back, R.id.bt_job_evaluate_ok})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.bt_job_evaluate_ok:
                submitData();
                break;
            default:
                break;
        }
    }

    private void submitData() {
        //提交评分
        int stars_qs = mDrbAttitude.getRating();
        int stars_sx = mDrbSpeed.getRating();
        int stars_zl = mDrbQuality.getRating();
        EditText et = mEtContent;
        //评论内容
        String comment = "";
        // TextUtils.isEmpty treats an empty Editable as empty, so comment stays "" until the field
        // has text.
        if (!TextUtils.isEmpty(et.getText())) {
            comment = mEtContent.getText().toString();
        }
        // A comment made only of whitespace is rejected as well, and the method returns before any
        // wait dialog or request.
        if (StringUtils.isBlank(comment)) {
            TipDialog.show(this, "请输入评价内容", TipDialog.TYPE.WARNING);
            return;
        }
        WaitDialog.show(this, "正在请求...");

        // Only "paid_history" takes the paid endpoint; "public_history", null and any other value
        // use jobEvaluate.
        if ("paid_history".equals(mIntent_type)) {
//           提交订单来的评价
            mJobEvaluatePresenter.paidJobEvaluate(mJ_id, stars_qs + "", stars_sx + "", stars_zl + "", comment);
        } else {
            mJobEvaluatePresenter.jobEvaluate(mJ_id, stars_qs + "", stars_sx + "", stars_zl + "", comment);
        }
    }

    @Override
    public void evaluateSuccess(Response<CommonEmptyData> response) {
        // The current info screen is closed right away, before the success dialog is shown.
        if ("public_history".equals(mIntent_type)) {
            ActivityUtils.getManager().finishActivity(PublicJobInfoActivity.class);
        } else {
            ActivityUtils.getManager().finishActivity(PaidJobInfoActivity.class);
        }

        // The next step waits for the success tip, showing the server's message, to be dismissed.
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {

            @Override
            public void onDismiss() {
                Intent intent = null;

                // The old info screen is finished again and a fresh one is started with the same
                // j_id, then this screen closes. For example, "public_history" returns to
                // PublicJobInfoActivity, while "paid_history" or null returns to
                // PaidJobInfoActivity.
                if ("public_history".equals(mIntent_type)) {
                    ActivityUtils.getManager().finishActivity(PublicJobInfoActivity.class);
                    intent = new Intent(JobEvaluateActivity.this, PublicJobInfoActivity.class);
                } else {
                    ActivityUtils.getManager().finishActivity(PaidJobInfoActivity.class);
                    intent = new Intent(JobEvaluateActivity.this, PaidJobInfoActivity.class);
                }
                if (intent != null) {
                    intent.putExtra("j_id", mJ_id);
                    startActivity(intent);
                    finish();
                }

            }
        });

    }

    @Override
    public void evaluateFail(ApiException e) {
        // The error message comes from the exception's display text; the user stays here and can
        // submit again.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_job_evaluate;
    }
}

/*
 * Connects a JobEvaluateActivity to its layout. The constructor looks up the title, one caption,
 * three DrawableRatingBar widgets and the content EditText by resource id and stores them in the
 * activity's fields. It also sends clicks on the back view and on the OK button to the activity's
 * viewOnclik. The two clickable views are kept here so that unbind can later detach their
 * listeners, after which unbind nulls the activity fields.
 */
package com.meltenex.qhzgyz.ui.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.score.DrawableRatingBar;

public class JobEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private JobEvaluateActivity target;

  private View viewCommonBack;

  private View viewBtJobEvaluateOk;

  @UiThread
  public JobEvaluateActivity_ViewBinding(JobEvaluateActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobEvaluateActivity_ViewBinding(final JobEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message, so these fields and the layout must stay in step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvServiceAttitudeTitle = Utils.findRequiredViewAsType(source, R.id.drb_job_evaluate_service_attitude_title, "field 'mTvServiceAttitudeTitle'", TextView.class);
    target.mDrbAttitude = Utils.findRequiredViewAsType(source, R.id.drb_job_evaluate_service_attitude, "field 'mDrbAttitude'", DrawableRatingBar.class);
    target.mDrbSpeed = Utils.findRequiredViewAsType(source, R.id.drb_job_evaluate_service_speed, "field 'mDrbSpeed'", DrawableRatingBar.class);
    target.mDrbQuality = Utils.findRequiredViewAsType(source, R.id.drb_job_evaluate_service_quality, "field 'mDrbQuality'", DrawableRatingBar.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_job_evaluate_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    viewCommonBack = view;
    // Both clickable views forward to the same viewOnclik and pass the clicked view along, so the
    // activity can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_job_evaluate_ok, "method 'viewOnclik'");
    viewBtJobEvaluateOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobEvaluateActivity target = this.target;
    // A second unbind throws instead of running the null assignments below against a target that
    // is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvServiceAttitudeTitle = null;
    target.mDrbAttitude = null;
    target.mDrbSpeed = null;
    target.mDrbQuality = null;
    target.mEtContent = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // hold the activity.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewBtJobEvaluateOk.setOnClickListener(null);
    viewBtJobEvaluateOk = null;
  }
}

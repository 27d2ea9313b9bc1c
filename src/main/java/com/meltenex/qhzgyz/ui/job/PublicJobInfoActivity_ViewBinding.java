/*
 * Connects PublicJobInfoActivity's @BindView fields and its @OnClick method to views in the
 * activity's layout. The constructor looks up each view by id, casts it to the field's type and
 * stores it on the activity. It also gives the evaluate button and the back button click listeners
 * that call viewOnclik. unbind() undoes all of this once: it nulls every field, detaches both
 * listeners, and throws if called again.
 */
package com.meltenex.qhzgyz.ui.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.score.DrawableRatingBar;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class PublicJobInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), which is how a second unbind() is detected.
   */
  private PublicJobInfoActivity target;

  /**
   * Kept only so unbind() can remove the back button's listener.
   */
  private View view2131296656;

  /**
   * Kept only so unbind() can remove the evaluate button's listener.
   */
  private View view2131297419;

  @UiThread
  public PublicJobInfoActivity_ViewBinding(PublicJobInfoActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicJobInfoActivity_ViewBinding(final PublicJobInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has the wrong type, so a layout change shows up here rather than as a later null.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_p_job_history_info_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_p_job_history_info_job_title, "field 'mTvJobTitle'", TextView.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_p_job_history_info_type_name, "field 'mTvTypeName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_p_job_history_info_address, "field 'mTvAddress'", TextView.class);
    target.mTvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_p_job_history_info_urgent, "field 'mTvUrgent'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_p_job_history_info_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_p_job_history_info_time, "field 'mTvTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_p_job_history_info_status, "field 'mTvStatus'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_p_job_history_info_status, "field 'mIvStatus'", ImageView.class);
    target.mLlAddUser = Utils.findRequiredViewAsType(source, R.id.ll_p_job_history_info_add_user, "field 'mLlAddUser'", LinearLayout.class);
    target.mLlReceiverUser = Utils.findRequiredViewAsType(source, R.id.ll_p_job_history_info_receiver_user, "field 'mLlReceiverUser'", LinearLayout.class);
    target.mTvReceiverUserName = Utils.findRequiredViewAsType(source, R.id.tv_p_job_history_info_receiver_user_name, "field 'mTvReceiverUserName'", TextView.class);
    target.mRvAddUser = Utils.findRequiredViewAsType(source, R.id.rv_p_job_history_info_add_user, "field 'mRvAddUser'", RecyclerView.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_p_job_history_info_evaluate_btn, "field 'mLlEvaluateBtn' and method 'viewOnclik'");
    target.mLlEvaluateBtn = Utils.castView(view, R.id.ll_p_job_history_info_evaluate_btn, "field 'mLlEvaluateBtn'", LinearLayout.class);
    view2131297419 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap does not
    // start JobEvaluateActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mLlEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_p_job_history_info_evaluate, "field 'mLlEvaluate'", LinearLayout.class);
    target.mTvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_p_job_history_info_evaluate_content, "field 'mTvEvaluateContent'", TextView.class);
    target.mTvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_p_job_history_info_evaluate_time, "field 'mTvEvaluateTime'", TextView.class);
    target.mDrbEvaluateServiceAttitude = Utils.findRequiredViewAsType(source, R.id.job_rating_bar_show_service_attitude, "field 'mDrbEvaluateServiceAttitude'", DrawableRatingBar.class);
    target.mDrbEvaluateServiceQuality = Utils.findRequiredViewAsType(source, R.id.job_rating_bar_show_service_quality, "field 'mDrbEvaluateServiceQuality'", DrawableRatingBar.class);
    target.mDrbEvaluateServiceSpeed = Utils.findRequiredViewAsType(source, R.id.job_rating_bar_show_service_speed, "field 'mDrbEvaluateServiceSpeed'", DrawableRatingBar.class);
    target.mRvPicture = Utils.findRequiredViewAsType(source, R.id.rv_p_job_history_info_picture, "field 'mRvPicture'", RecyclerView.class);
    target.mRvTrajectory = Utils.findRequiredViewAsType(source, R.id.rv_p_job_history_info_trajectory, "field 'mRvTrajectory'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_p_job_history_info, "field 'mStatefulLayout'", StatefulLayout.class);
    // The back button has no field on the activity. It is found only to attach the listener that
    // calls viewOnclik, which finishes the screen.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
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
    PublicJobInfoActivity target = this.target;
    // A second call finds target already null and fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvOrderNo = null;
    target.mTvJobTitle = null;
    target.mTvTypeName = null;
    target.mTvAddress = null;
    target.mTvUrgent = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mTvStatus = null;
    target.mIvStatus = null;
    target.mLlAddUser = null;
    target.mLlReceiverUser = null;
    target.mTvReceiverUserName = null;
    target.mRvAddUser = null;
    target.mLlEvaluateBtn = null;
    target.mLlEvaluate = null;
    target.mTvEvaluateContent = null;
    target.mTvEvaluateTime = null;
    target.mDrbEvaluateServiceAttitude = null;
    target.mDrbEvaluateServiceQuality = null;
    target.mDrbEvaluateServiceSpeed = null;
    target.mRvPicture = null;
    target.mRvTrajectory = null;
    target.mStatefulLayout = null;

    // The anonymous listeners hold the activity through target. Removing them from the stored
    // views drops that reference, and the view fields are then nulled too.
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

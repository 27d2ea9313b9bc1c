/*
 * Connects PaidRepairInfoActivity's annotated fields to views in its layout and routes three
 * views' clicks to viewOnclik. The constructor finds each view by id under a source view, by
 * default the window's decor view, and casts it to the field's type. For the three clickable views
 * it also keeps a reference and installs a debouncing listener that forwards to viewOnclik. unbind
 * undoes this exactly once: it nulls every bound field and detaches the three listeners.
 */
package com.meltenex.qhzgyz.ui.repair;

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
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.score.DrawableRatingBar;

public class PaidRepairInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the guard against a second unbind.
   */
  private PaidRepairInfoActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener.
   */
  private View mCommonRightView;

  private View mTvStepView;

  private View mCommonBackView;

  @UiThread
  public PaidRepairInfoActivity_ViewBinding(PaidRepairInfoActivity target) {
    // Using the decor view lets lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaidRepairInfoActivity_ViewBinding(final PaidRepairInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has the wrong type; the quoted text names the field
    // in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // The right title view serves as both a field and a click source, so it is found once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    mCommonRightView = view;
    // Repeated clicks are filtered by DebouncingOnClickListener before doClick forwards the view
    // to viewOnclik, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mIcUserIcon = Utils.findRequiredViewAsType(source, R.id.ic_paid_repair_info_user_icon, "field 'mIcUserIcon'", ShapedImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_paid_repair_info_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_paid_repair_info_user_phone, "field 'mTvUserPhone'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_paid_repair_info_type, "field 'mTvType'", TextView.class);
    target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_paid_repair_info_project, "field 'mTvProject'", TextView.class);
    target.mTvPaidMoney = Utils.findRequiredViewAsType(source, R.id.tv_paid_repair_info_paid_money, "field 'mTvPaidMoney'", TextView.class);
    target.mTvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_paid_repair_info_title, "field 'mTvInfoTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_paid_repair_info_desc, "field 'mTvDesc'", TextView.class);
    target.mRvPicture = Utils.findRequiredViewAsType(source, R.id.rv_paid_repair_info_picture, "field 'mRvPicture'", RecyclerView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_paid_repair_info_status, "field 'mTvStatus'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_paid_repair_info_status, "field 'mIvStatus'", ImageView.class);
    target.mTvCompleteContent = Utils.findRequiredViewAsType(source, R.id.tv_paid_repair_info_complete_content, "field 'mTvCompleteContent'", TextView.class);
    target.mTvCompleteReceiveUserName = Utils.findRequiredViewAsType(source, R.id.tv_paid_repair_info_receive_user_name, "field 'mTvCompleteReceiveUserName'", TextView.class);
    target.mTvCompleteEndTime = Utils.findRequiredViewAsType(source, R.id.tv_paid_repair_info_end_time, "field 'mTvCompleteEndTime'", TextView.class);
    target.mRvComplete = Utils.findRequiredViewAsType(source, R.id.rv_paid_repair_info_complete, "field 'mRvComplete'", RecyclerView.class);
    target.mLlComplete = Utils.findRequiredViewAsType(source, R.id.ll_paid_repair_info_complete, "field 'mLlComplete'", LinearLayout.class);
    // The step button, like the right title view, is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_paid_repair_info_step, "field 'mTvStep' and method 'viewOnclik'");
    target.mTvStep = Utils.castView(view, R.id.tv_paid_repair_info_step, "field 'mTvStep'", TextView.class);
    mTvStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mRvStep = Utils.findRequiredViewAsType(source, R.id.rv_paid_repair_info_step, "field 'mRvStep'", RecyclerView.class);
    target.mTvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_paid_repair_info_comment_content, "field 'mTvCommentContent'", TextView.class);
    target.mTvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_paid_repair_info_comment_time, "field 'mTvCommentTime'", TextView.class);
    target.mDrbAttitude = Utils.findRequiredViewAsType(source, R.id.drb_paid_repair_info_comment_attitude, "field 'mDrbAttitude'", DrawableRatingBar.class);
    target.mDrbSpeed = Utils.findRequiredViewAsType(source, R.id.drb_paid_repair_info_comment_speed, "field 'mDrbSpeed'", DrawableRatingBar.class);
    target.mDrbQuality = Utils.findRequiredViewAsType(source, R.id.drb_paid_repair_info_comment_quality, "field 'mDrbQuality'", DrawableRatingBar.class);
    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_paid_repair_info_comment, "field 'mLlComment'", LinearLayout.class);
    // Only a listener is bound here; the activity has no field for the back view.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    mCommonBackView = view;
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
    PaidRepairInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIcUserIcon = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvType = null;
    target.mTvProject = null;
    target.mTvPaidMoney = null;
    target.mTvInfoTitle = null;
    target.mTvDesc = null;
    target.mRvPicture = null;
    target.mTvStatus = null;
    target.mIvStatus = null;
    target.mTvCompleteContent = null;
    target.mTvCompleteReceiveUserName = null;
    target.mTvCompleteEndTime = null;
    target.mRvComplete = null;
    target.mLlComplete = null;
    target.mTvStep = null;
    target.mRvStep = null;
    target.mTvCommentContent = null;
    target.mTvCommentTime = null;
    target.mDrbAttitude = null;
    target.mDrbSpeed = null;
    target.mDrbQuality = null;
    target.mLlComment = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous click
    // classes.
    mCommonRightView.setOnClickListener(null);
    mCommonRightView = null;
    mTvStepView.setOnClickListener(null);
    mTvStepView = null;
    mCommonBackView.setOnClickListener(null);
    mCommonBackView = null;
  }
}

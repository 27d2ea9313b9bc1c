/*
 * Connects PublicRepairInfoActivity's fields and click handler to the views of its layout. The
 * two-argument constructor looks up each required view by id, assigns it to the matching target
 * field, and wires common_right, tv_public_repair_info_step and common_back to viewOnclik through
 * DebouncingOnClickListener. unbind reverses this: it nulls every field, removes the three
 * listeners, and throws if the bindings were already cleared.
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

public class PublicRepairInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared for the next call.
   */
  private PublicRepairInfoActivity target;

  /**
   * This view and the other two below are the clickable views, kept only so unbind can remove
   * their listeners.
   */
  private View view2131296661;

  private View view2131299512;

  private View view2131296656;

  @UiThread
  public PublicRepairInfoActivity_ViewBinding(PublicRepairInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicRepairInfoActivity_ViewBinding(final PublicRepairInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // findRequiredView fails when the id is missing; the description names both the field and the
    // handler for that error message.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    // castView checks that the found view really is a TextView before it is stored in the field.
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    view2131296661 = view;
    // The debouncing listener drops a second click that arrives right after the first, so a double
    // tap does not run viewOnclik twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mIcUserIcon = Utils.findRequiredViewAsType(source, R.id.ic_public_repair_info_user_icon, "field 'mIcUserIcon'", ShapedImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_public_repair_info_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_public_repair_info_user_phone, "field 'mTvUserPhone'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_public_repair_info_type, "field 'mTvType'", TextView.class);
    target.mTvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_public_repair_info_title, "field 'mTvInfoTitle'", TextView.class);
    target.mTvInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_public_repair_info_address, "field 'mTvInfoAddress'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_public_repair_info_desc, "field 'mTvDesc'", TextView.class);
    target.mRvPicture = Utils.findRequiredViewAsType(source, R.id.rv_public_repair_info_picture, "field 'mRvPicture'", RecyclerView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_public_repair_info_status, "field 'mTvStatus'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_public_repair_info_status, "field 'mIvStatus'", ImageView.class);
    target.mTvCompleteContent = Utils.findRequiredViewAsType(source, R.id.tv_public_repair_info_complete_content, "field 'mTvCompleteContent'", TextView.class);
    target.mTvCompleteReceiveUserName = Utils.findRequiredViewAsType(source, R.id.tv_public_repair_info_receive_user_name, "field 'mTvCompleteReceiveUserName'", TextView.class);
    target.mTvCompleteEndTime = Utils.findRequiredViewAsType(source, R.id.tv_public_repair_info_end_time, "field 'mTvCompleteEndTime'", TextView.class);
    target.mRvComplete = Utils.findRequiredViewAsType(source, R.id.rv_public_repair_info_complete, "field 'mRvComplete'", RecyclerView.class);
    target.mLlComplete = Utils.findRequiredViewAsType(source, R.id.ll_public_repair_info_complete, "field 'mLlComplete'", LinearLayout.class);
    // The step heading is both a field, used for its selected state, and a click source.
    view = Utils.findRequiredView(source, R.id.tv_public_repair_info_step, "field 'mTvStep' and method 'viewOnclik'");
    target.mTvStep = Utils.castView(view, R.id.tv_public_repair_info_step, "field 'mTvStep'", TextView.class);
    view2131299512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mRvStep = Utils.findRequiredViewAsType(source, R.id.rv_public_repair_info_step, "field 'mRvStep'", RecyclerView.class);
    target.mTvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_public_repair_info_comment_content, "field 'mTvCommentContent'", TextView.class);
    target.mTvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_public_repair_info_comment_time, "field 'mTvCommentTime'", TextView.class);
    target.mDrbAttitude = Utils.findRequiredViewAsType(source, R.id.drb_public_repair_info_comment_attitude, "field 'mDrbAttitude'", DrawableRatingBar.class);
    target.mDrbSpeed = Utils.findRequiredViewAsType(source, R.id.drb_public_repair_info_comment_speed, "field 'mDrbSpeed'", DrawableRatingBar.class);
    target.mDrbQuality = Utils.findRequiredViewAsType(source, R.id.drb_public_repair_info_comment_quality, "field 'mDrbQuality'", DrawableRatingBar.class);
    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_public_repair_info_comment, "field 'mLlComment'", LinearLayout.class);
    // common_back gets no field, only the click listener, matching the handler-only binding.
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
    PublicRepairInfoActivity target = this.target;
    // A second unbind is rejected because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released while the activity object lives on.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIcUserIcon = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvType = null;
    target.mTvInfoTitle = null;
    target.mTvInfoAddress = null;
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

    // The listeners hold the target, so removing them ends the views' references back to the
    // activity.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131299512.setOnClickListener(null);
    view2131299512 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

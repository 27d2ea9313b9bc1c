/*
 * Binds the views of a PaidJobAddActivity layout to the activity's fields and sends clicks on four
 * views to its viewOnclik method, then undoes both on unbind. The constructor looks up each view
 * by id under a root view and throws if a view is missing or has the wrong type. The four
 * clickable views are also kept in fields so that unbind can detach their listeners. unbind is
 * meant to run once after construction; a second call throws.
 */
package com.meltenex.qhzgyz.ui.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

public class PaidJobAddActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so it also marks whether the bindings are still
   * live.
   */
  private PaidJobAddActivity target;

  /**
   * Keeps the back view so unbind can remove its listener; the three view fields below do the same
   * for their views.
   */
  private View view2131296656;

  private View view2131297421;

  private View view2131297423;

  private View view2131296498;

  @UiThread
  public PaidJobAddActivity_ViewBinding(PaidJobAddActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaidJobAddActivity_ViewBinding(final PaidJobAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view's class does not match, so a layout change shows up here rather than later as a
    // null pointer.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mIvOwnerIcon = Utils.findRequiredViewAsType(source, R.id.iv_paid_job_add_owner_icon, "field 'mIvOwnerIcon'", ShapedImageView.class);
    target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_add_owner_name, "field 'mTvOwnerName'", TextView.class);
    target.mTvOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_add_owner_phone, "field 'mTvOwnerPhone'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_paid_job_add_title, "field 'mEtTitle'", EditText.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_paid_job_add_desc, "field 'mEtDesc'", EditText.class);
    target.mRvPicture = Utils.findRequiredViewAsType(source, R.id.rv_paid_job_add_picture, "field 'mRvPicture'", RecyclerView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_add_type, "field 'mTvType'", TextView.class);
    target.mRvProject = Utils.findRequiredViewAsType(source, R.id.rv_paid_job_add_project, "field 'mRvProject'", RecyclerView.class);
    target.mLlTotalMoney = Utils.findRequiredViewAsType(source, R.id.ll_paid_job_add_total_money, "field 'mLlTotalMoney'", LinearLayout.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_add_total_money, "field 'mTvTotalMoney'", TextView.class);
    // The local view is reused for each clickable lookup, so each result is copied to its own
    // field before the next reassignment.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // All four clickable views share viewOnclik, which receives the clicked view and must tell the
    // views apart from it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_paid_job_add_project, "method 'viewOnclik'");
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_paid_job_add_type, "method 'viewOnclik'");
    view2131297423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_paid_job_add_submit, "method 'viewOnclik'");
    view2131296498 = view;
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
    PaidJobAddActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvOwnerIcon = null;
    target.mTvOwnerName = null;
    target.mTvOwnerPhone = null;
    target.mEtTitle = null;
    target.mEtDesc = null;
    target.mRvPicture = null;
    target.mTvType = null;
    target.mRvProject = null;
    target.mLlTotalMoney = null;
    target.mTvTotalMoney = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer hold it.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131297423.setOnClickListener(null);
    view2131297423 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
  }
}

/*
 * Connects PaidJobProjectEditActivity to its layout: the constructor finds five views by id under
 * a root view, stores them in the activity's fields, and sends clicks on five more views to the
 * activity's viewOnclik method. Each click view is also kept in a field here, so unbind can later
 * remove its listener. unbind clears the activity's fields and these listeners, and it may run
 * only once per instance.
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

public class PaidJobProjectEditActivity_ViewBinding implements Unbinder {
  private PaidJobProjectEditActivity target;

  private View view2131296656;

  private View view2131297434;

  private View view2131299357;

  private View view2131299358;

  private View view2131296499;

  @UiThread
  public PaidJobProjectEditActivity_ViewBinding(PaidJobProjectEditActivity target) {
    // The one-argument form takes the window's decor view as the root, so the activity's content
    // must already be set, or the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaidJobProjectEditActivity_ViewBinding(final PaidJobProjectEditActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // TextView; the quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_project_edit_name, "field 'mTvName'", TextView.class);
    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_paid_job_project_edit_count, "field 'mEtCount'", EditText.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_project_edit_unit, "field 'mTvUnit'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_project_edit_price, "field 'mTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    // The view is stored only so unbind can detach the listener set on the next line.
    view2131296656 = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // The name row, the add and subtract controls and the submit button all call the same
    // viewOnclik, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_paid_job_project_edit_name, "method 'viewOnclik'");
    view2131297434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paid_job_project_edit_count_add, "method 'viewOnclik'");
    view2131299357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paid_job_project_edit_count_sub, "method 'viewOnclik'");
    view2131299358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_paid_job_project_edit_submit, "method 'viewOnclik'");
    view2131296499 = view;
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
    PaidJobProjectEditActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the guard above holds even for a later call.
    this.target = null;

    target.mTvTitle = null;
    target.mTvName = null;
    target.mEtCount = null;
    target.mTvUnit = null;
    target.mTvPrice = null;

    // Removing the listener lets the view drop the anonymous listener, which holds a reference to
    // the activity.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131297434.setOnClickListener(null);
    view2131297434 = null;
    view2131299357.setOnClickListener(null);
    view2131299357 = null;
    view2131299358.setOnClickListener(null);
    view2131299358 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
  }
}

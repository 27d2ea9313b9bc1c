/*
 * Binds RepairActivity's title field and routes clicks on common_back, tv_repair_public and
 * tv_repair_paid to viewOnclik, each through its own DebouncingOnClickListener. The three stored
 * views exist only so unbind can remove those listeners, and unbind throws IllegalStateException
 * if called a second time.
 */
package com.meltenex.qhzgyz.ui.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class RepairActivity_ViewBinding implements Unbinder {
  private RepairActivity target;

  private View view2131296656;

  private View view2131299559;

  private View view2131299558;

  @UiThread
  public RepairActivity_ViewBinding(RepairActivity target) {
    // The decor view is the search root, so the content view must already be set for the required
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairActivity_ViewBinding(final RepairActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // None of the three clickable views has a field; each is kept only for its listener.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repair_public, "method 'viewOnclik'");
    view2131299559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repair_paid, "method 'viewOnclik'");
    view2131299558 = view;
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
    RepairActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131299559.setOnClickListener(null);
    view2131299559 = null;
    view2131299558.setOnClickListener(null);
    view2131299558 = null;
  }
}

/*
 * Binds ConvenientActivity's title field and attaches a debounced click listener to each of five
 * controls, all forwarding to viewOnclik, which tells them apart by view id. The one-argument
 * constructor searches from the window's decor view, and each lookup fails if its id is missing
 * from the layout. unbind reverses this and throws if called twice.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class ConvenientActivity_ViewBinding implements Unbinder {
  private ConvenientActivity target;

  /**
   * Each of these five fields holds one clicked control so unbind can later remove its listener.
   */
  private View view7f090096;

  private View view7f090250;

  private View view7f090232;

  private View view7f090239;

  private View view7f090217;

  @UiThread
  public ConvenientActivity_ViewBinding(ConvenientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvenientActivity_ViewBinding(final ConvenientActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // The single local view is reassigned for each control. The field copy taken right after each
    // lookup is what unbind relies on.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_convenient_service, "method 'viewOnclik'");
    view7f090250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_convenient_phone, "method 'viewOnclik'");
    view7f090232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_convenient_report, "method 'viewOnclik'");
    view7f090239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_convenient_qa, "method 'viewOnclik'");
    view7f090217 = view;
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
    ConvenientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first drops the activity reference. Each listener is then set to null so the
    // views no longer call back into the activity.
    this.target = null;

    target.mTvTitle = null;

    view7f090096.setOnClickListener(null);
    view7f090096 = null;
    view7f090250.setOnClickListener(null);
    view7f090250 = null;
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
    view7f090239.setOnClickListener(null);
    view7f090239 = null;
    view7f090217.setOnClickListener(null);
    view7f090217 = null;
  }
}

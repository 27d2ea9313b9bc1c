/*
 * Wires BindAccessActivity to its layout: the constructor looks up four TextViews by id into the
 * activity's fields and sends clicks on five views to viewOnclik through
 * DebouncingOnClickListener. unbind reverses this by nulling the fields and detaching each
 * listener, and can run only once.
 */
package com.meltenex.qhzgyz.ui.home.access;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class BindAccessActivity_ViewBinding implements Unbinder {
  private BindAccessActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View view7f090160;

  private View view7f090605;

  private View view7f090606;

  private View view7f090607;

  private View view7f0900e1;

  @UiThread
  public BindAccessActivity_ViewBinding(BindAccessActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAccessActivity_ViewBinding(final BindAccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvTung = Utils.findRequiredViewAsType(source, R.id.tv_band_access_tung, "field 'mTvTung'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_band_access_unit, "field 'mTvUnit'", TextView.class);
    target.mTvBuild = Utils.findRequiredViewAsType(source, R.id.tv_band_access_build, "field 'mTvBuild'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view7f090160 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_band_access_tung, "method 'viewOnclik'");
    view7f090605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_band_access_unit, "method 'viewOnclik'");
    view7f090606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_band_access_build, "method 'viewOnclik'");
    view7f090607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.band_access_submit, "method 'viewOnclik'");
    view7f0900e1 = view;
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
    BindAccessActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTung = null;
    target.mTvUnit = null;
    target.mTvBuild = null;

    // Removing each listener drops the anonymous listener's reference to target, so the views no
    // longer hold the activity.
    view7f090160.setOnClickListener(null);
    view7f090160 = null;
    view7f090605.setOnClickListener(null);
    view7f090605 = null;
    view7f090606.setOnClickListener(null);
    view7f090606 = null;
    view7f090607.setOnClickListener(null);
    view7f090607 = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
  }
}

/*
 * Connects PensionDeviceUserActivity's annotated fields to views looked up by id, and sends clicks
 * on the back and right title views to viewOnclik. The one-argument constructor uses the window's
 * decor view as the lookup root. Each required lookup throws if the id is missing or the view has
 * the wrong type. unbind reverses everything so the views and the activity can be released.
 */
package com.meltenex.qhzgyz.ui.home.pension;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class PensionDeviceUserActivity_ViewBinding implements Unbinder {
  private PensionDeviceUserActivity target;

  /**
   * These are kept only so unbind can detach their click listeners.
   */
  private View commonRightView;
  private View commonBackView;

  @UiThread
  public PensionDeviceUserActivity_ViewBinding(PensionDeviceUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PensionDeviceUserActivity_ViewBinding(final PensionDeviceUserActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // A single lookup serves both the mTvRight field and the click handler, because both bind the
    // same id.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    commonRightView = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a
    // double tap calls viewOnclik only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pension_device, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_pension_device, "field 'mStatefulLayout'", StatefulLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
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
    PensionDeviceUserActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;

    // The listeners hold the activity, so they are cleared before the view references are dropped.
    commonRightView.setOnClickListener(null);
    commonRightView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}

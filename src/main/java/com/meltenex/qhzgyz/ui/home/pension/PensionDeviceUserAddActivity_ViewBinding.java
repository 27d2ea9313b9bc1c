/*
 * Connects PensionDeviceUserAddActivity's annotated fields to views looked up by id, and sends
 * clicks on the back and right title views to viewOnclik. The one-argument constructor searches
 * from the window's decor view. Any missing id or wrong view type makes a required lookup throw.
 * unbind clears the fields and listeners and may be called only once.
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

public class PensionDeviceUserAddActivity_ViewBinding implements Unbinder {
  private PensionDeviceUserAddActivity target;

  /**
   * Kept only so unbind can remove their listeners.
   */
  private View commonRightView;
  private View commonBackView;

  @UiThread
  public PensionDeviceUserAddActivity_ViewBinding(PensionDeviceUserAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PensionDeviceUserAddActivity_ViewBinding(final PensionDeviceUserAddActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // One lookup feeds both the mTvRight field and the click binding, since both use the same id.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    commonRightView = view;
    // The debouncing listener ignores a click that follows another too closely, which stops a
    // double tap on Save from sending two requests.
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
    PensionDeviceUserAddActivity target = this.target;
    // Throws on a repeated unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;

    // The click listeners refer to the activity, so they are removed before the views are dropped.
    commonRightView.setOnClickListener(null);
    commonRightView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}

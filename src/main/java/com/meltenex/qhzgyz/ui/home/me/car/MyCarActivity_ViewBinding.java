/*
 * Fills MyCarActivity's title, right-hand text, two recycler views and refresh layout from the
 * given root view, and sends clicks on the back and right views to viewOnclik; unbind reverses
 * both. Every lookup is required, so a missing id or a view of another type makes the constructor
 * throw. unbind may run only once.
 */
package com.meltenex.qhzgyz.ui.home.me.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

/**
 * Binds MyCarActivity's views and routes its clicks, as the butterknife processor would have.
 */
public class MyCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind reads it and then nulls it, so a second unbind finds null and
   * throws.
   */
  private MyCarActivity target;

  private View view_common_back;

  private View view_common_right;

  @UiThread
  public MyCarActivity_ViewBinding(MyCarActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarActivity_ViewBinding(final MyCarActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'mTvRight'", TextView.class);
    target.mRvCar = Utils.findRequiredViewAsType(source, R.id.rv_my_car, "field 'mRvCar'", RecyclerView.class);
    target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_my_car_record, "field 'mRvRecord'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_my_car_record, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view_common_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // The common_right view already assigned to mTvRight is found again here as a click source, so
    // one view serves as both field and button.
    view = Utils.findRequiredView(source, R.id.common_right, "method 'viewOnclik'");
    view_common_right = view;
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
    MyCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRvCar = null;
    target.mRvRecord = null;
    target.mSmartRefreshLayout = null;

    // Each listener holds the activity through target, so it is removed before the view reference
    // is dropped.
    view_common_back.setOnClickListener(null);
    view_common_back = null;
    view_common_right.setOnClickListener(null);
    view_common_right = null;
  }
}

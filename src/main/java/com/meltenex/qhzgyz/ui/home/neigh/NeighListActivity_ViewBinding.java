/*
 * Binds NeighListActivity's title text, recycler list and SmartRefreshLayout fields to views found
 * under a root view, and sends taps on the back and right header views to the activity's
 * viewOnclik method. The one-argument constructor uses the window's decor view as that root.
 * unbind reverses the wiring and works only once per binding.
 */
package com.meltenex.qhzgyz.ui.home.neigh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class NeighListActivity_ViewBinding implements Unbinder {
  private NeighListActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back view later.
   */
  private View commonBackView;

  private View commonRightView;

  @UiThread
  public NeighListActivity_ViewBinding(NeighListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeighListActivity_ViewBinding(final NeighListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at construction when the id is missing from the layout, with the
    // quoted field name in the message, so a layout change surfaces immediately rather than as a
    // later null.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_neigh_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_neigh_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    // The debouncing listener ignores a tap that arrives before the main thread has handled the
    // previous one, so a fast double tap calls viewOnclik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_right, "method 'viewOnclik'");
    commonRightView = view;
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
    // Clearing target before anything else makes a second unbind throw the IllegalStateException
    // instead of dereferencing views that are already null.
    NeighListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    commonBackView.setOnClickListener(null);
    commonBackView = null;
    commonRightView.setOnClickListener(null);
    commonRightView = null;
  }
}

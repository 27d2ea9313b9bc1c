/*
 * Wires a NeighActivity to its views: the constructor looks up the title text view, the recycler
 * view and the refresh layout by id, stores them into the activity's fields, and attaches a
 * debouncing click listener on the back view that forwards to viewOnclik. The one-argument
 * constructor searches the window's decor view, so it needs the activity's content view to be set
 * first. unbind clears the same fields and the listener, and it can be called only once.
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

public class NeighActivity_ViewBinding implements Unbinder {
  private NeighActivity target;

  /**
   * Holds the back view so that unbind can detach its listener; it is the only view kept after the
   * constructor returns.
   */
  private View view7f090190;

  @UiThread
  public NeighActivity_ViewBinding(NeighActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeighActivity_ViewBinding(final NeighActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_neigh, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_neigh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Each findRequired lookup throws if the id is missing from source, so a layout without one of
    // these views fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view7f090190 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap on back reaches viewOnclik once.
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
    NeighActivity target = this.target;
    // A second unbind throws here instead of touching a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}

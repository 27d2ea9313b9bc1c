/*
 * Connects CarManageListActivity's title, list and refresh-layout fields to the views under a root
 * view. It gives the back button a debouncing listener that calls viewOnclik. unbind clears the
 * fields, removes the listener and throws if it is called a second time.
 */
package com.meltenex.qhzgyz.ui.home.me.car;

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

public class CarManageListActivity_ViewBinding implements Unbinder {
  private CarManageListActivity target;

  private View commonBackView;

  @UiThread
  public CarManageListActivity_ViewBinding(CarManageListActivity target) {
    // The window's decor view is the root, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarManageListActivity_ViewBinding(final CarManageListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    // The back view is kept only so that unbind can remove its listener.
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
    CarManageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target is what makes a later unbind call throw.
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener drops the button's reference to the anonymous listener, which refers
    // to the activity.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}

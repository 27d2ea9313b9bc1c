/*
 * Assigns MyPetsActivity's title, recycler view and refresh layout from the given root view and
 * forwards clicks on the back view to viewOnclik; unbind nulls those fields and removes the
 * listener. A missing id or a wrong view type makes the constructor throw, and a second unbind
 * throws because target is then null.
 */
package com.meltenex.qhzgyz.ui.home.me.pets;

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
 * Binds MyPetsActivity's views and routes its clicks, as the butterknife processor would have.
 */
public class MyPetsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind checks it to refuse a second call.
   */
  private MyPetsActivity target;

  private View view_common_back;

  @UiThread
  public MyPetsActivity_ViewBinding(MyPetsActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPetsActivity_ViewBinding(final MyPetsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view_common_back = view;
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
    MyPetsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    // Nulling the refresh layout is what makes the activity's finishRefreshLayout skip late list
    // responses.
    target.mSmartRefreshLayout = null;

    view_common_back.setOnClickListener(null);
    view_common_back = null;
  }
}

/*
 * Butter Knife binding for RemGoodActivity. The constructor finds the title, list and
 * refresh-layout views in the given root, fills the activity's fields and routes clicks on the
 * back view to viewOnclik. unbind undoes all of this exactly once.
 */
package com.meltenex.qhzgyz.ui.home.hom.rem;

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

public class RemGoodActivity_ViewBinding implements Unbinder {
  private RemGoodActivity target;

  private View commonBackView;
  @UiThread
  public RemGoodActivity_ViewBinding(RemGoodActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemGoodActivity_ViewBinding(final RemGoodActivity target, View source) {
    this.target = target;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // calls viewOnclik once.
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
    RemGoodActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener stops the anonymous class, which holds the activity, from being
    // reached through the view.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}

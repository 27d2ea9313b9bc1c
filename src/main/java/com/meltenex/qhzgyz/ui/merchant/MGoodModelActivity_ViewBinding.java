/*
 * Links MGoodModelActivity's fields to views found under a source view and sends clicks on the
 * back and right title views to viewOnclik, then undoes all of it in unbind. The one-argument
 * constructor uses the activity's decor view as the source. Each view lookup is required, so a
 * missing id makes construction fail instead of leaving a null field. Clicks go through
 * DebouncingOnClickListener, which drops quick repeated clicks. unbind can succeed only once,
 * because it clears target on the first call.
 */
package com.meltenex.qhzgyz.ui.merchant;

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

public class MGoodModelActivity_ViewBinding implements Unbinder {
  private MGoodModelActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View mRightView;

  private View mBackView;

  @UiThread
  public MGoodModelActivity_ViewBinding(MGoodModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MGoodModelActivity_ViewBinding(MGoodModelActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    View view;
    // The right view is both a field and a click source, so it is looked up once, then cast for
    // the field and given the listener.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    mRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    mBackView = view;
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
    MGoodModelActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    mRightView.setOnClickListener(null);
    mRightView = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}

/*
 * Finds MyActActivity's title, list and refresh-layout views in a root view and stores them in the
 * activity's fields. It also routes clicks on common_back to viewOnclik. unbind clears those
 * fields and removes the click listener; it must be called only once, because a second call finds
 * target null and throws IllegalStateException.
 */
package com.meltenex.qhzgyz.ui.home.me.act;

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

public class MyActActivity_ViewBinding implements Unbinder {
  private MyActActivity target;

  private View view2131296656;

  @UiThread
  public MyActActivity_ViewBinding(MyActActivity target) {
    // Searches the whole window's decor view, so the content layout must already be set.
    // findRequiredViewAsType throws if an id is missing or has the wrong type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActActivity_ViewBinding(final MyActActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_mt_act, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_mt_act, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    // Kept only so unbind can remove the listener from this view.
    view2131296656 = view;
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
    MyActActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind is caught by the guard above.
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

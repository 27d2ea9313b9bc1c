/*
 * Butter Knife binding for RemStoreActivity. It fills the search box, list and refresh-layout
 * fields from the given root. It also routes clicks on both the search box and the back view to
 * viewOnclik. unbind clears the fields and both listeners exactly once.
 */
package com.meltenex.qhzgyz.ui.home.hom.rem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

public class RemStoreActivity_ViewBinding implements Unbinder {
  private RemStoreActivity target;

  private View searchView;

  private View backView;

  @UiThread
  public RemStoreActivity_ViewBinding(RemStoreActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemStoreActivity_ViewBinding(final RemStoreActivity target, View source) {
    this.target = target;

    View view;
    // The search view is looked up once and used both as the mTvSearch field and as a click
    // source. The description string names both uses for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_rem_store_search, "field 'mTvSearch' and method 'viewOnclik'");
    // castView fails with that description if the found view is not a RoundTextView.
    target.mTvSearch = Utils.castView(view, R.id.tv_rem_store_search, "field 'mTvSearch'", RoundTextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_rem_store, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_rem_store, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rem_store_back, "method 'viewOnclik'");
    backView = view;
    // Debouncing ignores clicks that come too soon after the last handled one, so a double tap on
    // back calls finish only once.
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
    RemStoreActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSearch = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Both listeners are detached before the references are dropped, so neither view keeps
    // pointing at the activity.
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

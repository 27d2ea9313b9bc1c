/*
 * Binds a NeighFragment to a view that has already been inflated: it stores the two RecyclerViews
 * found by id into the fragment's fields and sends clicks on tv_neigh_me_more through a debouncing
 * listener to viewOnclik. Any missing id throws during construction. unbind nulls the fields and
 * removes the listener, and it throws if it is called again.
 */
package com.meltenex.qhzgyz.ui.home.neigh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class NeighFragment_ViewBinding implements Unbinder {
  private NeighFragment target;

  /**
   * Kept so that unbind can remove the click listener from the tv_neigh_me_more view.
   */
  private View view7f090bc4;

  @UiThread
  public NeighFragment_ViewBinding(final NeighFragment target, View source) {
    this.target = target;

    View view;
    target.mRvNeighMe = Utils.findRequiredViewAsType(source, R.id.rv_neigh_me, "field 'mRvNeighMe'", RecyclerView.class);
    target.mRvNeighOther = Utils.findRequiredViewAsType(source, R.id.rv_neigh_other, "field 'mRvNeighOther'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_neigh_me_more, "method 'viewOnclik'");
    view7f090bc4 = view;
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
    NeighFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvNeighMe = null;
    target.mRvNeighOther = null;

    // The listener is removed before the reference is dropped, because the anonymous listener
    // captures target and would otherwise keep the view pointing at the fragment.
    view7f090bc4.setOnClickListener(null);
    view7f090bc4 = null;
  }
}

/*
 * ButterKnife binding for IndexActivity: finds iv_home_open under the given root, the decor view
 * by default, and routes its clicks through a DebouncingOnClickListener to viewOnclik. The view is
 * kept so unbind can remove that listener; a second unbind throws.
 */
package com.meltenex.qhzgyz.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class IndexActivity_ViewBinding implements Unbinder {
  private IndexActivity target;

  /**
   * Held only so unbind can detach the click listener set in the constructor.
   */
  private View view7f090367;

  @UiThread
  public IndexActivity_ViewBinding(IndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexActivity_ViewBinding(final IndexActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_home_open, "method 'viewOnclik'");
    view7f090367 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090367.setOnClickListener(null);
    view7f090367 = null;
  }
}

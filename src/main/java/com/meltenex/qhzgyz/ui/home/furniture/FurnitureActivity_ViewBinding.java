/*
 * Links FurnitureActivity's title and bottom-bar fields and its back-click handler to views found
 * by id; unbind clears those fields and detaches that listener, and may run only once.
 */
package com.meltenex.qhzgyz.ui.home.furniture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.bottom.BottomBarLayout;

public class FurnitureActivity_ViewBinding implements Unbinder {
  private FurnitureActivity target;

  /**
   * Back view kept after binding so unbind can remove its click listener.
   */
  private View view2131296656;

  @UiThread
  public FurnitureActivity_ViewBinding(FurnitureActivity target) {
    // Uses the activity's decor view as the search root, so it has to run after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FurnitureActivity_ViewBinding(final FurnitureActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mBottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bbl_furniture_tab, "field 'mBottomBarLayout'", BottomBarLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // Clicks go through a debouncing listener that forwards the tapped view to viewOnclik.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclik(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FurnitureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBottomBarLayout = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

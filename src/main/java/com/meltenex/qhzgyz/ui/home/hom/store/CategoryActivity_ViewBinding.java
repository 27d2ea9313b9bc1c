/*
 * Binds CategoryActivity's annotated fields to views in its layout and routes clicks on the back
 * button to viewOnclik, in ButterKnife's binding style. The one-argument constructor uses the
 * window's decor view as the root to search. unbind clears every bound field and the click
 * listener so the activity's views are released. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.meltenex.qhzgyz.ui.home.hom.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  /**
   * The back button is kept so that unbind can remove its listener.
   */
  private View view7f090190;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_category_tab, "field 'mRvTab'", RecyclerView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_category_content, "field 'mRvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view7f090190 = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks before calling through.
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
    CategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind hit the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mRvTab = null;
    target.mRvContent = null;

    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}

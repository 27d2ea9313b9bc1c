/*
 * Binds GoodActivity's title TextView and forwards back-button clicks to viewOnclik. unbind
 * reverses both and throws IllegalStateException if it is called twice. The single-argument
 * constructor searches the activity's decor view.
 */
package com.meltenex.qhzgyz.ui.home.hom.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class GoodActivity_ViewBinding implements Unbinder {
  private GoodActivity target;

  /**
   * Kept so that unbind can detach the listener set on it.
   */
  private View view7f090190;

  @UiThread
  public GoodActivity_ViewBinding(GoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodActivity_ViewBinding(final GoodActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view7f090190 = view;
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
    GoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared is what makes a repeated unbind fail the check
    // above.
    this.target = null;

    target.mTvTitle = null;

    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}

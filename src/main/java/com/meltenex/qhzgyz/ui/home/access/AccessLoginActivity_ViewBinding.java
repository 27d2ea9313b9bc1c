/*
 * Binds the title TextView and the back button of AccessLoginActivity; the back button gets a
 * debouncing listener that calls viewOnclik, and unbind clears both and throws if it is called
 * twice.
 */
package com.meltenex.qhzgyz.ui.home.access;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class AccessLoginActivity_ViewBinding implements Unbinder {
  private AccessLoginActivity target;

  private View view2131296656;

  @UiThread
  public AccessLoginActivity_ViewBinding(AccessLoginActivity target) {
    // Uses the window's decor view as the root for lookups, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessLoginActivity_ViewBinding(final AccessLoginActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming mTvTitle if the layout has no common_title TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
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
    AccessLoginActivity target = this.target;
    // Clearing target marks the binding as used, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

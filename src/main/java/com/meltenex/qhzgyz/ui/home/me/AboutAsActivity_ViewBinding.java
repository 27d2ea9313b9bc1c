/*
 * Binding for AboutAsActivity. The constructor stores the title and version TextViews in the
 * activity's fields and makes the back view call viewOnclik through a debounced listener. unbind
 * reverses both steps.
 */
package com.meltenex.qhzgyz.ui.home.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

/**
 * Binds AboutAsActivity's views and routes its clicks, as the butterknife processor would have.
 */
public class AboutAsActivity_ViewBinding implements Unbinder {
  private AboutAsActivity target;

  private View view_common_back;

  /**
   * Activity form: it uses the window's decor view as the root, so it must run after
   * setContentView, or the required lookups fail.
   */
  @UiThread
  public AboutAsActivity_ViewBinding(AboutAsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutAsActivity_ViewBinding(final AboutAsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_as_version, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view_common_back = view;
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
    AboutAsActivity target = this.target;
    // Guards against a second unbind; the target field is the only record of whether the binding
    // is still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvVersion = null;

    // The listener is removed before the field is dropped, so the back view stops holding the
    // activity.
    view_common_back.setOnClickListener(null);
    view_common_back = null;
  }
}

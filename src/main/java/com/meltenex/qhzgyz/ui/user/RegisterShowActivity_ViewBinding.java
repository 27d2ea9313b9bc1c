/*
 * Binds RegisterShowActivity's community-name text to its field. It routes clicks on that text and
 * on the next button to viewOnclik through debouncing listeners. unbind clears the field and both
 * listeners, and it may run only once.
 */
package com.meltenex.qhzgyz.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class RegisterShowActivity_ViewBinding implements Unbinder {
  private RegisterShowActivity target;

  /**
   * Both views are kept only so unbind can remove their listeners.
   */
  private View mCommunityNameView;
  private View mNextView;

  @UiThread
  public RegisterShowActivity_ViewBinding(RegisterShowActivity target) {
    // Without an explicit source, views are searched across the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterShowActivity_ViewBinding(final RegisterShowActivity target, View source) {
    this.target = target;

    View view;
    // The name view is both a field and a click target, so it is looked up once and cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_register_show_name, "field 'mTvCommunityName' and method 'viewOnclik'");
    target.mTvCommunityName = Utils.castView(view, R.id.tv_register_show_name, "field 'mTvCommunityName'", TextView.class);
    mCommunityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // The next button gets only a click listener, with no activity field.
    view = Utils.findRequiredView(source, R.id.bt_register_show_next, "method 'viewOnclik'");
    mNextView = view;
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
    RegisterShowActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommunityName = null;

    // Listeners are detached before the references are released.
    mCommunityNameView.setOnClickListener(null);
    mCommunityNameView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
  }
}

/*
 * Connects MGoodSearchActivity to its layout. It assigns the title view to mTvTitle and attaches a
 * debouncing click listener on the back view that forwards to viewOnclik. unbind clears both, and
 * a second call throws IllegalStateException.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class MGoodSearchActivity_ViewBinding implements Unbinder {
  private MGoodSearchActivity target;

  private View commonBackView;

  @UiThread
  public MGoodSearchActivity_ViewBinding(MGoodSearchActivity target) {
    // Uses the window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MGoodSearchActivity_ViewBinding(final MGoodSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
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
    MGoodSearchActivity target = this.target;
    // target is set to null first, so any later unbind call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}

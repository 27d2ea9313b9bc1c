/*
 * Binds ChargeEndActivity's title field and sends back-button clicks to viewOnclik through a
 * debouncing listener. The one-argument constructor binds against the window's decor view. unbind
 * clears the title field, detaches the listener and throws if it is called a second time.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class ChargeEndActivity_ViewBinding implements Unbinder {
  private ChargeEndActivity target;

  private View commonBackView;

  @UiThread
  public ChargeEndActivity_ViewBinding(ChargeEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeEndActivity_ViewBinding(final ChargeEndActivity target, View source) {
    this.target = target;

    View view;
    // The title is required and cast to TextView, and a missing or wrongly typed view throws
    // during binding.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    // Kept only so that unbind can remove its click listener later.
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
    ChargeEndActivity target = this.target;
    // The target is read and nulled before anything else, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}

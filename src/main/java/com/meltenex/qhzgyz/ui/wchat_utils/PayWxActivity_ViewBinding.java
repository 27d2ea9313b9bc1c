/*
 * Connects PayWxActivity's mTvTitle field to the common_title view and clears it again on unbind.
 * The one-argument constructor searches the window's decor view, the two-argument one a given root
 * view.
 */
package com.meltenex.qhzgyz.ui.wchat_utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class PayWxActivity_ViewBinding implements Unbinder {
  private PayWxActivity target;

  @UiThread
  public PayWxActivity_ViewBinding(PayWxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWxActivity_ViewBinding(PayWxActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWxActivity target = this.target;
    // Unbinding twice is an error: the target is nulled on the first call, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}

/*
 * Generated binding that fills the settle activity's three toolbar TextViews (back, title, right
 * button) from the layout and clears them in unbind. The WebView is not included here, so the
 * activity looks it up itself.
 */
package com.meltenex.qhzgyz.ui.home.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class StroreSettledActivity_ViewBinding implements Unbinder {
  private StroreSettledActivity target;

  @UiThread
  public StroreSettledActivity_ViewBinding(StroreSettledActivity target) {
    // Uses the window decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StroreSettledActivity_ViewBinding(StroreSettledActivity target, View source) {
    this.target = target;

    target.cl_left_black = Utils.findRequiredViewAsType(source, R.id.common_back, "field 'cl_left_black'", TextView.class);
    target.tv_title_center = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'tv_title_center'", TextView.class);
    target.tv_bar_right_click = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'tv_bar_right_click'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StroreSettledActivity target = this.target;
    // Nulling the target first means a second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_left_black = null;
    target.tv_title_center = null;
    target.tv_bar_right_click = null;
  }
}

/*
 * Connects AccessOpenActivity's title, QR image and right-button fields to layout views, routes
 * clicks on the right and back buttons to viewOnclik, and reverses all of it in unbind.
 */
package com.meltenex.qhzgyz.ui.home.access;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class AccessOpenActivity_ViewBinding implements Unbinder {
  private AccessOpenActivity target;

  /**
   * Both clickable views are kept so unbind can clear their listeners.
   */
  private View view2131296661;

  private View view2131296656;

  /**
   * Resolves views from the activity's decor view, so the layout set as the activity's content
   * must contain every id used below.
   */
  @UiThread
  public AccessOpenActivity_ViewBinding(AccessOpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessOpenActivity_ViewBinding(final AccessOpenActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mIvCode = Utils.findRequiredViewAsType(source, R.id.access_open_iv, "field 'mIvCode'", ImageView.class);
    // The right button is looked up once and serves as both the mTvRight field and a click source.
    // castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    view2131296661 = view;
    // DebouncingOnClickListener filters rapid repeated taps before they reach viewOnclik, which
    // would otherwise start a new request each time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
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
    AccessOpenActivity target = this.target;
    // A second unbind throws because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvCode = null;
    target.mTvRight = null;

    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

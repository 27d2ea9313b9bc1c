/*
 * Finds the icon screen's title and photo views under a root view and stores them on the activity.
 * It sends taps on the back and select buttons to its single viewOnclik, which tells them apart by
 * id. unbind clears both fields and both listeners, and it may run only once.
 */
package com.meltenex.qhzgyz.ui.home.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

/**
 * Binds MeIconActivity's views and routes its clicks, as the butterknife processor would have.
 */
public class MeIconActivity_ViewBinding implements Unbinder {
  private MeIconActivity target;

  private View view_common_back;

  private View view_bt_me_icon_select;

  @UiThread
  public MeIconActivity_ViewBinding(MeIconActivity target) {
    // The decor view is only a usable root after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeIconActivity_ViewBinding(final MeIconActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_me_icon_photo, "field 'mIvPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view_common_back = view;
    // The debouncing listener ignores a further click until the re-enable it posts to the main
    // thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_me_icon_select, "method 'viewOnclik'");
    view_bt_me_icon_select = view;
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
    MeIconActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvPhoto = null;

    // Removing the listeners drops their captured reference to the activity.
    view_common_back.setOnClickListener(null);
    view_common_back = null;
    view_bt_me_icon_select.setOnClickListener(null);
    view_bt_me_icon_select = null;
  }
}

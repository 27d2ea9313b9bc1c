/*
 * Connects MeSettingActivity to its layout: the constructors look up the title and toggle views
 * into the activity's fields and attach a click listener to each of eight ids, all forwarding to
 * viewOnclik. Each clickable view is kept in its own field so unbind can detach its listener and
 * drop every reference. After unbind the binder cannot be used again.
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

public class MeSettingActivity_ViewBinding implements Unbinder {
  private MeSettingActivity target;

  private View view2131296656;

  private View view2131297623;

  private View view2131297625;

  private View view2131297621;

  private View view2131297626;

  private View view2131297624;

  private View view2131297622;

  private View view2131299675;

  @UiThread
  public MeSettingActivity_ViewBinding(MeSettingActivity target) {
    // With only the activity given, the window's decor view is the search root, so ids anywhere in
    // the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeSettingActivity_ViewBinding(final MeSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout or
    // the view has another type, so a layout change fails at bind time rather than as a later
    // null.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.is_trend_status = Utils.findRequiredViewAsType(source, R.id.is_trend_status, "field 'is_trend_status'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // DebouncingOnClickListener suppresses a click arriving before the previous one has been
    // dispatched, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_set_name, "method 'viewOnclik'");
    view2131297623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_set_pwd, "method 'viewOnclik'");
    view2131297625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_set_address, "method 'viewOnclik'");
    view2131297621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_set_replace_phone, "method 'viewOnclik'");
    view2131297626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_set_pay_pwd, "method 'viewOnclik'");
    view2131297624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_set_logout, "method 'viewOnclik'");
    view2131297622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usercacenl, "method 'viewOnclik'");
    view2131299675 = view;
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
    MeSettingActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.is_trend_status = null;

    // Listeners are removed before the fields are nulled; otherwise the views would keep listeners
    // that still point at the finished activity.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
    view2131297625.setOnClickListener(null);
    view2131297625 = null;
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
    view2131297624.setOnClickListener(null);
    view2131297624 = null;
    view2131297622.setOnClickListener(null);
    view2131297622 = null;
    view2131299675.setOnClickListener(null);
    view2131299675 = null;
  }
}

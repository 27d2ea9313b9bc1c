/*
 * ButterKnife view binding for AccessOpenRecordActivity. It assigns the title, tab layout and
 * pager fields from the source view and sends back-button clicks through a debouncing listener to
 * viewOnclik. unbind clears those fields and the listener, and may be called only once.
 */
package com.meltenex.qhzgyz.ui.home.access;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

public class AccessOpenRecordActivity_ViewBinding implements Unbinder {
  private AccessOpenRecordActivity target;

  private View viewCommonBack;

  @UiThread
  public AccessOpenRecordActivity_ViewBinding(AccessOpenRecordActivity target) {
    // Defaults the source to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessOpenRecordActivity_ViewBinding(final AccessOpenRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // The field must be a SlidingTabLayout, or the typed lookup fails when the activity binds.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_access_open_record, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_access_open_record, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    viewCommonBack = view;
    // Debouncing drops rapid repeat taps, so one tap finishes the activity.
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
    AccessOpenRecordActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Detaches the listener so the view no longer holds a reference back to the activity.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}

/*
 * Binds the title, tab strip and pager of an AccessCallRecordActivity into its fields and sends
 * back-button clicks to its viewOnclik, then clears all of it on unbind.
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

public class AccessCallRecordActivity_ViewBinding implements Unbinder {
  private AccessCallRecordActivity target;

  /**
   * Back button kept only so unbind can remove its listener.
   */
  private View view2131296656;

  @UiThread
  public AccessCallRecordActivity_ViewBinding(AccessCallRecordActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessCallRecordActivity_ViewBinding(final AccessCallRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the id is missing or the view has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_access_call_record, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_access_call_record, "field 'mViewPager'", ViewPager.class);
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
    AccessCallRecordActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listener releases the view's hold on the captured activity.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

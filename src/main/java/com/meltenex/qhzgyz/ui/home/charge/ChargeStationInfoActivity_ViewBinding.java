/*
 * Connects the detail activity's title, tab strip and pager fields to their views and routes
 * back-button clicks to viewOnclik. The constructor looks up each view by id under the given root,
 * which defaults to the window's decor view. unbind nulls those fields, detaches the click
 * listener, and throws if called a second time.
 */
package com.meltenex.qhzgyz.ui.home.charge;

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

public class ChargeStationInfoActivity_ViewBinding implements Unbinder {
  private ChargeStationInfoActivity target;

  /**
   * Kept so unbind can detach the back-button listener.
   */
  private View view2131296656;

  @UiThread
  public ChargeStationInfoActivity_ViewBinding(ChargeStationInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeStationInfoActivity_ViewBinding(final ChargeStationInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw at bind time if an id is missing from the layout or has the wrong
    // view type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_charge_info, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_charge_info, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // The debouncing listener collapses rapid repeat taps into one call to viewOnclik.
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
    ChargeStationInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a second unbind fail at the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

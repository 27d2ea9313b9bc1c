/*
 * Connects PublicRepairHistoryActivity's title, tab strip and pager fields to views in its layout.
 * It sends back-button clicks to viewOnclik, and unbind clears all of it again. Each required
 * lookup fails if its id is missing from the layout.
 */
package com.meltenex.qhzgyz.ui.repair;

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

public class PublicRepairHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; a null value means the bindings have already been cleared.
   */
  private PublicRepairHistoryActivity target;

  /**
   * Keeps the back button so unbind can remove its listener.
   */
  private View viewData;

  @UiThread
  public PublicRepairHistoryActivity_ViewBinding(PublicRepairHistoryActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicRepairHistoryActivity_ViewBinding(final PublicRepairHistoryActivity target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_repair_history, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_repair_history, "field 'mViewPager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    viewData = view;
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
    PublicRepairHistoryActivity target = this.target;
    // Throws on a second unbind instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity drops its view references.
    target.mTvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Detaches the back listener so the view no longer calls into the activity.
    viewData.setOnClickListener(null);
    viewData = null;
  }
}

/*
 * Connects IdeaHistoryActivity's view fields and its back-button handler to views in its layout,
 * and undoes that in unbind. The one-argument constructor searches the activity's window decor
 * view. The two-argument constructor looks up each id, stores the views in the activity, and keeps
 * the back view so unbind can detach its listener. unbind clears every reference and may run only
 * once.
 */
package com.meltenex.qhzgyz.ui.home.me.feedback;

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

public class IdeaHistoryActivity_ViewBinding implements Unbinder {
  private IdeaHistoryActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View commonBackView;

  @UiThread
  public IdeaHistoryActivity_ViewBinding(IdeaHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdeaHistoryActivity_ViewBinding(final IdeaHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time, with this description in the message, if the id is
    // absent or the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_m_order, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_m_order, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    // The debouncing listener filters rapid repeat taps and forwards the click to viewOnclik,
    // which finishes the activity.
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
    IdeaHistoryActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}

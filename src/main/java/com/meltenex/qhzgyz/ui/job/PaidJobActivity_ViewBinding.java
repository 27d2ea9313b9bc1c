/*
 * Binds a PaidJobActivity's title, header right text, SlidingTabLayout and ViewPager by resource
 * id. Clicks on the right text and on the back view are sent to viewOnclik. The right view is both
 * the mTvRight field and a click source, so it is looked up once and then cast. unbind may run
 * once per instance; it nulls the fields and detaches both listeners.
 */
package com.meltenex.qhzgyz.ui.job;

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

public class PaidJobActivity_ViewBinding implements Unbinder {
  private PaidJobActivity target;

  private View viewCommonRight;

  private View viewCommonBack;

  @UiThread
  public PaidJobActivity_ViewBinding(PaidJobActivity target) {
    // The decor view of the window is the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaidJobActivity_ViewBinding(final PaidJobActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // A single lookup serves both the field and the click, and castView then throws, naming
    // mTvRight, if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    viewCommonRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // Required lookups throw, naming the field, when the id is absent or the type differs.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_p_job, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_p_job, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    viewCommonBack = view;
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
    PaidJobActivity target = this.target;
    // Once target has been cleared, a repeated unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Both listeners are removed before their views are dropped, because each one holds the
    // activity.
    viewCommonRight.setOnClickListener(null);
    viewCommonRight = null;
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}

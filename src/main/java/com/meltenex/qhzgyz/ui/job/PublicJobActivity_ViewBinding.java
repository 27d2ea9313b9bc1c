/*
 * Connects PublicJobActivity to its layout. The constructor looks up the title, right-button, tab
 * and pager views under a root view and stores them in the activity's fields. Clicks on the right
 * button and the back control go to viewOnclik. The two click views are also kept here, so unbind
 * can clear their listeners along with the activity's fields.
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

public class PublicJobActivity_ViewBinding implements Unbinder {
  private PublicJobActivity target;

  private View view2131296661;

  private View view2131296656;

  @UiThread
  public PublicJobActivity_ViewBinding(PublicJobActivity target) {
    // Uses the decor view as the lookup root, so the content view must be set before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicJobActivity_ViewBinding(final PublicJobActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // common_right is both a field and a click source, so it is found only once, then cast to
    // TextView. castView throws if the view is of another type.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // The tab and pager views are required, so construction fails if the layout lacks either of
    // them.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_p_job, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_p_job, "field 'mViewPager'", ViewPager.class);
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
    PublicJobActivity target = this.target;
    // A repeat call throws, because target is set to null below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Both stored views lose their listeners so they no longer refer to the activity through the
    // anonymous click handlers.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

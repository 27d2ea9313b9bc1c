/*
 * Connects AccessManageActivity's annotated fields and its back-button handler to the views of a
 * layout, and undoes that wiring in unbind.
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

public class AccessManageActivity_ViewBinding implements Unbinder {
  private AccessManageActivity target;

  /**
   * Kept so unbind can remove the click listener installed on the back view.
   */
  private View view2131296656;

  /**
   * Uses the activity window's decor view as the root, so the three views and the back button must
   * exist in the layout the activity set as its content.
   */
  @UiThread
  public AccessManageActivity_ViewBinding(AccessManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessManageActivity_ViewBinding(final AccessManageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view is of another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_access_manage, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_access_manage, "field 'mViewPager'", ViewPager.class);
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
    AccessManageActivity target = this.target;
    // unbind may run only once. A second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

/*
 * Binds MOrderRefundActivity's title, tab layout and pager into its fields and sends back-view
 * clicks to its viewOnclik method. The constructor must run before unbind. unbind clears the
 * fields, removes the back listener and throws if it is called a second time.
 */
package com.meltenex.qhzgyz.ui.merchant;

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

public class MOrderRefundActivity_ViewBinding implements Unbinder {
  private MOrderRefundActivity target;

  /**
   * Kept only so unbind can detach the listener, because the activity has no field for the back
   * view.
   */
  private View mCommonBackView;

  @UiThread
  public MOrderRefundActivity_ViewBinding(MOrderRefundActivity target) {
    // The decor view is the search root, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MOrderRefundActivity_ViewBinding(final MOrderRefundActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_m_order, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_m_order, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    mCommonBackView = view;
    // Debouncing drops a repeated tap that arrives before the main thread resets the shared flag,
    // so finish is not requested twice by one double tap.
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
    // Clearing target before nulling the fields turns any second unbind call into the
    // IllegalStateException above.
    MOrderRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // The listener is removed before the reference is dropped, since the anonymous listener holds
    // the activity.
    mCommonBackView.setOnClickListener(null);
    mCommonBackView = null;
  }
}

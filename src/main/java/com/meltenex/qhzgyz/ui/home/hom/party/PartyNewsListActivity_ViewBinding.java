/*
 * Connects PartyNewsListActivity's annotated view fields to the views with the matching ids, and
 * routes clicks on the back and search views to viewOnclik. Each lookup uses a findRequired call,
 * so a missing view or a view of the wrong type fails at bind time rather than later. unbind
 * reverses every assignment and may run only once.
 */
package com.meltenex.qhzgyz.ui.home.hom.party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

public class PartyNewsListActivity_ViewBinding implements Unbinder {
  private PartyNewsListActivity target;

  private View commonRightView;

  private View commonBackView;

  @UiThread
  public PartyNewsListActivity_ViewBinding(PartyNewsListActivity target) {
    // Searches the window's decor view, so this works only after the activity's layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyNewsListActivity_ViewBinding(final PartyNewsListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // The search view is both a bound field and a click target, so it is found once, then cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    commonRightView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not open two search screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_party_news_list, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_party_news_list, "field 'mViewPager'", ViewPager.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.srl_party_news_list, "field 'mStatefulLayout'", StatefulLayout.class);
    // The back view has no field, so commonBackView is the only reference kept for clearing its
    // listener.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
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
    PartyNewsListActivity target = this.target;
    // A second unbind throws here instead of failing on the already-cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mStatefulLayout = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // click callbacks.
    commonRightView.setOnClickListener(null);
    commonRightView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}

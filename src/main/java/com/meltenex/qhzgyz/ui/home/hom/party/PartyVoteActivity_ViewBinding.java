/*
 * Connects PartyVoteActivity's title, tab strip and pager fields and its back-button handler to
 * views in the layout, and removes them in unbind. Every lookup requires its view to be present
 * with the declared type.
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
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

public class PartyVoteActivity_ViewBinding implements Unbinder {
  private PartyVoteActivity target;

  /**
   * Holds the back button so that unbind can remove its listener.
   */
  private View view2131296656;

  @UiThread
  public PartyVoteActivity_ViewBinding(PartyVoteActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyVoteActivity_ViewBinding(final PartyVoteActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_party_vote, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_party_vote, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // Drops repeated clicks that arrive before the first has been handled, so back triggers
    // viewOnclik once.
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
    PartyVoteActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.mTvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

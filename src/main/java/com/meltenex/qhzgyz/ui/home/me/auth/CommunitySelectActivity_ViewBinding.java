/*
 * Binds CommunitySelectActivity's title text, expandable list and refresh layout to views found
 * under a root view, and sends debounced clicks on the back view to the activity's viewOnclik. The
 * binding keeps the activity and the back view until unbind, which nulls the activity's view
 * fields and removes the click listener. unbind may succeed only once.
 */
package com.meltenex.qhzgyz.ui.home.me.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class CommunitySelectActivity_ViewBinding implements Unbinder {
  private CommunitySelectActivity target;

  /**
   * Keeps the back view so that unbind can detach its click listener.
   */
  private View view2131296656;

  @UiThread
  public CommunitySelectActivity_ViewBinding(CommunitySelectActivity target) {
    // Uses the window's decor view as the root, so views are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunitySelectActivity_ViewBinding(final CommunitySelectActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.elv_community_list, "field 'mExpandableListView'", ExpandableListView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_community_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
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
    CommunitySelectActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mExpandableListView = null;
    target.mSmartRefreshLayout = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

/*
 * ButterKnife view binding for AccessCommunitySelectActivity. The constructor looks up four views
 * in the given root, casts them into the activity's fields, and attaches a debouncing click
 * listener to the back button that calls viewOnclik; unbind undoes all of this.
 */
package com.meltenex.qhzgyz.ui.home.access;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class AccessCommunitySelectActivity_ViewBinding implements Unbinder {
  private AccessCommunitySelectActivity target;

  /**
   * Kept so unbind can detach the listener from the back button.
   */
  private View view2131296656;

  @UiThread
  public AccessCommunitySelectActivity_ViewBinding(AccessCommunitySelectActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessCommunitySelectActivity_ViewBinding(final AccessCommunitySelectActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the layout lacks the id or
    // the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_access_community_select_current_name, "field 'mTvName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_access_community_select_current_address, "field 'mTvAddress'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_access_community_select, "field 'mRecyclerView'", RecyclerView.class);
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
    AccessCommunitySelectActivity target = this.target;
    // A second call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what the activity's mRecyclerView checks in its response callbacks guard
    // against.
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mRecyclerView = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

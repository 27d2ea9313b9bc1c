/*
 * Binds BuildSelectActivity's title, search field, list and refresh layout to its fields, and
 * routes clicks on the back button to viewOnclik. unbind clears all of these again and may be
 * called only once.
 */
package com.meltenex.qhzgyz.ui.home.me.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class BuildSelectActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here makes any later unbind throw.
   */
  private BuildSelectActivity target;

  private View view2131296656;

  @UiThread
  public BuildSelectActivity_ViewBinding(BuildSelectActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildSelectActivity_ViewBinding(final BuildSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is absent under source or the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_build_select, "field 'mEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_build_select, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_build_select, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The back button has no field. It is kept here only so unbind can remove its listener.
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
    BuildSelectActivity target = this.target;
    // A repeated unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEditText = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // The listener holds the activity, so it is detached before the view reference is dropped.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

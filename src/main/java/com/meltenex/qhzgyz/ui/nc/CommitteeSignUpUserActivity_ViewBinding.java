/*
 * Connects CommitteeSignUpUserActivity's bound fields and back-button handler to views in its
 * layout, and undoes that on unbind. The one-argument constructor uses the window's decor view as
 * the search root. Each required lookup fails if the id is missing or the view has the wrong type.
 * The back control gets a debounced listener that forwards to viewOnclik, and the view is kept in
 * view7f090096 so unbind can remove it.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class CommitteeSignUpUserActivity_ViewBinding implements Unbinder {
  private CommitteeSignUpUserActivity target;

  private View view7f090096;

  @UiThread
  public CommitteeSignUpUserActivity_ViewBinding(CommitteeSignUpUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitteeSignUpUserActivity_ViewBinding(final CommitteeSignUpUserActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'mTvRight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_state_layout_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_common_state_layout_rv, "field 'mStatefulLayout'", StatefulLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view7f090096 = view;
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
    CommitteeSignUpUserActivity target = this.target;
    // A second unbind throws, because the first call nulled target; clearing target drops the
    // reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;

    view7f090096.setOnClickListener(null);
    view7f090096 = null;
  }
}

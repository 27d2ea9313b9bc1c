/*
 * Binds CarLeaseRecordActivity's annotated fields to views looked up by id under a root view. It
 * also wires the back button to the activity's viewOnclik through a debouncing listener, and
 * unbind clears the fields and the listener again. Each lookup throws if the id is missing or the
 * view has the wrong type, and unbind may run only once.
 */
package com.meltenex.qhzgyz.ui.job;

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

public class CarLeaseRecordActivity_ViewBinding implements Unbinder {
  private CarLeaseRecordActivity target;

  private View viewCommonBack;

  @UiThread
  public CarLeaseRecordActivity_ViewBinding(CarLeaseRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLeaseRecordActivity_ViewBinding(final CarLeaseRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_state_layout_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_common_state_layout_rv, "field 'mStatefulLayout'", StatefulLayout.class);
    // The back view is kept in a field so that unbind can remove its listener later.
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
    CarLeaseRecordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was nulled the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}

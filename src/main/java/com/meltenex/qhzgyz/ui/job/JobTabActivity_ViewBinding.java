/*
 * Binds a JobTabActivity's title, RecyclerView, StatefulLayout and parent LinearLayout by resource
 * id. It also forwards clicks on the back view to viewOnclik. unbind may run once per instance and
 * nulls those fields and removes the back listener; a second call throws.
 */
package com.meltenex.qhzgyz.ui.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class JobTabActivity_ViewBinding implements Unbinder {
  private JobTabActivity target;

  private View viewCommonBack;

  @UiThread
  public JobTabActivity_ViewBinding(JobTabActivity target) {
    // Uses the decor view as the root, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobTabActivity_ViewBinding(final JobTabActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing or the view is not of
    // the expected type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_state_layout_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_common_state_layout_rv, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_common_state_layout_rv_parent, "field 'mLlParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    viewCommonBack = view;
    // The debouncing listener wraps the click so the activity's viewOnclik receives the clicked
    // view.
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
    JobTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;
    target.mLlParent = null;

    // The listener is detached before the reference is dropped, since it holds the activity.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}

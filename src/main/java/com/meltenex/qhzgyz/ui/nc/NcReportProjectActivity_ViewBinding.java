/*
 * ButterKnife binding for NcReportProjectActivity. By default it searches the window decor view,
 * fills the activity's title, parent, list and state-layout fields, and sends debounced
 * back-button clicks to viewOnclik. unbind nulls those fields and detaches the listener.
 */
package com.meltenex.qhzgyz.ui.nc;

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

public class NcReportProjectActivity_ViewBinding implements Unbinder {
  private NcReportProjectActivity target;

  private View commonBackView;

  @UiThread
  public NcReportProjectActivity_ViewBinding(NcReportProjectActivity target) {
    // Uses the whole window as the search root, so each required id must be present in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NcReportProjectActivity_ViewBinding(final NcReportProjectActivity target, View source) {
    this.target = target;

    View view;
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_common_state_layout_rv_parent, "field 'mLlParent'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_state_layout_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_common_state_layout_rv, "field 'mStatefulLayout'", StatefulLayout.class);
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
    NcReportProjectActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlParent = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;

    // Removing the listener stops the back-button view from holding the activity through the
    // anonymous listener after unbind.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}

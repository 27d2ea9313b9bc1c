/*
 * Binds NcMeReportInfoActivity's annotated view fields to its layout and sends clicks on the back
 * view to viewOnclik. The constructor looks up every view by id and fails at once if one is
 * missing or has the wrong type. unbind may run only once: it nulls those fields and detaches the
 * back view's listener so the views no longer reference the activity. A second call throws
 * IllegalStateException.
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
import com.meltenex.qhzgyz.widght.nine.NineGridImageView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class NcMeReportInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind clears it, so a repeated unbind is caught.
   */
  private NcMeReportInfoActivity target;

  private View view2131296656;

  @UiThread
  public NcMeReportInfoActivity_ViewBinding(NcMeReportInfoActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NcMeReportInfoActivity_ViewBinding(final NcMeReportInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_nc_me_report_info_content, "field 'mTvContent'", TextView.class);
    target.mNineGridImageView = Utils.findRequiredViewAsType(source, R.id.nine_nc_me_report_info, "field 'mNineGridImageView'", NineGridImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_nc_me_report_info_time, "field 'mTvTime'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_nc_me_report_info_type, "field 'mTvType'", TextView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_nc_me_report_info, "field 'mStatefulLayout'", StatefulLayout.class);
    target.info_content = Utils.findRequiredViewAsType(source, R.id.info_content, "field 'info_content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_record_info, "field 'mRecyclerView'", RecyclerView.class);
    target.reportll = Utils.findRequiredViewAsType(source, R.id.reportll, "field 'reportll'", LinearLayout.class);
    // Only the back view is kept, since it is the only one with a listener to remove later.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap on back calls viewOnclik once.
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
    NcMeReportInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above fails on any later call.
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mNineGridImageView = null;
    target.mTvTime = null;
    target.mTvType = null;
    target.mStatefulLayout = null;
    target.info_content = null;
    target.time = null;
    target.mRecyclerView = null;
    target.reportll = null;

    // Removes the listener that refers to the activity, then drops the view.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

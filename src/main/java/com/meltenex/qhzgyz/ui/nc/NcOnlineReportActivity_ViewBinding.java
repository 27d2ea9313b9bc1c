/*
 * Connects NcOnlineReportActivity's annotated fields and click handler to the inflated layout. The
 * constructor finds each required view, assigns the activity's fields, and routes the back, right
 * and submit buttons through debounced listeners to viewOnclik. unbind clears the fields and
 * listeners and throws if it is called again.
 */
package com.meltenex.qhzgyz.ui.nc;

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

public class NcOnlineReportActivity_ViewBinding implements Unbinder {
  private NcOnlineReportActivity target;

  private View mCommonRightView;

  private View mCommonBackView;

  private View mSubmitView;

  @UiThread
  public NcOnlineReportActivity_ViewBinding(NcOnlineReportActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NcOnlineReportActivity_ViewBinding(final NcOnlineReportActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    View view;
    // The right button is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    mCommonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_nc_online_report_desc, "field 'mEtDesc'", EditText.class);
    target.mRvPicture = Utils.findRequiredViewAsType(source, R.id.rv_nc_online_report_picture, "field 'mRvPicture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    mCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_nc_online_report_submit, "method 'viewOnclik'");
    mSubmitView = view;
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
    NcOnlineReportActivity target = this.target;
    // Fails fast on a repeated unbind, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mEtDesc = null;
    target.mRvPicture = null;

    // Detaching the listeners removes their references to the activity.
    mCommonRightView.setOnClickListener(null);
    mCommonRightView = null;
    mCommonBackView.setOnClickListener(null);
    mCommonBackView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}

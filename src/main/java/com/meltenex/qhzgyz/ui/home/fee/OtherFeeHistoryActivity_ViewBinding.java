/*
 * Binds an OtherFeeHistoryActivity's title text, recycler view and refresh layout by resource id,
 * and sends clicks on the back view to the activity's viewOnclik. The one-argument constructor
 * searches the window's decor view. unbind nulls those fields and detaches the click listener, and
 * it may run only once.
 */
package com.meltenex.qhzgyz.ui.home.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class OtherFeeHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how a second unbind call is
   * detected.
   */
  private OtherFeeHistoryActivity target;

  /**
   * Kept only so unbind can remove the listener it was given.
   */
  private View commonBackView;

  @UiThread
  public OtherFeeHistoryActivity_ViewBinding(OtherFeeHistoryActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's content
    // layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherFeeHistoryActivity_ViewBinding(final OtherFeeHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one's posted
    // re-enable runs, so a quick double tap calls viewOnclik once.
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
    OtherFeeHistoryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}

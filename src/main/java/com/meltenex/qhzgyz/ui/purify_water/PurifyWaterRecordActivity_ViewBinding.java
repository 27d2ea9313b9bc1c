/*
 * Connects PurifyWaterRecordActivity's title, list and refresh layout to views found by id, and
 * sends back-button clicks to its viewOnclik. The constructor fills the activity's fields and
 * stores the back view. unbind undoes both and may run only once.
 */
package com.meltenex.qhzgyz.ui.purify_water;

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

public class PurifyWaterRecordActivity_ViewBinding implements Unbinder {
  private PurifyWaterRecordActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View view7f090190;

  @UiThread
  public PurifyWaterRecordActivity_ViewBinding(PurifyWaterRecordActivity target) {
    // Searches the whole window from the decor view, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurifyWaterRecordActivity_ViewBinding(final PurifyWaterRecordActivity target,
      View source) {
    this.target = target;

    // Throws at bind time if the id is missing or the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view7f090190 = view;
    // The library's debouncing listener drops a click that follows another too closely, so a
    // double tap runs viewOnclik once.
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
    PurifyWaterRecordActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Detaches the listener so the back view no longer refers to the activity.
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}

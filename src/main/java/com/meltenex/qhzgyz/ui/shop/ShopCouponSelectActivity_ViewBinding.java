/*
 * Binds the coupon-selection screen's title text, list and state layout into the activity's
 * fields, and sends back-button clicks to its viewOnclik method. unbind later clears those
 * references and the listener. Every lookup is required, so construction must happen after the
 * activity's layout is set, or it throws.
 */
package com.meltenex.qhzgyz.ui.shop;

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

public class ShopCouponSelectActivity_ViewBinding implements Unbinder {
  private ShopCouponSelectActivity target;

  /**
   * Kept only so that unbind can detach the listener from the back button.
   */
  private View view2131296656;

  @UiThread
  public ShopCouponSelectActivity_ViewBinding(ShopCouponSelectActivity target) {
    // Searches from the window's decor view, so all of the activity's content views can be
    // reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCouponSelectActivity_ViewBinding(final ShopCouponSelectActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_state_layout_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_common_state_layout_rv, "field 'mStatefulLayout'", StatefulLayout.class);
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
    ShopCouponSelectActivity target = this.target;
    // A second unbind call fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;

    // The anonymous listener captures the activity, so removing it stops the view from holding on
    // to the activity.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

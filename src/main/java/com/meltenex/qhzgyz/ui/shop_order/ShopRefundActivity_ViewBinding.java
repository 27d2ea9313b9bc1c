/*
 * Connects ShopRefundActivity's annotated fields and back-button handler to views in its layout,
 * and later detaches them. The one-argument constructor binds against the window's decor view. The
 * two-argument constructor finds each required view by id, assigns it to the activity's fields,
 * and registers a debounced click listener that forwards to viewOnclik. unbind nulls those fields
 * and the listener, and a second call throws.
 */
package com.meltenex.qhzgyz.ui.shop_order;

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
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ShopRefundActivity_ViewBinding implements Unbinder {
  private ShopRefundActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131296656;

  @UiThread
  public ShopRefundActivity_ViewBinding(ShopRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopRefundActivity_ViewBinding(final ShopRefundActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing from the layout or has a different type; the
    // description string names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh_state_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh_state_rv, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_common_refresh_state_rv, "field 'mStatefulLayout'", StatefulLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // viewOnclik only once.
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
    ShopRefundActivity target = this.target;
    // Because target is nulled on the first call, a repeated unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mStatefulLayout = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

/*
 * Assigns ShopCouponGoodActivity's title, list and refresh-layout fields from its layout and
 * forwards clicks on common_back to viewOnclik. Lookups go through ButterKnife's Utils, which
 * throw when a required view is absent or has another type. unbind clears those fields and the
 * back listener and may run only once.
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
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class ShopCouponGoodActivity_ViewBinding implements Unbinder {
  private ShopCouponGoodActivity target;

  /**
   * Kept only so that unbind can detach the back button's listener; the activity has no field for
   * this view.
   */
  private View commonBackView;

  @UiThread
  public ShopCouponGoodActivity_ViewBinding(ShopCouponGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCouponGoodActivity_ViewBinding(final ShopCouponGoodActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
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
    ShopCouponGoodActivity target = this.target;
    // Clearing target before the field resets makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}

/*
 * Fills ShopMeCouponFragment's RecyclerView and SmartRefreshLayout fields from the shared refresh
 * layout's ids when constructed, and clears them on unbind. Lookup fails if either view is missing
 * or has another type.
 */
package com.meltenex.qhzgyz.ui.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class ShopMeCouponFragment_ViewBinding implements Unbinder {
  private ShopMeCouponFragment target;

  @UiThread
  public ShopMeCouponFragment_ViewBinding(ShopMeCouponFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sfl_common_refresh_rv, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMeCouponFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is released first, so the binding holds nothing once unbind returns.
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}

/*
 * Binds the goods fragment's list and refresh-layout fields to views in its layout and releases
 * them again. The constructor finds each view by id under the root and casts it, failing if the
 * view is missing or of another type. unbind nulls both fields and the target.
 */
package com.meltenex.qhzgyz.ui.merchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class MerchantGoodFragment_ViewBinding implements Unbinder {
  private MerchantGoodFragment target;

  @UiThread
  public MerchantGoodFragment_ViewBinding(MerchantGoodFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sfl_common_refresh_rv, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantGoodFragment target = this.target;
    // Unbinding twice throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}

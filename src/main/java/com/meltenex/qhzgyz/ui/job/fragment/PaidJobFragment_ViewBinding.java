/*
 * Finds PaidJobFragment's RecyclerView and SmartRefreshLayout by id in the inflated root and
 * assigns them to its fields; unbind sets them back to null. findRequiredViewAsType checks both
 * that each view exists and that it has the expected type, naming the quoted field in its error.
 */
package com.meltenex.qhzgyz.ui.job.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class PaidJobFragment_ViewBinding implements Unbinder {
  private PaidJobFragment target;

  @UiThread
  public PaidJobFragment_ViewBinding(PaidJobFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaidJobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}

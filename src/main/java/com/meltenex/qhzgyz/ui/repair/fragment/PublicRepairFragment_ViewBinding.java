/*
 * Connects PublicRepairFragment's refresh layout and RecyclerView fields to views in the inflated
 * layout, and clears them again on unbind.
 */
package com.meltenex.qhzgyz.ui.repair.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class PublicRepairFragment_ViewBinding implements Unbinder {
  private PublicRepairFragment target;

  @UiThread
  public PublicRepairFragment_ViewBinding(PublicRepairFragment target, View source) {
    this.target = target;

    // The lookup throws during binding when the id is absent or the view is not of the expected
    // type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_repair_history, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_repair_history, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicRepairFragment target = this.target;
    // Calling unbind a second time is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that any later unbind fails the check above, before the fields
    // are nulled.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

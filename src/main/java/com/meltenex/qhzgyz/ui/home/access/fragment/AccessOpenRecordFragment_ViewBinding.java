/*
 * Connects AccessOpenRecordFragment's list and refresh-layout fields to views in the inflated
 * layout, and clears them again on unbind.
 */
package com.meltenex.qhzgyz.ui.home.access.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class AccessOpenRecordFragment_ViewBinding implements Unbinder {
  private AccessOpenRecordFragment target;

  @UiThread
  public AccessOpenRecordFragment_ViewBinding(AccessOpenRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or has the
    // wrong type, so a layout mismatch surfaces at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_access_open_record, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_access_open_record, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessOpenRecordFragment target = this.target;
    // A second unbind throws because target was nulled the first time. Nulling the fragment fields
    // makes its callbacks' mSmartRefreshLayout checks skip UI updates.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}

/*
 * Assigns the fragment's RecyclerView and SmartRefreshLayout fields from views found by id in the
 * source view. If either view is missing or has the wrong type, Butter Knife's
 * findRequiredViewAsType throws. unbind clears those fields and the stored target.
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

public class AccessCallRecordFragment_ViewBinding implements Unbinder {
  private AccessCallRecordFragment target;

  @UiThread
  public AccessCallRecordFragment_ViewBinding(AccessCallRecordFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_access_call_record, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_access_call_record, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessCallRecordFragment target = this.target;
    // The target is cleared on the first call, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are nulled, the fragment's null checks on mSmartRefreshLayout skip all UI
    // updates from late network replies.
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}

/*
 * Connects PublicJobFragment to its layout: the constructor looks up the list view and the refresh
 * view by id and stores them in the fragment's fields, and unbind clears those fields again. Both
 * lookups are required, so a missing id fails at bind time rather than later when the fragment
 * first uses the view.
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

public class PublicJobFragment_ViewBinding implements Unbinder {
  private PublicJobFragment target;

  @UiThread
  public PublicJobFragment_ViewBinding(PublicJobFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicJobFragment target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}

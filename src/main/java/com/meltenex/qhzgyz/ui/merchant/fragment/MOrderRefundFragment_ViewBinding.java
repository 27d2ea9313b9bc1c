/*
 * Connects the refund fragment's four view fields to the views in its layout and clears them
 * again. The constructor looks each view up by id under the given root and casts it to the field's
 * type. unbind nulls those fields and the stored target, so any later use finds null views, which
 * the fragment's null checks allow for.
 */
package com.meltenex.qhzgyz.ui.merchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class MOrderRefundFragment_ViewBinding implements Unbinder {
  private MOrderRefundFragment target;

  @UiThread
  public MOrderRefundFragment_ViewBinding(MOrderRefundFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent from the layout or the view has another
    // type, so the layout must contain all four ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh_state_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_common_refresh_state_rv_parent, "field 'mLlParent'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh_state_rv, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_common_refresh_state_rv, "field 'mStatefulLayout'", StatefulLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MOrderRefundFragment target = this.target;
    // A second unbind call throws, since the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLlParent = null;
    target.mSmartRefreshLayout = null;
    target.mStatefulLayout = null;
  }
}

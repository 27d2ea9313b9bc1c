/*
 * Binds the RecyclerView and refresh layout from the common refresh list layout into the
 * fragment's fields and clears them on unbind.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class PartyVoteFragment_ViewBinding implements Unbinder {
  private PartyVoteFragment target;

  @UiThread
  public PartyVoteFragment_ViewBinding(PartyVoteFragment target, View source) {
    this.target = target;

    // The ids belong to the layout returned by getLayoutId; each lookup throws if the id is
    // missing or the view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyVoteFragment target = this.target;
    // unbind can run once only; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}

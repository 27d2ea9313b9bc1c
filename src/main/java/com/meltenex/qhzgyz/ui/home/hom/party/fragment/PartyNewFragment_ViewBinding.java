/*
 * Finds the banner, its container, the RecyclerView and the refresh layout in the fragment's view
 * by id and stores them in the fragment's fields. unbind sets them to null again. The fragment's
 * refreshLayout checks mSmartRefreshLayout for null before finishing the animations.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.banner.BannerView;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class PartyNewFragment_ViewBinding implements Unbinder {
  private PartyNewFragment target;

  @UiThread
  public PartyNewFragment_ViewBinding(PartyNewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and names the field
    // in the message.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_party_new, "field 'mBannerView'", BannerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_party_new, "field 'mRecyclerView'", RecyclerView.class);
    target.mRelativeLayoutBanner = Utils.findRequiredViewAsType(source, R.id.rl_party_new_banner, "field 'mRelativeLayoutBanner'", RelativeLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_party_new, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyNewFragment target = this.target;
    // unbind can run once only; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that reads these fields gets null.
    target.mBannerView = null;
    target.mRecyclerView = null;
    target.mRelativeLayoutBanner = null;
    target.mSmartRefreshLayout = null;
  }
}

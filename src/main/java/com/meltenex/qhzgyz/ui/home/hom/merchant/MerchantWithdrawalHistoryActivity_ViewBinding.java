/*
 * Connects MerchantWithdrawalHistoryActivity's title, RecyclerView and refresh-layout fields to
 * views found under a root, and sends back-button clicks to viewOnclik. unbind clears those fields
 * and the listener, and throws if called a second time.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class MerchantWithdrawalHistoryActivity_ViewBinding implements Unbinder {
  private MerchantWithdrawalHistoryActivity target;

  private View view2131296656;

  @UiThread
  public MerchantWithdrawalHistoryActivity_ViewBinding(MerchantWithdrawalHistoryActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantWithdrawalHistoryActivity_ViewBinding(final MerchantWithdrawalHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh, "field 'mRecyclerView'", RecyclerView.class);
    // The refresh layout must be bound, or the lookup fails.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantWithdrawalHistoryActivity target = this.target;
    // Makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    // The activity's finishRefreshLayout checks this field for null, so clearing it makes
    // responses that arrive after unbind skip all UI calls.
    target.mSmartRefreshLayout = null;

    // The listener captures target, so it is removed along with the field references.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

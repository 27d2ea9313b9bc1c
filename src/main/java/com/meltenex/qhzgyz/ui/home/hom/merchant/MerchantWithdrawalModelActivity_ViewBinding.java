/*
 * Connects MerchantWithdrawalModelActivity's title, right-hand text, StatefulLayout and
 * RecyclerView fields to views found under a root. Clicks on common_right and common_back go to
 * viewOnclik, which tells them apart by view id. unbind nulls the fields, detaches both listeners,
 * and throws if called again.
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
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class MerchantWithdrawalModelActivity_ViewBinding implements Unbinder {
  private MerchantWithdrawalModelActivity target;

  private View view2131296661;

  private View view2131296656;

  @UiThread
  public MerchantWithdrawalModelActivity_ViewBinding(MerchantWithdrawalModelActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantWithdrawalModelActivity_ViewBinding(final MerchantWithdrawalModelActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // common_right is both a field and a click target, so one lookup serves both. The view is cast
    // to TextView for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    view2131296661 = view;
    // The debouncing listener ignores rapid repeat taps, so "add" does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // The StatefulLayout and RecyclerView are required, so a layout without them fails here rather
    // than later in init.
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_merchant_withdrawal_model, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_merchant_withdrawal_model, "field 'mRecyclerView'", RecyclerView.class);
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
    MerchantWithdrawalModelActivity target = this.target;
    // Makes unbind one-shot: a second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    // Clearing mStatefulLayout makes the activity's onResume and showStateLayout null checks skip
    // UI work after unbind.
    target.mStatefulLayout = null;
    target.mRecyclerView = null;

    // Both listeners capture target, so both are detached before their view references are
    // dropped.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

/*
 * Binds CardRechargeHistoryActivity's title, list and refresh layout from the source view, and
 * routes back-view clicks to viewOnclik through a debounced listener. unbind clears those fields
 * and detaches the listener, and it may run only once.
 */
package com.meltenex.qhzgyz.ui.home.fee;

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

public class CardRechargeHistoryActivity_ViewBinding implements Unbinder {
  private CardRechargeHistoryActivity target;

  /**
   * Kept so unbind can detach the back view's listener. The activity has no field for this view.
   */
  private View view7f0800d8;

  @UiThread
  public CardRechargeHistoryActivity_ViewBinding(CardRechargeHistoryActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardRechargeHistoryActivity_ViewBinding(final CardRechargeHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Found as a plain View because no field receives it; the string is used only in the error
    // message.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view7f0800d8 = view;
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
    CardRechargeHistoryActivity target = this.target;
    // A second unbind throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Detached before the reference is dropped, since the listener holds the activity.
    view7f0800d8.setOnClickListener(null);
    view7f0800d8 = null;
  }
}

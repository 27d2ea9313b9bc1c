/*
 * Binds ShopOrderCommentActivity's title, list and state layout fields, plus its back and submit
 * click handlers, to views in a given root, and undoes all of it on unbind; the one-argument
 * constructor uses the window's decor view as that root.
 */
package com.meltenex.qhzgyz.ui.shop_order;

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

public class ShopOrderCommentActivity_ViewBinding implements Unbinder {
  private ShopOrderCommentActivity target;

  private View commonBackView;

  private View submitView;

  @UiThread
  public ShopOrderCommentActivity_ViewBinding(ShopOrderCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderCommentActivity_ViewBinding(final ShopOrderCommentActivity target, View source
      ) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_order_comment, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_shop_order_comment, "field 'mStatefulLayout'", StatefulLayout.class);
    // Both buttons route to the same viewOnclik, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    // Stored so unbind can detach the listener.
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shop_order_comment_submit, "method 'viewOnclik'");
    submitView = view;
    // Debouncing drops a click that arrives before the previous click has been handled.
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
    ShopOrderCommentActivity target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;

    // Listeners are removed before the references are dropped.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

/*
 * Fills ShopGoodCommentFragment's RecyclerView and StatefulLayout fields by id from the source
 * view when constructed, and nulls them on unbind. findRequiredViewAsType fails if either view is
 * missing or has another type.
 */
package com.meltenex.qhzgyz.ui.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ShopGoodCommentFragment_ViewBinding implements Unbinder {
  private ShopGoodCommentFragment target;

  @UiThread
  public ShopGoodCommentFragment_ViewBinding(ShopGoodCommentFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_good_comment, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_shop_good_comment, "field 'mStatefulLayout'", StatefulLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopGoodCommentFragment target = this.target;
    // Each binding may be unbound once; a second call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped before the fields are cleared, so afterward the binding
    // keeps no link to the fragment.
    this.target = null;

    target.mRecyclerView = null;
    target.mStatefulLayout = null;
  }
}

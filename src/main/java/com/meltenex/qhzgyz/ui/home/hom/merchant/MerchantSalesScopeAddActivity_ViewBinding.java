/*
 * Binds the sales-scope add screen's views and click handlers in ButterKnife's generated-binding
 * form, and undoes that in unbind. The constructor looks up the title, list and submit views under
 * the given root, stores them in the activity's fields, and routes submit and back clicks to
 * viewOnclik. unbind clears those fields and detaches the listeners.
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
import com.meltenex.qhzgyz.widght.round.RoundTextView;

public class MerchantSalesScopeAddActivity_ViewBinding implements Unbinder {
  private MerchantSalesScopeAddActivity target;

  private View mSubmitView;
  private View mBackView;

  @UiThread
  public MerchantSalesScopeAddActivity_ViewBinding(MerchantSalesScopeAddActivity target) {
    // With only the activity given, lookups start from its window's decor view, and a required id
    // missing from the layout makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantSalesScopeAddActivity_ViewBinding(final MerchantSalesScopeAddActivity target,
                                                   View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sale_scope_add, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sale_scope_add_submit, "field 'mTvSubmit' and method 'viewOnclik'");
    target.mTvSubmit = Utils.castView(view, R.id.sale_scope_add_submit, "field 'mTvSubmit'", RoundTextView.class);
    mSubmitView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap on
    // submit does not run viewOnclik twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // Back has no field; only its view is kept, so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    mBackView = view;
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
    MerchantSalesScopeAddActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mTvSubmit = null;

    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}

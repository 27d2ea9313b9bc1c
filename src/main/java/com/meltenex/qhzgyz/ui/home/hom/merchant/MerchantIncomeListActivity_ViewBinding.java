/*
 * Binds MerchantIncomeListActivity's title, list and refresh layout from a source view, and
 * releases them in unbind. The back button is the only clickable view. It is routed through a
 * debouncing listener into viewOnclik.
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

public class MerchantIncomeListActivity_ViewBinding implements Unbinder {
  private MerchantIncomeListActivity target;

  private View view2131296656;

  @UiThread
  public MerchantIncomeListActivity_ViewBinding(MerchantIncomeListActivity target) {
    // The decor view is the lookup source, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantIncomeListActivity_ViewBinding(final MerchantIncomeListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh, "field 'mRecyclerView'", RecyclerView.class);
    // Each lookup throws, naming the field, if the id is absent or the view has another type. The
    // layout must therefore hold all three ids.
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
    MerchantIncomeListActivity target = this.target;
    // The first call nulls target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // The back view is held in view2131296656 only so its listener can be removed here.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

/*
 * Connects a MerchantExpressActivity to its layout by filling the title, search field, list and
 * refresh layout fields, and it sends back-button clicks through a debouncing listener to
 * viewOnclik. unbind nulls those fields and removes the listener. A nulled refresh layout makes
 * the activity's finishRefreshLayout skip its UI updates, and a second unbind throws
 * IllegalStateException.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class MerchantExpressActivity_ViewBinding implements Unbinder {
  private MerchantExpressActivity target;

  /**
   * Kept only so that unbind can detach the back button's listener.
   */
  private View view2131296656;

  @UiThread
  public MerchantExpressActivity_ViewBinding(MerchantExpressActivity target) {
    // Lookups start at the decor view, so this must run after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantExpressActivity_ViewBinding(final MerchantExpressActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_merchant_express_search, "field 'mEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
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
    MerchantExpressActivity target = this.target;
    // A null target means unbind has already run, so a repeat call fails here rather than touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEditText = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

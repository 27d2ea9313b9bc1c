/*
 * Connects the sales-scope info screen's views and clicks to the activity in ButterKnife's
 * generated form, and disconnects them in unbind. The constructor finds each id under the root
 * view and throws if one is missing. The title and three info texts are only stored. The
 * right-hand title action, the update and delete buttons and back are routed to viewOnclik, and
 * all of these except back are also stored as fields. Each clickable view is kept in this object
 * so that unbind can remove its listener.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class MerchantSalesScopeInfoActivity_ViewBinding implements Unbinder {
  private MerchantSalesScopeInfoActivity target;

  private View mRightView;
  private View mUpdateView;
  private View mDelView;
  private View mBackView;

  @UiThread
  public MerchantSalesScopeInfoActivity_ViewBinding(MerchantSalesScopeInfoActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantSalesScopeInfoActivity_ViewBinding(final MerchantSalesScopeInfoActivity target,
                                                    View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the field and the click binding, and castView checks that the view is
    // a TextView.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    mRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // These three texts take no clicks; they are assigned only so that getInfoSuccess can fill
    // them.
    target.mTvInfoStatus = Utils.findRequiredViewAsType(source, R.id.tv_merchant_sale_scope_info_status, "field 'mTvInfoStatus'", TextView.class);
    target.mTvInfoComment = Utils.findRequiredViewAsType(source, R.id.tv_merchant_sale_scope_info_comment, "field 'mTvInfoComment'", TextView.class);
    target.mTvInfoCommunity = Utils.findRequiredViewAsType(source, R.id.tv_merchant_sale_scope_info_community, "field 'mTvInfoCommunity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.merchant_sale_scope_info_update, "field 'mBtUpdate' and method 'viewOnclik'");
    target.mBtUpdate = Utils.castView(view, R.id.merchant_sale_scope_info_update, "field 'mBtUpdate'", Button.class);
    mUpdateView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, which keeps a
    // double tap from sending two update or delete actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_sale_scope_info_del, "field 'mBtDel' and method 'viewOnclik'");
    target.mBtDel = Utils.castView(view, R.id.merchant_sale_scope_info_del, "field 'mBtDel'", Button.class);
    mDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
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
    MerchantSalesScopeInfoActivity target = this.target;
    // Calling unbind again after it has already run throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvInfoStatus = null;
    target.mTvInfoComment = null;
    target.mTvInfoCommunity = null;
    target.mBtUpdate = null;
    target.mBtDel = null;

    // Listeners are removed from the kept views before those references are dropped.
    mRightView.setOnClickListener(null);
    mRightView = null;
    mUpdateView.setOnClickListener(null);
    mUpdateView = null;
    mDelView.setOnClickListener(null);
    mDelView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}

/*
 * Binds ShopCouponQrActivity's title, image and stateful-layout fields and sends clicks on the
 * back button and the refresh text to viewOnclik, which tells them apart by view id. Views are
 * found under the given root through ButterKnife's Utils, which throw for a missing or wrongly
 * typed required view. unbind clears the fields and detaches both listeners, and it throws if
 * called a second time.
 */
package com.meltenex.qhzgyz.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ShopCouponQrActivity_ViewBinding implements Unbinder {
  private ShopCouponQrActivity target;

  /**
   * Both clickable views are kept here because neither has an activity field, and unbind needs
   * them to remove the listeners.
   */
  private View commonBackView;

  private View refreshView;

  @UiThread
  public ShopCouponQrActivity_ViewBinding(ShopCouponQrActivity target) {
    // Searches the whole window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCouponQrActivity_ViewBinding(final ShopCouponQrActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_shop_coupon_qr_icon, "field 'mImageView'", ImageView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_shop_coupon_qr, "field 'mStatefulLayout'", StatefulLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_coupon_qr_refresh, "method 'viewOnclik'");
    refreshView = view;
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
    ShopCouponQrActivity target = this.target;
    // target doubles as the bound flag: once it is null, any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mImageView = null;
    target.mStatefulLayout = null;

    commonBackView.setOnClickListener(null);
    commonBackView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}

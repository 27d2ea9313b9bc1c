/*
 * Wires an IntegralMallInfoActivity to its layout. The constructor looks up eight views by
 * resource id and stores them in the activity's fields. It then attaches debounced click listeners
 * to the back button and the submit button, and both call the activity's viewOnclik with the
 * clicked view. unbind reverses all of this and may run only once after construction, since a
 * second call throws.
 */
package com.meltenex.qhzgyz.ui.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ui.integral.banner_img.IntegralBannerImg;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class IntegralMallInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity so unbind can reach it; it becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private IntegralMallInfoActivity target;

  /**
   * Back button view, kept so unbind can remove its click listener.
   */
  private View view2131296656;

  /**
   * Submit button view, kept for the same reason as the back button.
   */
  private View view2131299133;

  @UiThread
  public IntegralMallInfoActivity_ViewBinding(IntegralMallInfoActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMallInfoActivity_ViewBinding(final IntegralMallInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_integral_mall_info, "field 'mBannerView'", IntegralBannerImg.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_integral_mall_info_name, "field 'mTvGoodName'", TextView.class);
    target.mTvGoodIntegralPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_mall_info_integral_price, "field 'mTvGoodIntegralPrice'", TextView.class);
    target.mTvGoodUnit = Utils.findRequiredViewAsType(source, R.id.tv_integral_mall_info_unit, "field 'mTvGoodUnit'", TextView.class);
    target.mTvGoodStock = Utils.findRequiredViewAsType(source, R.id.tv_integral_mall_info_stock, "field 'mTvGoodStock'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_integral_mall_info, "field 'mWebView'", WebView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_integral_mall_info, "field 'mStatefulLayout'", StatefulLayout.class);
    // Both clickable views route to the same viewOnclik method, which receives the clicked view as
    // its argument.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_mall_info_submit, "method 'viewOnclik'");
    view2131299133 = view;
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
    IntegralMallInfoActivity target = this.target;
    // The target is cleared before the fields, so a second unbind stops at this check instead of
    // calling setOnClickListener on an already nulled view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBannerView = null;
    target.mTvGoodName = null;
    target.mTvGoodIntegralPrice = null;
    target.mTvGoodUnit = null;
    target.mTvGoodStock = null;
    target.mWebView = null;
    target.mStatefulLayout = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131299133.setOnClickListener(null);
    view2131299133 = null;
  }
}

/*
 * Connects MerchantActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id, stores five views in the activity's fields, and gives thirteen views a
 * listener that forwards to viewOnclik, keeping each clicked view in its own field. unbind
 * reverses this by clearing the activity's fields and detaching every listener, and it can run
 * only once per binding.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class MerchantActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private MerchantActivity target;

  private View view2131296661;

  private View view2131296656;

  private View view2131299249;

  private View view2131299243;

  private View view2131299244;

  private View view2131299254;

  private View viewSalesScope;

  private View view2131299239;

  private View view2131299250;

  private View view2131299237;

  private View view2131299234;

  private View view2131299233;

  private View view2131299245;

  @UiThread
  public MerchantActivity_ViewBinding(MerchantActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantActivity_ViewBinding(final MerchantActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // common_right is both a field and a click target, so it is found once, cast into the field,
    // and then wired like the other clickable views.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    view2131296661 = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners and re-enables
    // it on the next main-thread pass, so a rapid double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Hands the clicked view to viewOnclik, whose switch on the view's id picks the action.
        target.viewOnclik(p0);
      }
    });
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_merchant_icon, "field 'mIvIcon'", ShapedImageView.class);
    target.mTvMechantName = Utils.findRequiredViewAsType(source, R.id.tv_marchant_name, "field 'mTvMechantName'", TextView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_merchant, "field 'mStatefulLayout'", StatefulLayout.class);
    // common_back has no field, only a handler, so the view is kept here solely so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_spec, "method 'viewOnclik'");
    view2131299249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_model, "method 'viewOnclik'");
    view2131299243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_order, "method 'viewOnclik'");
    view2131299244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_sales_scope, "method 'viewOnclik'");
    viewSalesScope = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_upper_shelf, "method 'viewOnclik'");
    view2131299254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_info, "method 'viewOnclik'");
    view2131299239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_statistics, "method 'viewOnclik'");
    view2131299250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_good, "method 'viewOnclik'");
    view2131299237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_coupon, "method 'viewOnclik'");
    view2131299234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_cash_withdrawal, "method 'viewOnclik'");
    view2131299233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_return, "method 'viewOnclik'");
    view2131299245 = view;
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
    MerchantActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity's own null check in showStateLayout is what keeps a late
    // callback away from the layout.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvIcon = null;
    target.mTvMechantName = null;
    target.mStatefulLayout = null;

    // Each anonymous listener captures target, so removing the listeners drops those references to
    // the activity.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131299249.setOnClickListener(null);
    view2131299249 = null;
    view2131299243.setOnClickListener(null);
    view2131299243 = null;
    view2131299244.setOnClickListener(null);
    view2131299244 = null;
    view2131299254.setOnClickListener(null);
    view2131299254 = null;
    viewSalesScope.setOnClickListener(null);
    viewSalesScope = null;
    view2131299239.setOnClickListener(null);
    view2131299239 = null;
    view2131299250.setOnClickListener(null);
    view2131299250 = null;
    view2131299237.setOnClickListener(null);
    view2131299237 = null;
    view2131299234.setOnClickListener(null);
    view2131299234 = null;
    view2131299233.setOnClickListener(null);
    view2131299233 = null;
    view2131299245.setOnClickListener(null);
    view2131299245 = null;
  }
}

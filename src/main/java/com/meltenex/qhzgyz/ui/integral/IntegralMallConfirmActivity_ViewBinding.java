/*
 * Binds IntegralMallConfirmActivity's annotated view fields to views in its layout, routes clicks
 * from seven views to its viewOnclik method, and undoes all of it in unbind. The one-argument
 * constructor searches the activity's decor view, and the two-argument one looks up each id under
 * the given source view, failing when a required view is missing or of the wrong type. Each
 * clickable view is kept in its own field so that unbind can remove its listener. unbind works
 * once: a second call finds target null and throws.
 */
package com.meltenex.qhzgyz.ui.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class IntegralMallConfirmActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind, which uses that to
   * detect a repeated call.
   */
  private IntegralMallConfirmActivity target;

  /**
   * Each view2131... field holds one click target from the constructor until unbind clears its
   * listener.
   */
  private View view2131299120;

  private View view2131298150;

  private View view2131297324;

  private View view2131297323;

  private View view2131296656;

  private View view2131299119;

  private View view2131299121;

  @UiThread
  public IntegralMallConfirmActivity_ViewBinding(IntegralMallConfirmActivity target) {
    // The decor view spans the whole window, so every id in the activity's content can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMallConfirmActivity_ViewBinding(final IntegralMallConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field for the error message thrown if the view is missing or has
    // another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_integral_mall_confirm_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_integral_mall_confirm_user_phone, "field 'mTvUserPhone'", TextView.class);
    target.mTvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_integral_mall_confirm_user_address, "field 'mTvUserAddress'", TextView.class);
    // Views that are both fields and click targets are looked up once and then cast, so the same
    // instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_integral_mall_confirm_address, "field 'mLlAddress' and method 'viewOnclik'");
    target.mLlAddress = Utils.castView(view, R.id.ll_integral_mall_confirm_address, "field 'mLlAddress'", LinearLayout.class);
    view2131297323 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before calling doClick,
    // which passes the clicked view to viewOnclik for the switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral_mall_confirm_address_no, "field 'mLlAddressNo' and method 'viewOnclik'");
    target.mLlAddressNo = Utils.castView(view, R.id.ll_integral_mall_confirm_address_no, "field 'mLlAddressNo'", LinearLayout.class);
    view2131297324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mIvGoodIcon = Utils.findRequiredViewAsType(source, R.id.iv_integral_mall_confirm_good_icon, "field 'mIvGoodIcon'", ShapedImageView.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_integral_mall_confirm_good_name, "field 'mTvGoodName'", TextView.class);
    target.mTvGoodUnit = Utils.findRequiredViewAsType(source, R.id.tv_integral_mall_confirm_good_unit, "field 'mTvGoodUnit'", TextView.class);
    target.mTvGoodIntegralPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_mall_confirm_good_integral_price, "field 'mTvGoodIntegralPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_integral_mall_confirm_count, "field 'mTvGoodCount' and method 'viewOnclik'");
    target.mTvGoodCount = Utils.castView(view, R.id.tv_integral_mall_confirm_count, "field 'mTvGoodCount'", TextView.class);
    view2131299120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_integral_mall_confirm_remark, "field 'mEtRemark'", EditText.class);
    target.mTvTotalIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral_mall_confirm_total_integral, "field 'mTvTotalIntegral'", TextView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_integral_mall_confirm, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_integral_mall_confirm, "field 'mLinearLayout'", LinearLayout.class);
    // Back, submit, add and subtract are click targets only, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_integral_mall_confirm_submit, "method 'viewOnclik'");
    view2131298150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_mall_confirm_add, "method 'viewOnclik'");
    view2131299119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_mall_confirm_count_sub, "method 'viewOnclik'");
    view2131299121 = view;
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
    IntegralMallConfirmActivity target = this.target;
    // Guards against unbinding twice or before binding finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    // Clearing the fields drops the activity's references to the layout's views.
    target.mTvTitle = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvUserAddress = null;
    target.mLlAddress = null;
    target.mLlAddressNo = null;
    target.mIvGoodIcon = null;
    target.mTvGoodName = null;
    target.mTvGoodUnit = null;
    target.mTvGoodIntegralPrice = null;
    target.mTvGoodCount = null;
    target.mEtRemark = null;
    target.mTvTotalIntegral = null;
    target.mStatefulLayout = null;
    target.mLinearLayout = null;

    // The listeners capture target, so removing them stops the views from calling back into the
    // activity once unbound.
    view2131297323.setOnClickListener(null);
    view2131297323 = null;
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
    view2131299120.setOnClickListener(null);
    view2131299120 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131298150.setOnClickListener(null);
    view2131298150 = null;
    view2131299119.setOnClickListener(null);
    view2131299119 = null;
    view2131299121.setOnClickListener(null);
    view2131299121 = null;
  }
}

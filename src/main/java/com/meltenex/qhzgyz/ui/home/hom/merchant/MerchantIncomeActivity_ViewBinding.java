/*
 * Connects MerchantIncomeActivity's bound fields and click handlers to views found in a source
 * view, and clears them again in unbind. Both clickable views call the activity's single
 * viewOnclik, which tells them apart by id.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.chant.LineChart;

public class MerchantIncomeActivity_ViewBinding implements Unbinder {
  private MerchantIncomeActivity target;

  private View view2131296661;

  private View view2131296656;

  @UiThread
  public MerchantIncomeActivity_ViewBinding(MerchantIncomeActivity target) {
    // With only the activity given, views are looked up from its window's decor view, so the
    // content layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantIncomeActivity_ViewBinding(final MerchantIncomeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // The lookup throws if the id is absent. The description string names the field and method, so
    // the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    // The view is kept only so unbind can remove its listener.
    view2131296661 = view;
    // A debouncing listener filters out rapid repeated clicks before calling viewOnclik.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_merchant_income_money, "field 'mTvTotalMoney'", TextView.class);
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
    MerchantIncomeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mChart = null;
    target.mTvTotalMoney = null;

    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

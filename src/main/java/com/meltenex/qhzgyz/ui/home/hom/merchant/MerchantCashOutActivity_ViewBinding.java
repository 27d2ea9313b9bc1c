/*
 * Connects a MerchantCashOutActivity to its layout. The constructor looks up each required view by
 * id and stores it in one of the activity's fields. It also gives five views a debouncing click
 * listener, and every one of those listeners forwards to the activity's viewOnclik. The binding
 * keeps its own references to those five clickable views so that unbind can detach their listeners
 * later. unbind nulls the activity's fields and removes the listeners, and it works only once: a
 * second call throws IllegalStateException.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class MerchantCashOutActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Setting it to null in unbind is what marks this binding as already
   * cleared.
   */
  private MerchantCashOutActivity target;

  /**
   * This field and the four below keep the clickable views so that unbind can remove their
   * listeners, including views that have no field on the activity.
   */
  private View view2131296661;

  private View view2131296656;

  private View view2131299226;

  private View view2131297383;

  private View view2131298156;

  @UiThread
  public MerchantCashOutActivity_ViewBinding(MerchantCashOutActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole window.
    // This means the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantCashOutActivity_ViewBinding(final MerchantCashOutActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // The title-bar right view is both a field and a click target, so it is looked up once and
    // then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    view2131296661 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive right after an earlier one,
    // so a quick double tap reaches viewOnclik only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_merchant_cash_out_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvUnusedMoney = Utils.findRequiredViewAsType(source, R.id.tv_merchant_cash_out_unused_money, "field 'mTvUnusedMoney'", TextView.class);
    target.mTvUsableMoney = Utils.findRequiredViewAsType(source, R.id.tv_merchant_cash_out_usable_money, "field 'mTvUsableMoney'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_merchant_cash_out_money, "field 'mEtMoney'", EditText.class);
    target.mTvMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_merchant_cash_out_usable_money_show, "field 'mTvMoneyShow'", TextView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_cash_out_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvBankCode = Utils.findRequiredViewAsType(source, R.id.tv_merchant_cash_out_bank_code, "field 'mTvBankCode'", TextView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_merchant_cash_out, "field 'mStatefulLayout'", StatefulLayout.class);
    // The back view only needs a click handler. The binding stores it here, and the activity gets
    // no field for it.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_cash_out_all, "method 'viewOnclik'");
    view2131299226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchant_cash_out_bank, "method 'viewOnclik'");
    view2131297383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_merchant_cash_out_submit, "method 'viewOnclik'");
    view2131298156 = view;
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
    MerchantCashOutActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the listener fields after they
    // have been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before the rest of the teardown, so any later call fails at the guard
    // above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvTotalMoney = null;
    target.mTvUnusedMoney = null;
    target.mTvUsableMoney = null;
    target.mEtMoney = null;
    target.mTvMoneyShow = null;
    target.mTvBankName = null;
    target.mTvBankCode = null;
    target.mStatefulLayout = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the view
    // no longer points back to the activity.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131299226.setOnClickListener(null);
    view2131299226 = null;
    view2131297383.setOnClickListener(null);
    view2131297383 = null;
    view2131298156.setOnClickListener(null);
    view2131298156 = null;
  }
}

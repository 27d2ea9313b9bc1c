/*
 * Connects a MerchantWithdrawalActivity to its layout. The constructor looks up each required view
 * under a root view and stores the title, type and amount views in the activity's fields. Clicks
 * on five views go to the activity's single viewOnclik handler through debouncing listeners.
 * unbind undoes this: it nulls the activity's view fields and detaches each listener. The view
 * fields below keep the clickable views so their listeners can be removed later.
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

public class MerchantWithdrawalActivity_ViewBinding implements Unbinder {
  private MerchantWithdrawalActivity target;

  private View view2131296661;

  private View view2131296656;

  private View view2131297394;

  private View view2131299255;

  private View view2131297703;

  @UiThread
  public MerchantWithdrawalActivity_ViewBinding(MerchantWithdrawalActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantWithdrawalActivity_ViewBinding(final MerchantWithdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // common_right is both a field and a click target, so it is looked up once as a plain View,
    // cast to TextView, and that same instance gets the listener. The quoted text is used only in
    // the error raised when the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    view2131296661 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call
    // viewOnclik twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_merchant_withdrawal_type, "field 'mTvType'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_merchant_withdrawal_money, "field 'mEtMoney'", EditText.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_merchant_withdrawal_money, "field 'mTvMoney'", TextView.class);
    // The back, type-row, "all" and submit views are bound for clicks only, not as fields. All
    // five listeners call the same viewOnclik, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchant_withdrawal_type, "method 'viewOnclik'");
    view2131297394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_withdrawal_all, "method 'viewOnclik'");
    view2131299255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_withdrawal_submit, "method 'viewOnclik'");
    view2131297703 = view;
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
    MerchantWithdrawalActivity target = this.target;
    // Makes unbind one-shot: a second call finds target already null and throws instead of
    // dereferencing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvType = null;
    target.mEtMoney = null;
    target.mTvMoney = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131297394.setOnClickListener(null);
    view2131297394 = null;
    view2131299255.setOnClickListener(null);
    view2131299255 = null;
    view2131297703.setOnClickListener(null);
    view2131297703 = null;
  }
}

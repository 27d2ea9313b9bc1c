/*
 * Connects a MerchantDeliverActivity to its layout: it fills four fields and gives the back
 * button, the submit button and the courier row a debouncing listener that forwards to viewOnclik.
 * unbind nulls the fields and removes the three listeners. It can run only once, and a second call
 * throws IllegalStateException.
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

public class MerchantDeliverActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, and that null is how a repeated unbind is detected.
   */
  private MerchantDeliverActivity target;

  /**
   * Each stored view exists only so that unbind can detach its listener, since none of these three
   * views has a field on the activity.
   */
  private View view2131296656;

  private View view2131298157;

  private View view2131297386;

  @UiThread
  public MerchantDeliverActivity_ViewBinding(MerchantDeliverActivity target) {
    // Searches from the decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantDeliverActivity_ViewBinding(final MerchantDeliverActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_merchant_deliver_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_deliver_name, "field 'mTvName'", TextView.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_merchant_deliver_number, "field 'mEtNumber'", EditText.class);
    // The back, submit and courier-row clicks all go to the same viewOnclik, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_merchant_deliver_submit, "method 'viewOnclik'");
    view2131298157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchant_deliver_name, "method 'viewOnclik'");
    view2131297386 = view;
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
    MerchantDeliverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before the teardown so that any second call fails at the guard.
    this.target = null;

    target.mTvTitle = null;
    target.mTvOrderNo = null;
    target.mTvName = null;
    target.mEtNumber = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131298157.setOnClickListener(null);
    view2131298157 = null;
    view2131297386.setOnClickListener(null);
    view2131297386 = null;
  }
}

/*
 * Connects MerchantInfoActivity to its layout. The constructor looks up each view by id under the
 * given root and stores it in the activity's fields. It also attaches debounced click listeners to
 * three views, all forwarding to viewOnclik, which tells them apart by the clicked view. Binding
 * runs on the UI thread once the layout exists, and unbind may be called only once.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.iv.circle.CircleImageView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class MerchantInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a second unbind throw.
   */
  private MerchantInfoActivity target;

  /**
   * The three clickable views are held only so unbind can remove their listeners.
   */
  private View doBusinessView;
  private View commonBackView;
  private View merchantInfoSubmitView;

  @UiThread
  public MerchantInfoActivity_ViewBinding(MerchantInfoActivity target) {
    // Searches the window's decor view, so the activity's content must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantInfoActivity_ViewBinding(final MerchantInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent or the view has another type, so a layout edit fails at bind time rather than as a
    // later null.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_merchant_info_icon, "field 'mIvIcon'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_info_name, "field 'mTvName'", TextView.class);
    // This view is both a field and a click target, so it is fetched once, cast, and the same
    // instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_merchant_info_do_business, "field 'mIvDoBusiness' and method 'viewOnclik'");
    target.mIvDoBusiness = Utils.castView(view, R.id.iv_merchant_info_do_business, "field 'mIvDoBusiness'", ImageView.class);
    doBusinessView = view;
    // The debounced listener drops a repeat click arriving before its posted re-enable runs, so a
    // double tap reaches viewOnclik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnclik(clicked);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_merchant_info_name, "field 'mEtName'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_merchant_info_address, "field 'mEtAddress'", EditText.class);
    target.mEtTelePhone = Utils.findRequiredViewAsType(source, R.id.et_merchant_info_telephone, "field 'mEtTelePhone'", EditText.class);
    target.mEtTeleMobile = Utils.findRequiredViewAsType(source, R.id.et_merchant_info_mobile, "field 'mEtTeleMobile'", EditText.class);
    target.mEtContactName = Utils.findRequiredViewAsType(source, R.id.et_merchant_info_contact_name, "field 'mEtContactName'", EditText.class);
    target.mEtIntroduction = Utils.findRequiredViewAsType(source, R.id.et_merchant_info_introduction, "field 'mEtIntroduction'", EditText.class);
    target.delivery_price = Utils.findRequiredViewAsType(source, R.id.delivery_price, "field 'delivery_price'", EditText.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_merchant_info, "field 'mStatefulLayout'", StatefulLayout.class);
    // Back and submit have no activity field; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnclik(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_info_submit, "method 'viewOnclik'");
    merchantInfoSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnclik(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvIcon = null;
    target.mTvName = null;
    target.mIvDoBusiness = null;
    target.mEtName = null;
    target.mEtAddress = null;
    target.mEtTelePhone = null;
    target.mEtTeleMobile = null;
    target.mEtContactName = null;
    target.mEtIntroduction = null;
    target.delivery_price = null;
    target.mStatefulLayout = null;

    // Clearing the listeners drops their hold on target, so these views no longer reach the
    // activity.
    doBusinessView.setOnClickListener(null);
    doBusinessView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    merchantInfoSubmitView.setOnClickListener(null);
    merchantInfoSubmitView = null;
  }
}

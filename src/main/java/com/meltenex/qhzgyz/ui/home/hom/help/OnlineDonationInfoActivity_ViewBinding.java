/*
 * Connects OnlineDonationInfoActivity's eight views to its fields by id and sends clicks on the
 * back and submit buttons to the same viewOnclik, which tells them apart by view id; unbind undoes
 * both.
 */
package com.meltenex.qhzgyz.ui.home.hom.help;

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
import com.meltenex.qhzgyz.widght.banner.BannerView;

public class OnlineDonationInfoActivity_ViewBinding implements Unbinder {
  private OnlineDonationInfoActivity target;

  /**
   * The two clickable views are held here only so unbind can detach their listeners.
   */
  private View commonBackView;

  private View submitView;

  @UiThread
  public OnlineDonationInfoActivity_ViewBinding(OnlineDonationInfoActivity target) {
    // Uses the window decor view as the search root, so every id in the activity's layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineDonationInfoActivity_ViewBinding(final OnlineDonationInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here with an exception naming the field,
    // instead of leaving it null.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_online_donation_info, "field 'mLinearLayout'", LinearLayout.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_online_donation_info, "field 'mBannerView'", BannerView.class);
    target.mTvDec = Utils.findRequiredViewAsType(source, R.id.tv_online_donation_info_dec, "field 'mTvDec'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.online_donation_info_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.online_donation_info_user_phone, "field 'mTvUserPhone'", TextView.class);
    target.mTvUserAddress = Utils.findRequiredViewAsType(source, R.id.online_donation_info_user_address, "field 'mTvUserAddress'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.online_donation_info_money, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // The same local variable is reused for the submit button once the back listener is set;
    // submitView keeps its own reference.
    view = Utils.findRequiredView(source, R.id.online_donation_info_money_submit, "method 'viewOnclik'");
    submitView = view;
    // A click that comes right after another is dropped, so a quick double tap calls submitData
    // once.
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
    OnlineDonationInfoActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLinearLayout = null;
    target.mBannerView = null;
    target.mTvDec = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvUserAddress = null;
    target.mEditText = null;

    commonBackView.setOnClickListener(null);
    commonBackView = null;
    // Detaching both listeners stops the buttons from keeping the activity reachable after
    // unbinding.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

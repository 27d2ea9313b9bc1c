/*
 * Binds the views of a ParkingFeeActivity layout to the activity's fields and sends clicks on six
 * views to its viewOnclik method. The constructor finds each required view under a root view,
 * casts it, and stores it on the activity. Each clickable view is also kept in this binding so
 * unbind can find it later. unbind undoes all of this by nulling the activity's fields and
 * removing every click listener. Construct the binding on the UI thread after the layout is in
 * place, and call unbind no more than once.
 */
package com.meltenex.qhzgyz.ui.home.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ParkingFeeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ParkingFeeActivity target;

  /**
   * These fields hold the views that got click listeners, so unbind can detach them. Four of them
   * (back, number row, add, sub) have no matching field on the activity.
   */
  private View view2131296661;

  private View view2131296502;

  private View view2131296656;

  private View view2131297443;

  private View view2131299403;

  private View view2131299404;

  @UiThread
  public ParkingFeeActivity_ViewBinding(ParkingFeeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkingFeeActivity_ViewBinding(final ParkingFeeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup finds the id under source and casts it to the given class. A missing
    // view or a wrong type throws, and the quoted description names the field in the error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // Lookup and cast are split here because the same View must be stored on the activity and also
    // get a listener.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    view2131296661 = view;
    // A debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a rapid double tap calls viewOnclik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same viewOnclik with the clicked view, so the activity must
        // use that view to tell them apart.
        target.viewOnclik(p0);
      }
    });
    target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_user_icon, "field 'mIvUserIcon'", ShapedImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_common_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_common_user_phone, "field 'mTvUserPhone'", TextView.class);
    target.mTvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_parking_fee_community_name, "field 'mTvCommunityName'", TextView.class);
    target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_parking_fee_rate, "field 'mTvRate'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_parking_fee_number, "field 'mTvNumber'", TextView.class);
    target.mTvTypeNum = Utils.findRequiredViewAsType(source, R.id.tv_parking_fee_type_num, "field 'mTvTypeNum'", TextView.class);
    target.mTvLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_parking_fee_license_plate, "field 'mTvLicensePlate'", TextView.class);
    target.mTvStandardAmount = Utils.findRequiredViewAsType(source, R.id.tv_parking_fee_standard_amount, "field 'mTvStandardAmount'", TextView.class);
    target.mTvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_parking_fee_discount_amount, "field 'mTvDiscountAmount'", TextView.class);
    target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_parking_fee_pay_amount, "field 'mTvPayAmount'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_parking_fee_start_date, "field 'mTvStartDate'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_parking_fee_end_date, "field 'mTvEndDate'", TextView.class);
    target.mTvDiscountCloseDate = Utils.findRequiredViewAsType(source, R.id.tv_parking_fee_discount_close_date, "field 'mTvDiscountCloseDate'", TextView.class);
    target.mLlInfo = Utils.findRequiredViewAsType(source, R.id.ll_parking_fee_type_info, "field 'mLlInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_parking_fee_ok, "field 'mBtParkingFeeOk' and method 'viewOnclik'");
    target.mBtParkingFeeOk = Utils.castView(view, R.id.bt_parking_fee_ok, "field 'mBtParkingFeeOk'", Button.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_parking_fee, "field 'mStatefulLayout'", StatefulLayout.class);
    // The back button is only bound for clicks and is not stored on the activity, so this
    // binding's field is its only reference.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_parking_fee_number, "method 'viewOnclik'");
    view2131297443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_parking_fee_type_num_add, "method 'viewOnclik'");
    view2131299403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_parking_fee_type_num_sub, "method 'viewOnclik'");
    view2131299404 = view;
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
    ParkingFeeActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any field is touched.
    this.target = null;

    // Nulling the activity's view fields stops it from holding the old view hierarchy after
    // unbind.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvUserIcon = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvCommunityName = null;
    target.mTvRate = null;
    target.mTvNumber = null;
    target.mTvTypeNum = null;
    target.mTvLicensePlate = null;
    target.mTvStandardAmount = null;
    target.mTvDiscountAmount = null;
    target.mTvPayAmount = null;
    target.mTvStartDate = null;
    target.mTvEndDate = null;
    target.mTvDiscountCloseDate = null;
    target.mLlInfo = null;
    target.mBtParkingFeeOk = null;
    target.mStatefulLayout = null;

    // Removing each listener matters because the anonymous listeners capture target. A view that
    // outlives this binding would otherwise keep the activity reachable and could still call
    // viewOnclik.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131297443.setOnClickListener(null);
    view2131297443 = null;
    view2131299403.setOnClickListener(null);
    view2131299403 = null;
    view2131299404.setOnClickListener(null);
    view2131299404 = null;
  }
}

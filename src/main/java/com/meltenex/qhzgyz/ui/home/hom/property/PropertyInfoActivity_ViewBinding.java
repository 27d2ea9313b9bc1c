/*
 * Connects PropertyInfoActivity's annotated fields and back-button handler to the views of its
 * inflated layout, and disconnects them again. The constructor looks up every view by id, checks
 * its type, assigns it to the activity's field and attaches a click listener to the back view that
 * calls viewOnclik. unbind reverses this. It may be called once: it nulls each assigned field and
 * detaches the listener, so the activity holds no view references afterwards.
 */
package com.meltenex.qhzgyz.ui.home.hom.property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class PropertyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private PropertyInfoActivity target;

  /**
   * Kept so unbind can remove the listener it attached; no activity field holds this view.
   */
  private View commonBackView;

  /**
   * Uses the window's decor view as the root, so each id is searched in the whole window content;
   * the window must already have its content view set when this runs.
   */
  @UiThread
  public PropertyInfoActivity_ViewBinding(PropertyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyInfoActivity_ViewBinding(final PropertyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another class makes ButterKnife's Utils
    // throw, and the quoted text names the field in that error. The layout must therefore contain
    // every one of these ids with the declared type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvPropertyInfoNo = Utils.findRequiredViewAsType(source, R.id.tv_property_info_no, "field 'mTvPropertyInfoNo'", TextView.class);
    target.mTvPropertyVoucherNo = Utils.findRequiredViewAsType(source, R.id.tv_property_info_voucher_no, "field 'mTvPropertyVoucherNo'", TextView.class);
    target.mTvPropertyInfoType = Utils.findRequiredViewAsType(source, R.id.tv_property_info_type, "field 'mTvPropertyInfoType'", TextView.class);
    target.mTvPropertyInfoReceipts = Utils.findRequiredViewAsType(source, R.id.tv_property_info_receipts, "field 'mTvPropertyInfoReceipts'", TextView.class);
    target.mTvPropertyInfoPayType = Utils.findRequiredViewAsType(source, R.id.tv_property_info_pay_type, "field 'mTvPropertyInfoPayType'", TextView.class);
    target.mTvPropertyInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_property_info_time, "field 'mTvPropertyInfoTime'", TextView.class);
    target.mTvStandardAmount = Utils.findRequiredViewAsType(source, R.id.tv_property_info_standard_amount, "field 'mTvStandardAmount'", TextView.class);
    target.mTvVacantAmount = Utils.findRequiredViewAsType(source, R.id.tv_property_info_vacant_amount, "field 'mTvVacantAmount'", TextView.class);
    target.mTvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_property_info_community_name, "field 'mTvCommunityName'", TextView.class);
    target.mTvBuildingAddress = Utils.findRequiredViewAsType(source, R.id.tv_property_info_building_address, "field 'mTvBuildingAddress'", TextView.class);
    target.mLLBuildingAddress = Utils.findRequiredViewAsType(source, R.id.ll_property_info_building_address, "field 'mLLBuildingAddress'", LinearLayout.class);
    target.mLLBonusPoints = Utils.findRequiredViewAsType(source, R.id.ll_property_info_bonus_points, "field 'mLLBonusPoints'", LinearLayout.class);
    target.mTvBonusPoints = Utils.findRequiredViewAsType(source, R.id.tv_property_info_bonus_points, "field 'mTvBonusPoints'", TextView.class);
    target.mTvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_property_info_payment_amount, "field 'mTvPaymentAmount'", TextView.class);
    target.mLlVacant = Utils.findRequiredViewAsType(source, R.id.ll_property_info_vacant, "field 'mLlVacant'", LinearLayout.class);
    target.mTvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_property_info_discount_amount, "field 'mTvDiscountAmount'", TextView.class);
    target.mTvMalingAmount = Utils.findRequiredViewAsType(source, R.id.tv_property_info_maling_amount, "field 'mTvMalingAmount'", TextView.class);
    target.mTvLateFee = Utils.findRequiredViewAsType(source, R.id.tv_property_info_late_fee, "field 'mTvLateFee'", TextView.class);
    target.mTvLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_property_info_license_plate, "field 'mTvLicensePlate'", TextView.class);
    target.mTvParkingId = Utils.findRequiredViewAsType(source, R.id.tv_property_info_parking_id, "field 'mTvParkingId'", TextView.class);
    target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_property_info_data, "field 'mTvData'", TextView.class);
    target.mIvVoucherSeal = Utils.findRequiredViewAsType(source, R.id.iv_property_info_voucher_seal, "field 'mIvVoucherSeal'", ImageView.class);
    target.mLlParking = Utils.findRequiredViewAsType(source, R.id.ll_property_info_parking, "field 'mLlParking'", LinearLayout.class);
    target.mLlRemark = Utils.findRequiredViewAsType(source, R.id.ll_property_info_remark, "field 'mLlRemark'", LinearLayout.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_property_info_remark, "field 'mTvRemark'", TextView.class);
    target.give_balance = Utils.findRequiredViewAsType(source, R.id.give_balance, "field 'give_balance'", TextView.class);
    // The activity's showStateLayout depends on this field and checks it for null, because unbind
    // later clears it.
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_property_info, "field 'mStatefulLayout'", StatefulLayout.class);
    // The back view is looked up without a type check because only View's setOnClickListener is
    // needed.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards to viewOnclik,
    // which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
  }

  /**
   * Because of CallSuper, subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    PropertyInfoActivity target = this.target;
    // A second call throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is read into a local and the field cleared before the views are released, so any
    // later unbind sees null and throws.
    this.target = null;

    target.mTvTitle = null;
    target.mTvPropertyInfoNo = null;
    target.mTvPropertyVoucherNo = null;
    target.mTvPropertyInfoType = null;
    target.mTvPropertyInfoReceipts = null;
    target.mTvPropertyInfoPayType = null;
    target.mTvPropertyInfoTime = null;
    target.mTvStandardAmount = null;
    target.mTvVacantAmount = null;
    target.mTvCommunityName = null;
    target.mTvBuildingAddress = null;
    target.mLLBuildingAddress = null;
    target.mLLBonusPoints = null;
    target.mTvBonusPoints = null;
    target.mTvPaymentAmount = null;
    target.mLlVacant = null;
    target.mTvDiscountAmount = null;
    target.mTvMalingAmount = null;
    target.mTvLateFee = null;
    target.mTvLicensePlate = null;
    target.mTvParkingId = null;
    target.mTvData = null;
    target.mIvVoucherSeal = null;
    target.mLlParking = null;
    target.mLlRemark = null;
    target.mTvRemark = null;
    target.give_balance = null;
    target.mStatefulLayout = null;

    // Detaching the listener drops the view's reference to the activity held through the anonymous
    // listener.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}

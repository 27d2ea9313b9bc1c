/*
 * Binds CarLeaseRecordInfoActivity's title, fields, voucher image and stateful layout to views
 * found by id under a root view. It also routes back-button clicks to the activity's viewOnclik.
 * The constructor fills every annotated field before the activity's init can use them. unbind
 * reverses this by nulling the same fields and removing the click listener. Each lookup fails fast
 * if its id is absent from the layout or its view is of another type, and unbinding twice throws.
 */
package com.meltenex.qhzgyz.ui.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class CarLeaseRecordInfoActivity_ViewBinding implements Unbinder {
  private CarLeaseRecordInfoActivity target;

  private View viewCommonBack;

  @UiThread
  public CarLeaseRecordInfoActivity_ViewBinding(CarLeaseRecordInfoActivity target) {
    // The decor view is the search root, so this constructor must run after setContentView has
    // inflated R.layout.activity_car_lease_record_info.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLeaseRecordInfoActivity_ViewBinding(final CarLeaseRecordInfoActivity target,
      View source) {
    // The activity reference is kept so that unbind can clear its fields and detect a repeat call.
    this.target = target;

    View view;
    // The quoted description names the field in the exception that findRequiredViewAsType raises
    // when the view is missing or of another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_record_info_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvVoucherNo = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_record_info_voucher_no, "field 'mTvVoucherNo'", TextView.class);
    target.mTvParkingId = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_record_info_parking_id, "field 'mTvParkingId'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_record_info_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_record_info_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvCountDays = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_record_info_count_days, "field 'mTvCountDays'", TextView.class);
    target.mTvLpNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_record_info_lp_number, "field 'mTvLpNumber'", TextView.class);
    target.mTvDiscountTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_record_info_discount_total_amount, "field 'mTvDiscountTotalAmount'", TextView.class);
    target.mTvParkingLeaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_record_info_parking_lease_amount, "field 'mTvParkingLeaseAmount'", TextView.class);
    target.mTvStandardAmount = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_record_info_standard_amount, "field 'mTvStandardAmount'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_record_info_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvReceipts = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_record_info_receipts, "field 'mTvReceipts'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_record_info_pay_time, "field 'mTvPayTime'", TextView.class);
    // The voucher seal is the only ImageView here; getInfoSuccess toggles its visibility and loads
    // it through GlideUtil.
    target.mIvVoucherSeal = Utils.findRequiredViewAsType(source, R.id.iv_car_lease_record_info_voucher_seal, "field 'mIvVoucherSeal'", ImageView.class);
    // The stateful layout must resolve too, because init calls showLoading on it straight away.
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_car_lease_record_info, "field 'mStatefulLayout'", StatefulLayout.class);
    // The description names viewOnclik because this view is bound for its click handler, not for a
    // field.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    viewCommonBack = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // calls finish only once.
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
    CarLeaseRecordInfoActivity target = this.target;
    // Throwing here makes a double unbind visible rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled before the fields are cleared, so a later unbind hits the check
    // above.
    this.target = null;

    // Every field set in the constructor is cleared here. The null checks in showStateLayout exist
    // because callbacks may come after this point.
    target.mTvTitle = null;
    target.mTvOrderNo = null;
    target.mTvVoucherNo = null;
    target.mTvParkingId = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvCountDays = null;
    target.mTvLpNumber = null;
    target.mTvDiscountTotalAmount = null;
    target.mTvParkingLeaseAmount = null;
    target.mTvStandardAmount = null;
    target.mTvPayType = null;
    target.mTvReceipts = null;
    target.mTvPayTime = null;
    target.mIvVoucherSeal = null;
    target.mStatefulLayout = null;

    // Removing the listener breaks the link from the view back to the activity through the
    // anonymous class.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}

/*
 * Connects VacantActivity's form to its views. The constructor fills thirty fields with views
 * found under the given root, covering the user and building details, telephone, start and end
 * time, decoration choice, three meter readings with their photos, remark, submit and pay buttons
 * and the approval result panels, and it routes clicks on nine views to viewOnclik. unbind
 * reverses this by nulling every field and removing every listener. Every lookup is required, so
 * the layout must carry each id with a matching view type or the constructor throws.
 */
package com.meltenex.qhzgyz.ui.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

/**
 * Binds VacantActivity's views and routes its clicks, as the butterknife processor would have.
 */
public class VacantActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind reads it, nulls it, and throws if it is already null.
   */
  private VacantActivity target;

  /**
   * This and the eight fields below hold each click source so unbind can remove its listener; none
   * of them is exposed to the activity.
   */
  private View view_common_back;

  private View view_common_right;

  private View view_ll_vacant_start_time;

  private View view_ll_vacant_end_time;

  private View view_rl_vacant_water_meter_image;

  private View view_rl_vacant_cable_meter_image;

  private View view_rl_vacant_gas_meter_image;

  private View view_bt_vacant_submit;

  private View view_bt_vacant_submit_pay;

  @UiThread
  public VacantActivity_ViewBinding(VacantActivity target) {
    // Searches the whole window, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VacantActivity_ViewBinding(final VacantActivity target, View source) {
    this.target = target;

    View view;
    // Each description string names the field and is used in the exception message when the id is
    // missing or the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // common_right is bound here as a TextView and is also registered further down as a click
    // source.
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'mTvRight'", TextView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_vacant, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_vacant_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvBuildingAddress = Utils.findRequiredViewAsType(source, R.id.tv_vacant_building_address, "field 'mTvBuildingAddress'", TextView.class);
    target.mTvBuildingArea = Utils.findRequiredViewAsType(source, R.id.tv_vacant_building_area, "field 'mTvBuildingArea'", TextView.class);
    target.mEtTelephone = Utils.findRequiredViewAsType(source, R.id.et_vacant_telephone, "field 'mEtTelephone'", EditText.class);
    // Start and end time are shown in these TextViews, while their clicks are registered on the
    // separate ll_vacant_start_time and ll_vacant_end_time views below.
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_vacant_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_vacant_end_time, "field 'mTvEndTime'", TextView.class);
    // Decoration status is read from this RadioGroup rather than from a text field.
    target.mRgDecorationStatus = Utils.findRequiredViewAsType(source, R.id.rg_vacant_decoration_status, "field 'mRgDecorationStatus'", RadioGroup.class);
    target.mEtWaterMeter = Utils.findRequiredViewAsType(source, R.id.et_vacant_water_meter, "field 'mEtWaterMeter'", EditText.class);
    target.mEtCableMeter = Utils.findRequiredViewAsType(source, R.id.et_vacant_cable_meter, "field 'mEtCableMeter'", EditText.class);
    target.mEtGasMeter = Utils.findRequiredViewAsType(source, R.id.et_vacant_gas_meter, "field 'mEtGasMeter'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_vacant_remark, "field 'mEtRemark'", EditText.class);
    // Both buttons are also found again below as plain Views for their listeners, so each one
    // appears twice in this constructor.
    target.mBtSubmit = Utils.findRequiredViewAsType(source, R.id.bt_vacant_submit, "field 'mBtSubmit'", Button.class);
    target.mBtPay = Utils.findRequiredViewAsType(source, R.id.bt_vacant_submit_pay, "field 'mBtPay'", Button.class);
    target.mLlApprovalSuccess = Utils.findRequiredViewAsType(source, R.id.ll_vacant_approval_success, "field 'mLlApprovalSuccess'", LinearLayout.class);
    target.mLlApprovalRefuse = Utils.findRequiredViewAsType(source, R.id.ll_vacant_approval_refuse, "field 'mLlApprovalRefuse'", LinearLayout.class);
    target.mLlApproval = Utils.findRequiredViewAsType(source, R.id.ll_vacant_approval, "field 'mLlApproval'", LinearLayout.class);
    target.mTvApprovalUserName = Utils.findRequiredViewAsType(source, R.id.tv_vacant_approval_user_name, "field 'mTvApprovalUserName'", TextView.class);
    target.mTvApprovalTime = Utils.findRequiredViewAsType(source, R.id.tv_vacant_approval_time, "field 'mTvApprovalTime'", TextView.class);
    target.mTvApprovalStatus = Utils.findRequiredViewAsType(source, R.id.tv_vacant_approval_status, "field 'mTvApprovalStatus'", TextView.class);
    target.mTvApprovalRefuseContent = Utils.findRequiredViewAsType(source, R.id.tv_vacant_approval_refuse_content, "field 'mTvApprovalRefuseContent'", TextView.class);
    target.mTvApprovalSuccessIsPay = Utils.findRequiredViewAsType(source, R.id.tv_vacant_approval_success_is_pay, "field 'mTvApprovalSuccessIsPay'", TextView.class);
    target.mTvApprovalSuccessStandardTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_vacant_approval_success_standard_total_amount, "field 'mTvApprovalSuccessStandardTotalAmount'", TextView.class);
    target.mTvApprovalSuccessVacantRate = Utils.findRequiredViewAsType(source, R.id.tv_vacant_approval_success_vacant_rate, "field 'mTvApprovalSuccessVacantRate'", TextView.class);
    target.mTvApprovalSuccessPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_vacant_approval_success_pay_price, "field 'mTvApprovalSuccessPayPrice'", TextView.class);
    // The meter photos are ShapedImageView fields, while clicks for them come from the rl_ views
    // registered further down.
    target.mIvWaterMeterImage = Utils.findRequiredViewAsType(source, R.id.iv_vacant_water_meter_image, "field 'mIvWaterMeterImage'", ShapedImageView.class);
    target.mIvCableMeterImage = Utils.findRequiredViewAsType(source, R.id.iv_vacant_cable_meter_image, "field 'mIvCableMeterImage'", ShapedImageView.class);
    target.mIvGasMeterImage = Utils.findRequiredViewAsType(source, R.id.iv_vacant_gas_meter_image, "field 'mIvGasMeterImage'", ShapedImageView.class);
    // All nine click sources share viewOnclik, so the activity has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view_common_back = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap reaches viewOnclik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_right, "method 'viewOnclik'");
    view_common_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vacant_start_time, "method 'viewOnclik'");
    view_ll_vacant_start_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vacant_end_time, "method 'viewOnclik'");
    view_ll_vacant_end_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vacant_water_meter_image, "method 'viewOnclik'");
    view_rl_vacant_water_meter_image = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vacant_cable_meter_image, "method 'viewOnclik'");
    view_rl_vacant_cable_meter_image = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vacant_gas_meter_image, "method 'viewOnclik'");
    view_rl_vacant_gas_meter_image = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // Submit and pay are wired last; both go through the same debounced path as the other seven
    // views.
    view = Utils.findRequiredView(source, R.id.bt_vacant_submit, "method 'viewOnclik'");
    view_bt_vacant_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_vacant_submit_pay, "method 'viewOnclik'");
    view_bt_vacant_submit_pay = view;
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
    VacantActivity target = this.target;
    // A second unbind stops here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, activity code that runs after unbind must not use the fields.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mStatefulLayout = null;
    target.mTvUserName = null;
    target.mTvBuildingAddress = null;
    target.mTvBuildingArea = null;
    target.mEtTelephone = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mRgDecorationStatus = null;
    target.mEtWaterMeter = null;
    target.mEtCableMeter = null;
    target.mEtGasMeter = null;
    target.mEtRemark = null;
    target.mBtSubmit = null;
    target.mBtPay = null;
    target.mLlApprovalSuccess = null;
    target.mLlApprovalRefuse = null;
    target.mLlApproval = null;
    target.mTvApprovalUserName = null;
    target.mTvApprovalTime = null;
    target.mTvApprovalStatus = null;
    target.mTvApprovalRefuseContent = null;
    target.mTvApprovalSuccessIsPay = null;
    target.mTvApprovalSuccessStandardTotalAmount = null;
    target.mTvApprovalSuccessVacantRate = null;
    target.mTvApprovalSuccessPayPrice = null;
    target.mIvWaterMeterImage = null;
    target.mIvCableMeterImage = null;
    target.mIvGasMeterImage = null;

    // Each listener holds the activity through target, so it is detached before its view reference
    // is dropped.
    view_common_back.setOnClickListener(null);
    view_common_back = null;
    view_common_right.setOnClickListener(null);
    view_common_right = null;
    view_ll_vacant_start_time.setOnClickListener(null);
    view_ll_vacant_start_time = null;
    view_ll_vacant_end_time.setOnClickListener(null);
    view_ll_vacant_end_time = null;
    view_rl_vacant_water_meter_image.setOnClickListener(null);
    view_rl_vacant_water_meter_image = null;
    view_rl_vacant_cable_meter_image.setOnClickListener(null);
    view_rl_vacant_cable_meter_image = null;
    view_rl_vacant_gas_meter_image.setOnClickListener(null);
    view_rl_vacant_gas_meter_image = null;
    view_bt_vacant_submit.setOnClickListener(null);
    view_bt_vacant_submit = null;
    view_bt_vacant_submit_pay.setOnClickListener(null);
    // After this line no reference to the activity or its views remains in this object.
    view_bt_vacant_submit_pay = null;
  }
}

/*
 * Attaches CarLeaseActivity's views and click handling. The constructor looks up each view by id
 * under a root view, stores it in the activity's fields, and sends clicks on eleven views to the
 * single target.viewOnclik, which must tell them apart by the clicked view. unbind reverses this
 * by nulling the activity's view fields and removing every listener set here. Construction must
 * come after the activity's layout is in place, because each lookup throws when its id is missing.
 * unbind works once per instance.
 */
package com.meltenex.qhzgyz.ui.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class CarLeaseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; a null value here marks the bindings
   * as already cleared.
   */
  private CarLeaseActivity target;

  /**
   * Each View field below keeps a view that was given a click listener, so unbind can remove that
   * listener. Views bound only into activity fields need no entry here, because unbind clears them
   * through the target.
   */
  private View commonRightView;
  private View btCarLeaseSubmitView;
  private View tvCarLeaseCountDaysView;
  private View tvCarLeaseNumberTwoView;
  private View tvCarLeaseNumberOneView;
  private View ivCarLeaseAgreementSelectView;
  private View commonBackView;
  private View tvCarLeaseAgreementView;
  private View ivCarLeaseNumberOneAddView;
  private View ivCarLeaseNumberTwoDelView;
  private View llCarLeaseParkingView;

  @UiThread
  public CarLeaseActivity_ViewBinding(CarLeaseActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. The activity's content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLeaseActivity_ViewBinding(final CarLeaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is not of the given class. A layout change therefore fails here rather
    // than later as a null field.
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_car_lease_parent, "field 'mLlParent'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    View view;
    // The view is looked up once and used twice: it is cast into the field and also given a click
    // listener. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    commonRightView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the main thread. Two quick taps across any debounced views therefore reach
    // viewOnclik only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_user_name, "field 'mTvUserName'", TextView.class);
    target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_car_lease_id_number, "field 'mEtIdNumber'", EditText.class);
    target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_discount_money, "field 'mTvDiscountMoney'", TextView.class);
    target.mTvDiscountTime = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_discount_time, "field 'mTvDiscountTime'", TextView.class);
    target.mTvDiscountMonth = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_discount_month, "field 'mTvDiscountMonth'", TextView.class);
    target.mLlDiscount = Utils.findRequiredViewAsType(source, R.id.ll_car_lease_discount, "field 'mLlDiscount'", LinearLayout.class);
    target.mTvParkingName = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_parking_name, "field 'mTvParkingName'", TextView.class);
    target.mTvParkingLeaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_parking_lease_amount, "field 'mTvParkingLeaseAmount'", TextView.class);
    target.mTvStandardAmount = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_standard_amount, "field 'mTvStandardAmount'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_car_lease_pay_money, "field 'mTvPayMoney'", TextView.class);
    // The submit button is both a field and a click source. The debounce keeps a double tap from
    // running viewOnclik twice for it.
    view = Utils.findRequiredView(source, R.id.bt_car_lease_submit, "field 'mBtCarLeaseSubmit' and method 'viewOnclik'");
    target.mBtCarLeaseSubmit = Utils.castView(view, R.id.bt_car_lease_submit, "field 'mBtCarLeaseSubmit'", Button.class);
    btCarLeaseSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_lease_count_days, "field 'mTvComputeCountDays' and method 'viewOnclik'");
    target.mTvComputeCountDays = Utils.castView(view, R.id.tv_car_lease_count_days, "field 'mTvComputeCountDays'", TextView.class);
    tvCarLeaseCountDaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_lease_number_two, "field 'mTvNumberTwo' and method 'viewOnclik'");
    target.mTvNumberTwo = Utils.castView(view, R.id.tv_car_lease_number_two, "field 'mTvNumberTwo'", TextView.class);
    tvCarLeaseNumberTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_lease_number_one, "field 'mTvNumberOne' and method 'viewOnclik'");
    target.mTvNumberOne = Utils.castView(view, R.id.tv_car_lease_number_one, "field 'mTvNumberOne'", TextView.class);
    tvCarLeaseNumberOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
    // The agreement checkbox image is bound like the other clickable fields, so the activity can
    // change its image while viewOnclik handles the tap.
    view = Utils.findRequiredView(source, R.id.iv_car_lease_agreement_select, "field 'mIvAgreementSelect' and method 'viewOnclik'");
    target.mIvAgreementSelect = Utils.castView(view, R.id.iv_car_lease_agreement_select, "field 'mIvAgreementSelect'", ImageView.class);
    ivCarLeaseAgreementSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
    // mLlLpNumberTwo and mStatefulLayout are plain fields with no click handling, so they get no
    // stored View reference.
    target.mLlLpNumberTwo = Utils.findRequiredViewAsType(source, R.id.ll_car_lease_number_two, "field 'mLlLpNumberTwo'", LinearLayout.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_car_lease, "field 'mStatefulLayout'", StatefulLayout.class);
    // From here on the views are only click sources with no activity field, so the description
    // names just the method, and the stored reference is their only handle for unbind.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_lease_agreement, "method 'viewOnclik'");
    tvCarLeaseAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_lease_number_one_add, "method 'viewOnclik'");
    ivCarLeaseNumberOneAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_lease_number_two_del, "method 'viewOnclik'");
    ivCarLeaseNumberTwoDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_lease_parking, "method 'viewOnclik'");
    llCarLeaseParkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLeaseActivity target = this.target;
    // A second unbind throws instead of passing silently. target is cleared before any other step,
    // so a later call always sees the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases its references to the views while the activity
    // object itself may live on.
    target.mLlParent = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvUserName = null;
    target.mEtIdNumber = null;
    target.mTvDiscountMoney = null;
    target.mTvDiscountTime = null;
    target.mTvDiscountMonth = null;
    target.mLlDiscount = null;
    target.mTvParkingName = null;
    target.mTvParkingLeaseAmount = null;
    target.mTvStandardAmount = null;
    target.mTvPayMoney = null;
    target.mBtCarLeaseSubmit = null;
    target.mTvComputeCountDays = null;
    target.mTvNumberTwo = null;
    target.mTvNumberOne = null;
    target.mIvAgreementSelect = null;
    target.mLlLpNumberTwo = null;
    target.mStatefulLayout = null;

    // Every listener field here is non-null, since the constructor sets each one or throws.
    // Removing the listeners stops a late click from calling viewOnclik on an activity whose view
    // fields are now null.
    commonRightView.setOnClickListener(null);
    commonRightView = null;
    btCarLeaseSubmitView.setOnClickListener(null);
    btCarLeaseSubmitView = null;
    tvCarLeaseCountDaysView.setOnClickListener(null);
    tvCarLeaseCountDaysView = null;
    tvCarLeaseNumberTwoView.setOnClickListener(null);
    tvCarLeaseNumberTwoView = null;
    tvCarLeaseNumberOneView.setOnClickListener(null);
    tvCarLeaseNumberOneView = null;
    ivCarLeaseAgreementSelectView.setOnClickListener(null);
    ivCarLeaseAgreementSelectView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    tvCarLeaseAgreementView.setOnClickListener(null);
    tvCarLeaseAgreementView = null;
    ivCarLeaseNumberOneAddView.setOnClickListener(null);
    ivCarLeaseNumberOneAddView = null;
    ivCarLeaseNumberTwoDelView.setOnClickListener(null);
    ivCarLeaseNumberTwoDelView = null;
    llCarLeaseParkingView.setOnClickListener(null);
    llCarLeaseParkingView = null;
  }
}

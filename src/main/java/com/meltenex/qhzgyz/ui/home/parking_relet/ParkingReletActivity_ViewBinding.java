/*
 * Binds ParkingReletActivity's view fields and click handling to a view tree. The constructor
 * looks up each required view by id and casts it to its field's type, and for the five clickable
 * views it installs a debouncing listener that forwards to viewOnclik. The description strings go
 * into the exception thrown when a required view is missing. It keeps its own references to the
 * five clickable views so unbind can remove their listeners. unbind nulls every bound field and
 * works once; a second call throws IllegalStateException.
 */
package com.meltenex.qhzgyz.ui.home.parking_relet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ParkingReletActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already released.
   */
  private ParkingReletActivity target;

  /**
   * Held only so unbind can detach their listeners; common_right and the lease-month row are also
   * stored in activity fields, while the other three views are kept only here.
   */
  private View commonRightView;
  private View llLeaseMonthView;
  private View commonBackView;
  private View rtvSubmitView;
  private View llParkingNumberView;

  @UiThread
  public ParkingReletActivity_ViewBinding(ParkingReletActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkingReletActivity_ViewBinding(final ParkingReletActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // Looked up without a cast because the same view is both cast into mTvRight and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    commonRightView = view;
    // The debouncing listener ignores a click that arrives before an earlier one has been handled,
    // so a double tap on submit opens the payment sheet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_parking_relet_name, "field 'mTvName'", TextView.class);
    target.mTvParkingNumber = Utils.findRequiredViewAsType(source, R.id.tv_parking_relet_parking_number, "field 'mTvParkingNumber'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_parking_relet_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvLeaseMonth = Utils.findRequiredViewAsType(source, R.id.tv_parking_relet_lease_month, "field 'mTvLeaseMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_parking_relet_lease_month, "field 'mLlParkingReletLeaseMonth' and method 'viewOnclik'");
    target.mLlParkingReletLeaseMonth = Utils.castView(view, R.id.ll_parking_relet_lease_month, "field 'mLlParkingReletLeaseMonth'", LinearLayout.class);
    llLeaseMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvLeaseRate = Utils.findRequiredViewAsType(source, R.id.tv_parking_relet_lease_rate, "field 'mTvLeaseRate'", TextView.class);
    target.mTvServiceRate = Utils.findRequiredViewAsType(source, R.id.tv_parking_relet_service_rate, "field 'mTvServiceRate'", TextView.class);
    target.mTvLeaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_parking_relet_lease_amount, "field 'mTvLeaseAmount'", TextView.class);
    target.mTvServiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_parking_relet_service_amount, "field 'mTvServiceAmount'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_parking_relet_pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_parking_relet, "field 'mStatefulLayout'", StatefulLayout.class);
    // Bound for the click only; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_parking_relet_submit, "method 'viewOnclik'");
    rtvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_parking_relet_parking_number, "method 'viewOnclik'");
    llParkingNumberView = view;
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
    // Reading target and nulling it first makes any second call fail fast instead of nulling
    // fields again.
    ParkingReletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled fields let late callbacks see null, which showStateLayout checks for mStatefulLayout.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvName = null;
    target.mTvParkingNumber = null;
    target.mTvEndTime = null;
    target.mTvLeaseMonth = null;
    target.mLlParkingReletLeaseMonth = null;
    target.mTvLeaseRate = null;
    target.mTvServiceRate = null;
    target.mTvLeaseAmount = null;
    target.mTvServiceAmount = null;
    target.mTvPayMoney = null;
    target.mStatefulLayout = null;

    // Each listener captures target, so detaching them ensures a click after unbind cannot reach
    // viewOnclik or keep the activity reachable.
    commonRightView.setOnClickListener(null);
    commonRightView = null;
    llLeaseMonthView.setOnClickListener(null);
    llLeaseMonthView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    rtvSubmitView.setOnClickListener(null);
    rtvSubmitView = null;
    llParkingNumberView.setOnClickListener(null);
    llParkingNumberView = null;
  }
}

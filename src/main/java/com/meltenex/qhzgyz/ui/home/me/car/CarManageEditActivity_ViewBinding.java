/*
 * Connects CarManageEditActivity's view fields and its click handler to the views under a root
 * view. The constructor finds each required view by id, casts it to the field's type and assigns
 * it. It gives the add row, back button and submit button debouncing listeners, and each of these
 * calls viewOnclik, which switches on the view id. The three clickable views are kept so that
 * unbind can remove their listeners after it clears every field.
 */
package com.meltenex.qhzgyz.ui.home.me.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class CarManageEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CarManageEditActivity target;

  private View llAddView;
  private View commonBackView;
  private View submitView;

  @UiThread
  public CarManageEditActivity_ViewBinding(CarManageEditActivity target) {
    // The decor view is used as the root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarManageEditActivity_ViewBinding(final CarManageEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, so a layout change shows up at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvParkingId = Utils.findRequiredViewAsType(source, R.id.tv_car_manage_edit_parking_id, "field 'mTvParkingId'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_car_manage_edit_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_car_manage_edit_phone, "field 'mTvPhone'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_car_manage_edit_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_car_manage_edit_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_car_manage_edit_state, "field 'mTvState'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_car_manage_edit, "field 'mRecyclerView'", RecyclerView.class);
    // The add row is both a field and a click target, so it is looked up once as a View, cast to
    // RelativeLayout for the field, and kept in llAddView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_car_manage_edit_add, "field 'mLlAdd' and method 'viewOnclik'");
    target.mLlAdd = Utils.castView(view, R.id.ll_car_manage_edit_add, "field 'mLlAdd'", RelativeLayout.class);
    llAddView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, which
    // keeps a double tap from opening two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_car_manage_edit_parent, "field 'mLlParent'", LinearLayout.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_car_manage_edit, "field 'mStatefulLayout'", StatefulLayout.class);
    // The back and submit buttons have no fields, only listeners, so their views are kept only so
    // that the listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_car_manage_edit, "method 'viewOnclik'");
    submitView = view;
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
    CarManageEditActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvParkingId = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvState = null;
    target.mRecyclerView = null;
    target.mLlAdd = null;
    target.mLlParent = null;
    target.mStatefulLayout = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which refer
    // to the activity.
    llAddView.setOnClickListener(null);
    llAddView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

/*
 * Binds a CheckRoomActivity's views to its fields and sends clicks on three views (the title bar's
 * right action, the back button and the submit view) to the activity's viewOnclik. The constructor
 * finds each view by id under a source view, and Utils fails when a view is missing or has the
 * wrong type. unbind clears the fields and click listeners and can run only once per binding.
 */
package com.meltenex.qhzgyz.ui.home.hom.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class CheckRoomActivity_ViewBinding implements Unbinder {
  private CheckRoomActivity target;

  private View commonRightView;

  private View commonBackView;

  private View checkRoomSumitView;

  @UiThread
  public CheckRoomActivity_ViewBinding(CheckRoomActivity target) {
    // With no explicit source, views are searched from the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckRoomActivity_ViewBinding(final CheckRoomActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // common_right is both a field and a click target, so it is found once and cast separately.
    // The raw view is kept in commonRightView so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    commonRightView = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before forwarding the click
    // to viewOnclik with the clicked view, whose id tells the handler which button fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_check_room_name, "field 'mTvName'", TextView.class);
    target.mTvBuild = Utils.findRequiredViewAsType(source, R.id.tv_check_room_build, "field 'mTvBuild'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_check_room_phone, "field 'mTvPhone'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_check_room, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_check_room, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_check_room, "field 'mRadioGroup'", RadioGroup.class);
    // The back and submit views have no field on the activity, only a click handler, so the
    // binding keeps just their View references.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_room_sumit, "method 'viewOnclik'");
    checkRoomSumitView = view;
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
    CheckRoomActivity target = this.target;
    // A second unbind throws here, because target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvName = null;
    target.mTvBuild = null;
    target.mTvPhone = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;
    target.mRadioGroup = null;

    // Removing the listeners stops these views from keeping references to the activity through the
    // anonymous classes.
    commonRightView.setOnClickListener(null);
    commonRightView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    checkRoomSumitView.setOnClickListener(null);
    checkRoomSumitView = null;
  }
}

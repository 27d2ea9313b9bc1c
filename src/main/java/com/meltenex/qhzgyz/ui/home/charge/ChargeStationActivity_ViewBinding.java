/*
 * Connects the activity's annotated fields and click method to the views in its layout. The
 * two-argument constructor finds each view by id, casts it to the field's type, and sends clicks
 * on common_right, common_back and common_search_back to viewOnclik. The one-argument form uses
 * the window's decor view as the root. unbind clears the fields and listeners, and it works only
 * once.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.input.ClearEditText;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ChargeStationActivity_ViewBinding implements Unbinder {
  private ChargeStationActivity target;

  /**
   * Kept so unbind can remove the click listeners it set.
   */
  private View view2131296661;

  private View view2131296656;

  private View view2131296662;

  @UiThread
  public ChargeStationActivity_ViewBinding(ChargeStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeStationActivity_ViewBinding(final ChargeStationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so a layout mismatch fails at bind time rather than later.
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_nc_notice_search, "field 'mLlSearch'", LinearLayout.class);
    target.mEtKeyWord = Utils.findRequiredViewAsType(source, R.id.et_common_search, "field 'mEtKeyWord'", ClearEditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // common_right is found once and serves as both the mTvRight field and a click source.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    view2131296661 = view;
    // The debouncing listener drops taps that arrive before the previous click has been handled,
    // so a double tap calls viewOnclik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_charge_station, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_charge_station, "field 'mStatefulLayout'", StatefulLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_search_back, "method 'viewOnclik'");
    view2131296662 = view;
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
    ChargeStationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw at the check above.
    this.target = null;

    target.mLlSearch = null;
    target.mEtKeyWord = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;

    // Removing the listeners stops these views from keeping the activity reachable after unbind.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
  }
}

/*
 * Connects the views of the electric info screen to the fields of an ElectricInfoActivity and
 * sends clicks on three views to its viewOnclik method. The constructor looks up each required
 * view by id inside a source view, checks it against the field's type and stores it. It also keeps
 * the three clickable views in its own fields so that unbind can detach their listeners. unbind
 * undoes the field assignments and the listeners, and it can succeed only once for each binding.
 */
package com.meltenex.qhzgyz.ui.electric;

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
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ElectricInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ElectricInfoActivity target;

  /**
   * Holds the view with id common_back only so that unbind can remove its click listener later.
   */
  private View view7f090190;

  private View view7f090b04;

  private View view7f0900d8;

  @UiThread
  public ElectricInfoActivity_ViewBinding(ElectricInfoActivity target) {
    // Binds against the window's decor view, so every lookup searches the activity's whole view
    // tree. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricInfoActivity_ViewBinding(final ElectricInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvBuildingAddress = Utils.findRequiredViewAsType(source, R.id.tv_electric_info_building_address, "field 'mTvBuildingAddress'", TextView.class);
    target.mTvEndNumber = Utils.findRequiredViewAsType(source, R.id.tv_electric_info_end_number, "field 'mTvEndNumber'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_electric_info_number, "field 'mTvNumber'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_electric_info_price, "field 'mTvPrice'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_electric_info_time, "field 'mTvTime'", TextView.class);
    target.mTvReceipts = Utils.findRequiredViewAsType(source, R.id.tv_electric_info_receipts, "field 'mTvReceipts'", TextView.class);
    target.mEtInputMoney = Utils.findRequiredViewAsType(source, R.id.et_electric_info_input_money, "field 'mEtInputMoney'", EditText.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_electric_info_total_amount, "field 'mTvTotalAmount'", TextView.class);
    target.mTvElectricNum = Utils.findRequiredViewAsType(source, R.id.tv_electric_info_electric_num, "field 'mTvElectricNum'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_electric_info_balance, "field 'mTvBalance'", TextView.class);
    target.mLlArrearsNo = Utils.findRequiredViewAsType(source, R.id.ll_electric_info_arrears_no, "field 'mLlArrearsNo'", LinearLayout.class);
    target.mLlArrears = Utils.findRequiredViewAsType(source, R.id.ll_electric_info_arrears, "field 'mLlArrears'", LinearLayout.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_electric_info, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mTvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_electric_info_input_money_title, "field 'mTvMoneyTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view7f090190 = view;
    // The debouncing listener ignores repeated clicks that come in quick succession, so a double
    // tap reaches viewOnclik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // All three clickable views call the same viewOnclik, and that method must tell them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_electric_info_record, "method 'viewOnclik'");
    view7f090b04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_electric_info_pay, "method 'viewOnclik'");
    view7f0900d8 = view;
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
    ElectricInfoActivity target = this.target;
    // A second unbind throws here instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as released even if a later
    // step throws.
    this.target = null;

    // Drops the activity's references to its views so they are not used after unbinding.
    target.mTvTitle = null;
    target.mTvBuildingAddress = null;
    target.mTvEndNumber = null;
    target.mTvNumber = null;
    target.mTvPrice = null;
    target.mTvTime = null;
    target.mTvReceipts = null;
    target.mEtInputMoney = null;
    target.mTvTotalAmount = null;
    target.mTvElectricNum = null;
    target.mTvBalance = null;
    target.mLlArrearsNo = null;
    target.mLlArrears = null;
    target.mStatefulLayout = null;
    target.mTvMoneyTitle = null;

    // Each anonymous listener captures the target activity. Removing the listeners stops the views
    // from keeping that activity reachable.
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
  }
}

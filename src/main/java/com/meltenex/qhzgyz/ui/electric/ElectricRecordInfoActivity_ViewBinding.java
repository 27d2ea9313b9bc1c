/*
 * Connects the stateful layout, title and eight detail text views of an ElectricRecordInfoActivity
 * to its fields and sends clicks on the common_back view to its viewOnclik. The constructor fills
 * the fields from a source view. unbind nulls them and removes the listener, and it can succeed
 * only once.
 */
package com.meltenex.qhzgyz.ui.electric;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ElectricRecordInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null marks the binding as released.
   */
  private ElectricRecordInfoActivity target;

  /**
   * Holds the common_back view so that unbind can detach its click listener.
   */
  private View view7f090190;

  @UiThread
  public ElectricRecordInfoActivity_ViewBinding(ElectricRecordInfoActivity target) {
    // Binds against the decor view, which needs the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricRecordInfoActivity_ViewBinding(final ElectricRecordInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Every field here is required, so a layout without any one of these ids fails at binding time
    // rather than later.
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_electric_record_info, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvBindUserName = Utils.findRequiredViewAsType(source, R.id.tv_electric_record_info_bind_user_name, "field 'mTvBindUserName'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_electric_record_info_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvEndNumber = Utils.findRequiredViewAsType(source, R.id.tv_electric_record_info_end_number, "field 'mTvEndNumber'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_electric_record_info_number, "field 'mTvNumber'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_electric_record_info_time, "field 'mTvTime'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_electric_record_info_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_electric_record_info_pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_electric_record_info_pay_type, "field 'mTvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view7f090190 = view;
    // Quick repeated taps are debounced, so viewOnclik runs once for a double tap.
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
    ElectricRecordInfoActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatefulLayout = null;
    target.mTvTitle = null;
    target.mTvBindUserName = null;
    target.mTvOrderNo = null;
    target.mTvEndNumber = null;
    target.mTvNumber = null;
    target.mTvTime = null;
    target.mTvPayTime = null;
    target.mTvPayMoney = null;
    target.mTvPayType = null;

    // The anonymous listener holds the activity, so clearing it lets the view stop referencing the
    // activity.
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}

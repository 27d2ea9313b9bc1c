/*
 * Looks up the views of MeCarLeaseCouponActivity under a root view, writes them into its fields
 * and routes the coupon button and back clicks to viewOnclik through debouncing listeners. unbind
 * clears the six fields and both listeners and throws if it is called again.
 */
package com.meltenex.qhzgyz.ui.home.me;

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

public class MeCarLeaseCouponActivity_ViewBinding implements Unbinder {
  private MeCarLeaseCouponActivity target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View submitView;

  private View commonBackView;

  @UiThread
  public MeCarLeaseCouponActivity_ViewBinding(MeCarLeaseCouponActivity target) {
    // With no root given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeCarLeaseCouponActivity_ViewBinding(final MeCarLeaseCouponActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_result_month, "field 'mTvMonth'", TextView.class);
    target.mTvKeyWords = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_result_key_words, "field 'mTvKeyWords'", TextView.class);
    target.mTvRepresent = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_result_represent, "field 'mTvRepresent'", TextView.class);
    // The coupon button is both a field and a click target, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.property_pay_result_bt, "field 'mBtSubmit' and method 'viewOnclik'");
    target.mBtSubmit = Utils.castView(view, R.id.property_pay_result_bt, "field 'mBtSubmit'", ImageView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // If this view is missing the lookup fails, and init, which calls showLoading on it, could not
    // run.
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_property_pay_result, "field 'mStatefulLayout'", StatefulLayout.class);
    // The back button is bound only for its click, with no field.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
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
    MeCarLeaseCouponActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvMonth = null;
    target.mTvKeyWords = null;
    target.mTvRepresent = null;
    target.mBtSubmit = null;
    target.mStatefulLayout = null;

    // Detaching the listeners stops a late click from calling viewOnclik after the fields are
    // cleared.
    submitView.setOnClickListener(null);
    submitView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}

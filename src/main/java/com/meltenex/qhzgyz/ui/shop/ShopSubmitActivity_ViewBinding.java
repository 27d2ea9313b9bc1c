/*
 * Wires a ShopSubmitActivity to its layout. The constructor looks up eight views by id and stores
 * them in the activity's fields. It then puts debounced click listeners on the back button, the
 * address selector and the pay button, and each listener calls the activity's viewOnclik with the
 * clicked view. Those three views are kept in fields so that unbind can detach their listeners.
 * unbind runs once after construction and clears the activity's fields and listeners; a second
 * call throws because target is already null.
 */
package com.meltenex.qhzgyz.ui.shop;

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
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ShopSubmitActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ShopSubmitActivity target;

  /**
   * Back button view, kept only so that unbind can remove its click listener.
   */
  private View view2131296656;

  /**
   * Address selector view, kept for the same listener cleanup.
   */
  private View view2131297499;

  /**
   * Pay button view, kept for the same listener cleanup.
   */
  private View view2131299626;

  @UiThread
  public ShopSubmitActivity_ViewBinding(ShopSubmitActivity target) {
    // Searches from the window's decor view, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSubmitActivity_ViewBinding(final ShopSubmitActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type, so a broken layout fails at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mLlAddressResult = Utils.findRequiredViewAsType(source, R.id.ll_shop_submit_address_show, "field 'mLlAddressResult'", LinearLayout.class);
    target.mTvAddressUserName = Utils.findRequiredViewAsType(source, R.id.tv_shop_submit_address_user_name, "field 'mTvAddressUserName'", TextView.class);
    target.mTvAddressUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_submit_address_user_phone, "field 'mTvAddressUserPhone'", TextView.class);
    target.mTvAddressUserDetail = Utils.findRequiredViewAsType(source, R.id.tv_shop_submit_address_user_detail, "field 'mTvAddressUserDetail'", TextView.class);
    target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_shop_submit_pay_amount, "field 'mTvPayAmount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_submit, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sf_shop_submit, "field 'mStatefulLayout'", StatefulLayout.class);
    // Views that only need a click handler are looked up without a cast.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // The debouncing listener ignores further clicks until the pending one has been handled, so a
    // quick double tap reaches viewOnclik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // All three views share one handler, so viewOnclik has to tell them apart by the view passed
    // in.
    view = Utils.findRequiredView(source, R.id.ll_shop_submit_address_select, "method 'viewOnclik'");
    view2131297499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_submit_pay, "method 'viewOnclik'");
    view2131299626 = view;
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
    ShopSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the exception above.
    this.target = null;

    target.mTvTitle = null;
    target.mLlAddressResult = null;
    target.mTvAddressUserName = null;
    target.mTvAddressUserPhone = null;
    target.mTvAddressUserDetail = null;
    target.mTvPayAmount = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131297499.setOnClickListener(null);
    view2131297499 = null;
    view2131299626.setOnClickListener(null);
    view2131299626 = null;
  }
}

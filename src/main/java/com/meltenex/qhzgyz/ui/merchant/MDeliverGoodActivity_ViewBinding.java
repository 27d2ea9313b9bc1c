/*
 * Binds the shipping screen's views to fields on MDeliverGoodActivity and routes clicks on back,
 * the company row and submit to its viewOnclik through debouncing listeners. The constructor must
 * run before init reads the fields. unbind, allowed only once, nulls those fields and removes the
 * listeners.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class MDeliverGoodActivity_ViewBinding implements Unbinder {
  private MDeliverGoodActivity target;

  private View commonBackView;

  private View llDeliverNameView;

  private View btSubmitView;

  @UiThread
  public MDeliverGoodActivity_ViewBinding(MDeliverGoodActivity target) {
    // The decor view is the search root, so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MDeliverGoodActivity_ViewBinding(final MDeliverGoodActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout without
    // one of these views fails here rather than later in init.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_m_deliver_good_order_number, "field 'mTvOrderNo'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_m_deliver_good_name, "field 'mTvName'", TextView.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_m_deliver_good_number, "field 'mEtNumber'", EditText.class);
    target.mLlExpress = Utils.findRequiredViewAsType(source, R.id.ll_m_deliver_good_express, "field 'mLlExpress'", LinearLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_m_deliver_good_self_send, "field 'mRadioGroup'", RadioGroup.class);
    // The three clickable views get no activity field. They are kept only so that unbind can
    // detach their listeners.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_m_deliver_good_name, "method 'viewOnclik'");
    llDeliverNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_m_deliver_good_submit, "method 'viewOnclik'");
    btSubmitView = view;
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
    MDeliverGoodActivity target = this.target;
    // Calling unbind a second time throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvOrderNo = null;
    target.mTvName = null;
    target.mEtNumber = null;
    target.mLlExpress = null;
    target.mRadioGroup = null;

    // Removing the listeners breaks the reference from each view back to the activity.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    llDeliverNameView.setOnClickListener(null);
    llDeliverNameView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}

/*
 * Connects NetCardSwitchActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id and assigns the four fields. It gives the send-code, back
 * and submit views a DebouncingOnClickListener that forwards to viewOnclik, which switches on the
 * view id. It keeps those three views so unbind can detach their listeners and null every field,
 * after which another unbind call throws.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

public class NetCardSwitchActivity_ViewBinding implements Unbinder {
  private NetCardSwitchActivity target;

  /**
   * Held only so unbind can remove the click listeners from these views.
   */
  private View sendCodeView;
  private View backView;
  private View submitView;

  @UiThread
  public NetCardSwitchActivity_ViewBinding(NetCardSwitchActivity target) {
    // Uses the window's decor view as the root, so every id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetCardSwitchActivity_ViewBinding(final NetCardSwitchActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_cet_card_switch_phone, "field 'mEtPhone'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_cet_card_switch_code, "field 'mEtCode'", EditText.class);
    // The send-code view is both a field and a click target, so it is looked up once, cast for the
    // field, then given the listener.
    view = Utils.findRequiredView(source, R.id.rtv_cet_card_switch_send_code, "field 'mBtSendCode' and method 'viewOnclik'");
    target.mBtSendCode = Utils.castView(view, R.id.rtv_cet_card_switch_send_code, "field 'mBtSendCode'", RoundTextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_cet_card_switch_submit, "method 'viewOnclik'");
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
    NetCardSwitchActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mBtSendCode = null;

    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

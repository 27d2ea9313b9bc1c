/*
 * Links NetCardBindActivity's title and two input fields to its layout, and sends back and submit
 * taps to viewOnclik through debouncing listeners. The two clicked views are kept so that unbind
 * can detach their listeners. unbind also nulls the bound fields and throws if it is called twice.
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

public class NetCardBindActivity_ViewBinding implements Unbinder {
  private NetCardBindActivity target;

  /**
   * These two fields hold the back and submit views only so that unbind can remove their
   * listeners.
   */
  private View view2131296656;

  private View view2131298159;

  @UiThread
  public NetCardBindActivity_ViewBinding(NetCardBindActivity target) {
    // The decor view is the lookup root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetCardBindActivity_ViewBinding(final NetCardBindActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent, and the message names the missing field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_net_card_bind_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_net_card_bind_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_net_card_bind_submit, "method 'viewOnclik'");
    view2131298159 = view;
    // Debouncing drops a quick second tap on submit, so the bind or replace request is not sent
    // twice.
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
    NetCardBindActivity target = this.target;
    // A repeated unbind throws here instead of clearing views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once binding ends.
    target.mTvTitle = null;
    target.mEtPhone = null;
    target.mEtCode = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131298159.setOnClickListener(null);
    view2131298159 = null;
  }
}

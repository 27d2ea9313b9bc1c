/*
 * Connects RegisterActivity's views to its fields and click handler. The constructor finds each
 * required view by id under the source view and assigns it to the activity's field. It gives the
 * send-code label and the register button debouncing click listeners that both call viewOnclik.
 * unbind undoes this by clearing the fields and detaching the listeners. It may run only once.
 */
package com.meltenex.qhzgyz.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.input.TogglePasswordVisibilityEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null to mark them cleared.
   */
  private RegisterActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners later.
   */
  private View mSendCodeView;
  private View mRegisterButtonView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Without an explicit source, ids are looked up across the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'mEtPhone'", EditText.class);
    View view;
    // The send-code view is both a field and a click target, so it is found once, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_register_send_code, "field 'mTvSendCode' and method 'viewOnclik'");
    target.mTvSendCode = Utils.castView(view, R.id.tv_register_send_code, "field 'mTvSendCode'", TextView.class);
    mSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'mEtCode'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'mEtPwd'", TogglePasswordVisibilityEditText.class);
    target.mEtPwdTwo = Utils.findRequiredViewAsType(source, R.id.et_register_two, "field 'mEtPwdTwo'", TogglePasswordVisibilityEditText.class);
    // The register button gets only a listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.bt_register, "method 'viewOnclik'");
    mRegisterButtonView = view;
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
    RegisterActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mTvSendCode = null;
    target.mEtCode = null;
    target.mEtPwd = null;
    target.mEtPwdTwo = null;

    // Detaching the listeners keeps the views from calling into the activity after it has been
    // cleared.
    mSendCodeView.setOnClickListener(null);
    mSendCodeView = null;
    mRegisterButtonView.setOnClickListener(null);
    mRegisterButtonView = null;
  }
}

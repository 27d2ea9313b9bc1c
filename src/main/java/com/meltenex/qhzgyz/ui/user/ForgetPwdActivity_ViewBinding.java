/*
 * Wires ForgetPwdActivity's annotated fields to views found under a root view and sends clicks on
 * the send-code view, the submit button and the back view to viewOnclik. The three clickable views
 * are kept so unbind can detach their listeners; unbind also nulls every field and the target, and
 * a second call throws.
 */
package com.meltenex.qhzgyz.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View view2131299087;

  private View view2131296473;

  private View view2131296656;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // With only the activity given, lookup starts at its window's decor view, so the layout must
    // already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd_send_code, "field 'mTvSendCode' and method 'viewOnclik'");
    target.mTvSendCode = Utils.castView(view, R.id.tv_forget_pwd_send_code, "field 'mTvSendCode'", TextView.class);
    view2131299087 = view;
    // The debouncing listener drops clicks that follow too quickly on the first, so a fast double
    // tap calls viewOnclik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_code, "field 'mEtCode'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtPwdTwo = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_two, "field 'mEtPwdTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_forget_pwd, "field 'mBtForgetPwd' and method 'viewOnclik'");
    target.mBtForgetPwd = Utils.castView(view, R.id.bt_forget_pwd, "field 'mBtForgetPwd'", Button.class);
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // The back view has no field, only a listener.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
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
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    // These nulls are what the activity's timer callbacks check for before touching mTvSendCode.
    target.mEtPhone = null;
    target.mTvSendCode = null;
    target.mEtCode = null;
    target.mEtPwd = null;
    target.mEtPwdTwo = null;
    target.mBtForgetPwd = null;

    view2131299087.setOnClickListener(null);
    view2131299087 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

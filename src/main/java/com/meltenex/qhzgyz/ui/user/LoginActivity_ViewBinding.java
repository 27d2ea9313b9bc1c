/*
 * Looks up LoginActivity's fields by id in the given root view and sends clicks on five views to
 * its viewOnclik handler: send code, login type, login, register and forget password. The
 * send-code and login-type views are both stored in activity fields and wired for clicks, so each
 * is found once and then cast to TextView. unbind clears the fields and removes the listeners. A
 * second call to unbind throws.
 */
package com.meltenex.qhzgyz.ui.user;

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

/**
 * Wires the annotated fields and click handlers of LoginActivity to views in its layout, and
 * detaches them again in unbind.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind, and unbind's guard relies on that.
   */
  private LoginActivity target;

  /**
   * These five fields keep the click views so unbind can remove their listeners.
   */
  private View viewSendCode;

  private View viewLoginType;

  private View viewLogin;

  private View viewRegister;

  private View viewForget;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtPhone'", EditText.class);
    target.mLlPwd = Utils.findRequiredViewAsType(source, R.id.ll_login_pwd, "field 'mLlPwd'", LinearLayout.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'mEtPwd'", EditText.class);
    target.mLlCode = Utils.findRequiredViewAsType(source, R.id.ll_login_code, "field 'mLlCode'", LinearLayout.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'mEtCode'", EditText.class);
    // One lookup serves both the field and the click handler. castView throws if the view is not a
    // TextView, and the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_login_send_code, "field 'mTvSendCode' and method 'viewOnclik'");
    target.mTvSendCode = Utils.castView(view, R.id.tv_login_send_code, "field 'mTvSendCode'", TextView.class);
    viewSendCode = view;
    // The listener captures target, so it keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'mTvLoginType' and method 'viewOnclik'");
    target.mTvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'mTvLoginType'", TextView.class);
    viewLoginType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // The login, register and forget views have no activity field. Only a listener is attached to
    // them.
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'viewOnclik'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "method 'viewOnclik'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "method 'viewOnclik'");
    viewForget = view;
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
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mLlPwd = null;
    target.mEtPwd = null;
    target.mLlCode = null;
    target.mEtCode = null;
    target.mTvSendCode = null;
    target.mTvLoginType = null;

    // Removing the listeners drops the activity reference that each one holds through the captured
    // target.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewLoginType.setOnClickListener(null);
    viewLoginType = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewForget.setOnClickListener(null);
    viewForget = null;
  }
}

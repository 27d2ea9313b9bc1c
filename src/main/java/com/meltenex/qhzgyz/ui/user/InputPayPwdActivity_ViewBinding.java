/*
 * Binds InputPayPwdActivity's five fields to views under a root view and routes clicks on the
 * submit button and the back view to viewOnclik. The two clickable views are kept so unbind can
 * remove their listeners after nulling every field; a second unbind throws.
 */
package com.meltenex.qhzgyz.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.input.pwd.VerificationCodeView;

public class InputPayPwdActivity_ViewBinding implements Unbinder {
  private InputPayPwdActivity target;

  private View view2131297085;

  private View view2131296656;

  @UiThread
  public InputPayPwdActivity_ViewBinding(InputPayPwdActivity target) {
    // Looks up views from the activity's decor view, so the activity's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPayPwdActivity_ViewBinding(final InputPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // Fails with an exception if the view under this id is not a VerificationCodeView.
    target.mVerificationCodeView = Utils.findRequiredViewAsType(source, R.id.pwd_input_pay_pwd, "field 'mVerificationCodeView'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.input_pay_submit, "field 'mButton' and method 'viewOnclik'");
    target.mButton = Utils.castView(view, R.id.input_pay_submit, "field 'mButton'", Button.class);
    view2131297085 = view;
    // Quick repeat taps are debounced, so one burst gives one submit and one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_input_pay_pwd_title_one, "field 'mTvTitleOne'", TextView.class);
    target.mTvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_input_pay_pwd_title_two, "field 'mTvTitleTwo'", TextView.class);
    // Back is only bound as a click target; the activity keeps no field for it.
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
    InputPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so a repeated unbind fails at the check above instead of nulling
    // twice.
    this.target = null;

    target.mTvTitle = null;
    target.mVerificationCodeView = null;
    target.mButton = null;
    target.mTvTitleOne = null;
    target.mTvTitleTwo = null;

    // Removing the listeners drops the views' references to the activity.
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

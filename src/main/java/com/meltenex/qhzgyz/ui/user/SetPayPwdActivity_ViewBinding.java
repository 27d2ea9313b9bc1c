/*
 * Connects SetPayPwdActivity to its layout. It assigns the activity's five view fields from the
 * given root and sends clicks on the submit button and the back view to viewOnclik through
 * debouncing listeners; unbind reverses all of it.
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

public class SetPayPwdActivity_ViewBinding implements Unbinder {
  private SetPayPwdActivity target;

  /**
   * Kept only so unbind can detach the listeners; the back view has no field on the activity.
   */
  private View view2131296656;

  private View view2131297085;

  @UiThread
  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPwdActivity_ViewBinding(final SetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mVerificationCodeView = Utils.findRequiredViewAsType(source, R.id.pwd_input_pay_pwd, "field 'mVerificationCodeView'", VerificationCodeView.class);
    // The submit view is both assigned to mButton and given a click listener, so it is looked up
    // once and cast to Button afterwards.
    view = Utils.findRequiredView(source, R.id.input_pay_submit, "field 'mButton' and method 'viewOnclik'");
    target.mButton = Utils.castView(view, R.id.input_pay_submit, "field 'mButton'", Button.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_input_pay_pwd_title_one, "field 'mTvTitleOne'", TextView.class);
    target.mTvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_input_pay_pwd_title_two, "field 'mTvTitleTwo'", TextView.class);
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
    SetPayPwdActivity target = this.target;
    // Throws on a second call, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mVerificationCodeView = null;
    target.mButton = null;
    target.mTvTitleOne = null;
    target.mTvTitleTwo = null;

    // Clearing the listeners stops clicks from reaching the activity after its fields have been
    // nulled.
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

/*
 * Connects ReplacePhoneActivity to its layout. It looks up each annotated view in the given root,
 * assigns it to the activity's field, and routes clicks on the send-code, submit and back views to
 * viewOnclik through debouncing listeners. It keeps those three clickable views so unbind can
 * detach their listeners and null every field it set.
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
import com.meltenex.qhzgyz.widght.round.RoundTextView;

public class ReplacePhoneActivity_ViewBinding implements Unbinder {
  private ReplacePhoneActivity target;

  /**
   * References to the three clicked views, held only so unbind can clear their listeners. The back
   * view has no activity field, so this is its only reference.
   */
  private View view2131296656;

  private View view2131298166;

  private View view2131298167;

  @UiThread
  public ReplacePhoneActivity_ViewBinding(ReplacePhoneActivity target) {
    // With no root given, lookups search the activity window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplacePhoneActivity_ViewBinding(final ReplacePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_replace_phone_old_phone_title, "field 'mTvPhoneTitle'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_replace_phone_old_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_replace_phone_old_code, "field 'mEtCode'", EditText.class);
    // findRequiredView fails when the id is absent, and the quoted description names the field and
    // method in the error message. castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.rtv_replace_phone_old_send_code, "field 'mBtSendCode' and method 'viewOnclik'");
    target.mBtSendCode = Utils.castView(view, R.id.rtv_replace_phone_old_send_code, "field 'mBtSendCode'", RoundTextView.class);
    view2131298166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_replace_phone_old_submit, "field 'mBtSubmit' and method 'viewOnclik'");
    target.mBtSubmit = Utils.castView(view, R.id.rtv_replace_phone_old_submit, "field 'mBtSubmit'", RoundTextView.class);
    view2131298167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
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
    ReplacePhoneActivity target = this.target;
    // A second unbind throws instead of repeating the work, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvPhoneTitle = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mBtSendCode = null;
    target.mBtSubmit = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the released activity.
    view2131298166.setOnClickListener(null);
    view2131298166 = null;
    view2131298167.setOnClickListener(null);
    view2131298167 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

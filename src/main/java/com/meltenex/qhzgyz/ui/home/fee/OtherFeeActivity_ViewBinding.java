/*
 * Connects OtherFeeActivity's annotated fields and its click handler to the views in the layout,
 * and undoes that connection. The one-argument constructor searches from the window's decor view,
 * and each required lookup throws if a view is missing or has the wrong type. The four clickable
 * views are kept in fields so that unbind can remove their listeners. unbind clears the target's
 * view fields and may be called only once.
 */
package com.meltenex.qhzgyz.ui.home.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

public class OtherFeeActivity_ViewBinding implements Unbinder {
  private OtherFeeActivity target;

  /**
   * Each clickable view is kept so that unbind can detach its listener.
   */
  private View view2131296661;

  private View view2131296656;

  private View view2131298161;

  private View view2131297414;

  @UiThread
  public OtherFeeActivity_ViewBinding(OtherFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherFeeActivity_ViewBinding(final OtherFeeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // common_right is both a field and a click target, so it is looked up once, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    view2131296661 = view;
    // Every bound click goes to viewOnclik with the clicked view, and viewOnclik decides what to
    // do by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_user_icon, "field 'mIvUserIcon'", ShapedImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_common_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_common_user_phone, "field 'mTvUserPhone'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_type, "field 'mTvType'", TextView.class);
    target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_other_fee_amount, "field 'mEtAmount'", EditText.class);
    target.mEetDeposit_amount = Utils.findRequiredViewAsType(source, R.id.et_other_fee_deposit_amount, "field 'mEetDeposit_amount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_other_fee_submit, "method 'viewOnclik'");
    view2131298161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other_fee_type, "method 'viewOnclik'");
    view2131297414 = view;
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
    OtherFeeActivity target = this.target;
    // A second call throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvUserIcon = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvType = null;
    target.mEtAmount = null;
    target.mEetDeposit_amount = null;

    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131298161.setOnClickListener(null);
    view2131298161 = null;
    view2131297414.setOnClickListener(null);
    view2131297414 = null;
  }
}

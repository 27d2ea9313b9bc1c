/*
 * Connects MerchantAddModelActivity's annotated fields and click handler to views in a layout
 * tree. The constructor looks up five views by id and stores them in the activity's fields. It
 * then puts debouncing click listeners on three views, all forwarding to viewOnclik. unbind undoes
 * all of this and may run only once.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.input.BandCardEditText;

public class MerchantAddModelActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MerchantAddModelActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners later.
   */
  private View view2131296656;

  private View view2131298149;

  private View view2131297300;

  @UiThread
  public MerchantAddModelActivity_ViewBinding(MerchantAddModelActivity target) {
    // Searching from the window's decor view lets ids anywhere in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantAddModelActivity_ViewBinding(final MerchantAddModelActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type. The quoted text names the field in
    // that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mBankUserName = Utils.findRequiredViewAsType(source, R.id.et_edit_bank_user_name, "field 'mBankUserName'", EditText.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_edit_bank_bank_name, "field 'mTvBankName'", TextView.class);
    target.mEtBankCode = Utils.findRequiredViewAsType(source, R.id.et_edit_bank_code, "field 'mEtBankCode'", BandCardEditText.class);
    target.mEtBankAddress = Utils.findRequiredViewAsType(source, R.id.et_edit_bank_address, "field 'mEtBankAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending, so
    // a quick double tap reaches viewOnclik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_edit_bank_submit, "method 'viewOnclik'");
    view2131298149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_bank_bank_name, "method 'viewOnclik'");
    view2131297300 = view;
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
    MerchantAddModelActivity target = this.target;
    // A second call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBankUserName = null;
    target.mTvBankName = null;
    target.mEtBankCode = null;
    target.mEtBankAddress = null;

    // Listeners are removed so the views no longer refer back to the activity.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131298149.setOnClickListener(null);
    view2131298149 = null;
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
  }
}

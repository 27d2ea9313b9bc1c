/*
 * Connects VaccineActivity's fields and click handler to views in its layout. The two-argument
 * constructor finds each required view by id and assigns it to the activity field. It also
 * attaches a DebouncingOnClickListener that forwards to viewOnclik on seven views. The
 * one-argument constructor uses the window's decor view as the search root. unbind clears the
 * activity's fields and removes those listeners, and only the first call succeeds.
 */
package com.meltenex.qhzgyz.ui.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class VaccineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call detects this and throws.
   */
  private VaccineActivity target;

  /**
   * Each clicked view is kept in one of these fields so that unbind can remove its listener.
   * Fields pair with views by the order in which the constructor assigns them.
   */
  private View view2131297199;

  private View view2131296656;

  private View view2131298133;

  private View view2131296516;

  private View view2131298134;

  private View view2131298135;

  private View view2131298136;

  @UiThread
  public VaccineActivity_ViewBinding(VaccineActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VaccineActivity_ViewBinding(final VaccineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // description names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_vaccine_user_name, "field 'mTvUserName'", TextView.class);
    target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_vaccine_id_number, "field 'mEtIdNumber'", EditText.class);
    target.mEtContractNo = Utils.findRequiredViewAsType(source, R.id.et_vaccine_contract_no, "field 'mEtContractNo'", EditText.class);
    target.mEtBabyName = Utils.findRequiredViewAsType(source, R.id.et_vaccine_baby_name, "field 'mEtBabyName'", EditText.class);
    target.mIvIdentityP = Utils.findRequiredViewAsType(source, R.id.iv_vaccine_identity_p, "field 'mIvIdentityP'", ImageView.class);
    target.mIvIdentityN = Utils.findRequiredViewAsType(source, R.id.iv_vaccine_identity_n, "field 'mIvIdentityN'", ImageView.class);
    target.mIvResideBookImage = Utils.findRequiredViewAsType(source, R.id.iv_vaccine_reside_book_image, "field 'mIvResideBookImage'", ImageView.class);
    // This view is both a bound field and a click target, so it is found once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_vaccine_contract_image, "field 'mIvContractImage' and method 'viewOnclik'");
    target.mIvContractImage = Utils.castView(view, R.id.iv_vaccine_contract_image, "field 'mIvContractImage'", ImageView.class);
    view2131297199 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, which keeps a double tap from running viewOnclik twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_vaccine, "field 'mStatefulLayout'", StatefulLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vaccine_contract_image, "method 'viewOnclik'");
    view2131298133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_vaccine_submit, "method 'viewOnclik'");
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vaccine_identity_n, "method 'viewOnclik'");
    view2131298134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vaccine_identity_p, "method 'viewOnclik'");
    view2131298135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vaccine_reside_book_image, "method 'viewOnclik'");
    view2131298136 = view;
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
    // target is copied to a local and the field is nulled before anything else is cleared, so any
    // later call hits the exception.
    VaccineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvUserName = null;
    target.mEtIdNumber = null;
    target.mEtContractNo = null;
    target.mEtBabyName = null;
    target.mIvIdentityP = null;
    target.mIvIdentityN = null;
    target.mIvResideBookImage = null;
    target.mIvContractImage = null;
    target.mStatefulLayout = null;

    // Removing each listener releases the anonymous listener's reference to the activity.
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131298133.setOnClickListener(null);
    view2131298133 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131298134.setOnClickListener(null);
    view2131298134 = null;
    view2131298135.setOnClickListener(null);
    view2131298135 = null;
    view2131298136.setOnClickListener(null);
    view2131298136 = null;
  }
}

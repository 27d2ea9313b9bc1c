/*
 * Connects CommitteeSignUpActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view by id, assigns it to the matching activity field, and
 * gives three views a debouncing listener that forwards to viewOnclik. Those three views are kept
 * in fields so that unbind can later detach their listeners. unbind clears every field and
 * listener and can run only once.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class CommitteeSignUpActivity_ViewBinding implements Unbinder {
  @UiThread
  public CommitteeSignUpActivity_ViewBinding(CommitteeSignUpActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitteeSignUpActivity_ViewBinding(final CommitteeSignUpActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // This id is both a bound field and a click target, so the view is found once, then cast to
    // TextView and also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    view2131296661 = view;
    // ButterKnife's debouncing listener ignores a click arriving while a previous one is still
    // being dispatched, which blocks double taps from firing viewOnclik twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvSignupTitle = Utils.findRequiredViewAsType(source, R.id.tv_committee_signup_title, "field 'mTvSignupTitle'", TextView.class);
    target.mTvSignupNumber = Utils.findRequiredViewAsType(source, R.id.tv_committee_signup_number, "field 'mTvSignupNumber'", TextView.class);
    target.mTvSignupSurplusNumber = Utils.findRequiredViewAsType(source, R.id.tv_committee_signup_surplus_number, "field 'mTvSignupSurplusNumber'", TextView.class);
    target.mTvSignupStatus = Utils.findRequiredViewAsType(source, R.id.tv_committee_signup_status, "field 'mTvSignupStatus'", TextView.class);
    target.mTvSignupContent = Utils.findRequiredViewAsType(source, R.id.tv_committee_signup_content, "field 'mTvSignupContent'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_committee_signup_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_committee_signup_phone, "field 'mEtPhone'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_committee_signup_address, "field 'mEtAddress'", EditText.class);
    target.mRvPicture = Utils.findRequiredViewAsType(source, R.id.rv_committee_signup_picture, "field 'mRvPicture'", RecyclerView.class);
    target.mLlSubmit = Utils.findRequiredViewAsType(source, R.id.ll_committee_signup_submit, "field 'mLlSubmit'", LinearLayout.class);
    target.mLlSignupD = Utils.findRequiredViewAsType(source, R.id.ll_committee_signupd, "field 'mLlSignupD'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_committee_signupd_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_committee_signupd_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_committee_signupd_address, "field 'mTvAddress'", TextView.class);
    target.mRvPictured = Utils.findRequiredViewAsType(source, R.id.rv_committee_signupd_picture, "field 'mRvPictured'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_committee_signup, "field 'mStatefulLayout'", StatefulLayout.class);
    // Back and submit have click handling but no field, so the plain view is only kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_committee_signup_submit, "method 'viewOnclik'");
    view2131296471 = view;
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
    CommitteeSignUpActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used before any field is touched.
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvSignupTitle = null;
    target.mTvSignupNumber = null;
    target.mTvSignupSurplusNumber = null;
    target.mTvSignupStatus = null;
    target.mTvSignupContent = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtAddress = null;
    target.mRvPicture = null;
    target.mLlSubmit = null;
    target.mLlSignupD = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mRvPictured = null;
    target.mStatefulLayout = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // back into the activity.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
  }

  /**
   * Set in the constructor and nulled by unbind; its null state is how a repeated unbind is
   * detected.
   */
  private CommitteeSignUpActivity target;

  /**
   * Holds the three listener-bearing views for unbind.
   */
  private View view2131296661;

  private View view2131296656;

  private View view2131296471;
}

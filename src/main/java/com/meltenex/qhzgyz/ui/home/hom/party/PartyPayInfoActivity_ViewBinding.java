/*
 * Attaches PartyPayInfoActivity's eleven annotated view fields to the views with the matching ids,
 * and routes clicks on the submit button and the back view to viewOnclik. Required lookups make a
 * missing or mistyped view fail at bind time. unbind clears the fields and both click listeners,
 * and a second call throws.
 */
package com.meltenex.qhzgyz.ui.home.hom.party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class PartyPayInfoActivity_ViewBinding implements Unbinder {
  private PartyPayInfoActivity target;

  private View submitView;

  private View commonBackView;

  @UiThread
  public PartyPayInfoActivity_ViewBinding(PartyPayInfoActivity target) {
    // The whole window decor view is searched, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyPayInfoActivity_ViewBinding(final PartyPayInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_party_pay_info, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_party_pay_info_name, "field 'mTvName'", TextView.class);
    target.mTvDepName = Utils.findRequiredViewAsType(source, R.id.tv_party_pay_info_dep_name, "field 'mTvDepName'", TextView.class);
    target.mTvDues = Utils.findRequiredViewAsType(source, R.id.tv_party_pay_info_dues, "field 'mTvDues'", TextView.class);
    target.mTvYesDay = Utils.findRequiredViewAsType(source, R.id.tv_party_pay_info_yes, "field 'mTvYesDay'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_party_pay_info_desc, "field 'mTvDesc'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_party_pay_info_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_party_pay_info_end_time, "field 'mTvEndTime'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_party_pay_info_money, "field 'mEtMoney'", EditText.class);
    // The submit button is both a field and a click target, so it is looked up once, then cast and
    // kept in submitView for unbind.
    view = Utils.findRequiredView(source, R.id.party_pay_info_submit, "field 'mPartyPayInfoSubmit' and method 'viewOnclik'");
    target.mPartyPayInfoSubmit = Utils.castView(view, R.id.party_pay_info_submit, "field 'mPartyPayInfoSubmit'", Button.class);
    submitView = view;
    // The debouncing listener drops a repeat tap made before the previous click is handled, so a
    // double tap opens the payment dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // The back view is bound only for its click, so commonBackView holds the only reference needed
    // to detach it.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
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
    PartyPayInfoActivity target = this.target;
    // Nulling target right after this check is what makes a repeated unbind throw instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLinearLayout = null;
    target.mTvName = null;
    target.mTvDepName = null;
    target.mTvDues = null;
    target.mTvYesDay = null;
    target.mTvDesc = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mEtMoney = null;
    target.mPartyPayInfoSubmit = null;

    // Detaching the listeners means the views no longer reach the activity through the click
    // callbacks once it is unbound.
    submitView.setOnClickListener(null);
    submitView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}

/*
 * Connects the activity's form widgets to its fields and sends clicks from five views (the
 * political-status row, the start-time row, the end-time row, the submit button and the back
 * control) to the activity's one viewOnclik method. The constructor finds each view by id under a
 * root view, casts it, stores it in the activity and attaches a debouncing click listener where a
 * click is handled. Each clickable view is also kept in a field here so that unbind can detach its
 * listener. unbind may run only once, and afterwards every bound field of the activity is null.
 */
package com.meltenex.qhzgyz.ui.home.hom.help;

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
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class HelpWithLoveActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null here means the bindings have already been cleared.
   */
  private HelpWithLoveActivity target;

  /**
   * Keeps the political-status row so unbind can remove its listener; the next four fields do the
   * same for the start-time row, end-time row, submit button and back control.
   */
  private View view2131297315;

  private View view2131297316;

  private View view2131297314;

  private View view2131297025;

  private View view2131296656;

  /**
   * Uses the window's decor view as the root, so it works only after the activity has set its
   * content view; otherwise every required lookup below throws.
   */
  @UiThread
  public HelpWithLoveActivity_ViewBinding(HelpWithLoveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpWithLoveActivity_ViewBinding(final HelpWithLoveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view has another type, so a layout change surfaces here instead of as a later null.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_help_with_love_name, "field 'mTvName'", TextView.class);
    target.mTvSexMan = Utils.findRequiredViewAsType(source, R.id.tv_help_with_love_sex_man, "field 'mTvSexMan'", TextView.class);
    target.mTvSexWoman = Utils.findRequiredViewAsType(source, R.id.tv_help_with_love_woman, "field 'mTvSexWoman'", TextView.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_help_with_love_number, "field 'mEtNumber'", EditText.class);
    target.mTvPoliticalStatus = Utils.findRequiredViewAsType(source, R.id.tv_help_with_love_political_status, "field 'mTvPoliticalStatus'", TextView.class);
    // The view is looked up once and then cast, because the same view needs both a field and a
    // listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.ll_help_with_love_political_status, "field 'mLlHelpWithLovePoliticalStatus' and method 'viewOnclik'");
    target.mLlHelpWithLovePoliticalStatus = Utils.castView(view, R.id.ll_help_with_love_political_status, "field 'mLlHelpWithLovePoliticalStatus'", LinearLayout.class);
    view2131297315 = view;
    // DebouncingOnClickListener lets one click through and drops further clicks until the main
    // thread re-enables them, so a fast double tap on submit reaches viewOnclik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so the activity must tell
        // the sources apart by that view, for example by its id.
        target.viewOnclik(p0);
      }
    });
    target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.et_help_with_love_company, "field 'mEtCompany'", EditText.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_help_with_love_start_time, "field 'mTvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_help_with_love_start_time, "field 'mLlHelpWithLoveStartTime' and method 'viewOnclik'");
    target.mLlHelpWithLoveStartTime = Utils.castView(view, R.id.ll_help_with_love_start_time, "field 'mLlHelpWithLoveStartTime'", LinearLayout.class);
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_help_with_love_end_time, "field 'mTvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_help_with_love_end_time, "field 'mLlHelpWithLoveEndTime' and method 'viewOnclik'");
    target.mLlHelpWithLoveEndTime = Utils.castView(view, R.id.ll_help_with_love_end_time, "field 'mLlHelpWithLoveEndTime'", LinearLayout.class);
    view2131297314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mEtAffiliation = Utils.findRequiredViewAsType(source, R.id.et_help_with_love_affiliation, "field 'mEtAffiliation'", EditText.class);
    target.mEteAddress = Utils.findRequiredViewAsType(source, R.id.et_help_with_love_address, "field 'mEteAddress'", EditText.class);
    target.mEtTelephone = Utils.findRequiredViewAsType(source, R.id.et_help_with_love_telephone, "field 'mEtTelephone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.help_with_love_submit, "field 'mBtSubmit' and method 'viewOnclik'");
    target.mBtSubmit = Utils.castView(view, R.id.help_with_love_submit, "field 'mBtSubmit'", Button.class);
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_help_with_love, "field 'mStatefulLayout'", StatefulLayout.class);
    // The back control is bound for its click only and gets no field in the activity, which is why
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
  }

  /**
   * Clearing this.target before anything else makes a second call fail at the null check instead
   * of dereferencing views that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HelpWithLoveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from reaching views of the torn-down layout.
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvSexMan = null;
    target.mTvSexWoman = null;
    target.mEtNumber = null;
    target.mTvPoliticalStatus = null;
    target.mLlHelpWithLovePoliticalStatus = null;
    target.mEtCompany = null;
    target.mTvStartTime = null;
    target.mLlHelpWithLoveStartTime = null;
    target.mTvEndTime = null;
    target.mLlHelpWithLoveEndTime = null;
    target.mEtAffiliation = null;
    target.mEteAddress = null;
    target.mEtTelephone = null;
    target.mBtSubmit = null;
    target.mStatefulLayout = null;

    // Each anonymous listener captures target, so leaving it on its view would keep the activity
    // reachable from that view.
    view2131297315.setOnClickListener(null);
    view2131297315 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

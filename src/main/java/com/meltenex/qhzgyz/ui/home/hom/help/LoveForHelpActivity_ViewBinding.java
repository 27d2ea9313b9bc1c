/*
 * Connects the activity's long form to its fields: text views, edit texts, the rows that open
 * pickers, several yes/no radio groups, an image list, a status row and a stateful container. Nine
 * views (seven picker rows, the submit button and the back control) get a debouncing listener that
 * forwards the clicked view to the activity's single viewOnclik method, and each of those nine is
 * kept in a field here. unbind later uses those fields to remove the listeners. The constructor
 * must finish before the activity touches any bound field. unbind may run only once and nulls
 * every field it set.
 */
package com.meltenex.qhzgyz.ui.home.hom.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class LoveForHelpActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and checks for null to reject a second call.
   */
  private LoveForHelpActivity target;

  /**
   * These nine view fields exist only so unbind can detach listeners; in order they hold the
   * ethnic-group, political-status, education-degree, health, work-time, distinguish and attribute
   * rows, the submit button and the back control.
   */
  private View view2131297333;

  private View view2131297335;

  private View view2131297332;

  private View view2131297334;

  private View view2131297336;

  private View view2131297331;

  private View view2131297330;

  private View view2131297528;

  private View view2131296656;

  /**
   * Roots the lookup at the decor view, so the content view must already be set or the first
   * required lookup throws.
   */
  @UiThread
  public LoveForHelpActivity_ViewBinding(LoveForHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoveForHelpActivity_ViewBinding(final LoveForHelpActivity target, View source) {
    // The target is stored before any lookup, so a partly bound activity is still the one unbind
    // would clear.
    this.target = target;

    // Reused for every clickable lookup: each assignment to a row or button field and its listener
    // must follow its own lookup before the next one overwrites view.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_love_for_help_name, "field 'mTvName'", TextView.class);
    target.mTvSexMan = Utils.findRequiredViewAsType(source, R.id.tv_love_for_help_sex_man, "field 'mTvSexMan'", TextView.class);
    target.mTvSexWoman = Utils.findRequiredViewAsType(source, R.id.tv_love_for_help_sex_woman, "field 'mTvSexWoman'", TextView.class);
    // The cast goes by class, not by the id's prefix, so the layout view with this id must be an
    // EditText or a subclass or binding throws.
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.tv_love_for_help_number, "field 'mEtNumber'", EditText.class);
    target.mTvEthnicGroup = Utils.findRequiredViewAsType(source, R.id.tv_love_for_help_ethnic_group, "field 'mTvEthnicGroup'", TextView.class);
    // The row is clickable while the text view bound above it only shows the value, so the click
    // goes to the row and viewOnclik receives the row.
    view = Utils.findRequiredView(source, R.id.ll_love_for_help_ethnic_group, "field 'mLlLoveForHelpEthnicGroup' and method 'viewOnclik'");
    target.mLlLoveForHelpEthnicGroup = Utils.castView(view, R.id.ll_love_for_help_ethnic_group, "field 'mLlLoveForHelpEthnicGroup'", LinearLayout.class);
    view2131297333 = view;
    // Clicks arriving before the main thread re-enables the debouncer are dropped, so opening a
    // picker twice from one double tap cannot happen through this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view ends in this same call, and the activity separates the cases by the
        // view it is given.
        target.viewOnclik(p0);
      }
    });
    target.mTvPoliticalStatus = Utils.findRequiredViewAsType(source, R.id.tv_love_for_help_political_status, "field 'mTvPoliticalStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_love_for_help_political_status, "field 'mLlPoliticalStatus' and method 'viewOnclik'");
    target.mLlPoliticalStatus = Utils.castView(view, R.id.ll_love_for_help_political_status, "field 'mLlPoliticalStatus'", LinearLayout.class);
    view2131297335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvEducationDegree = Utils.findRequiredViewAsType(source, R.id.tv_love_for_help_education_degree, "field 'mTvEducationDegree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_love_for_help_education_degree, "field 'mLlLoveForHelpEducationDegree' and method 'viewOnclik'");
    target.mLlLoveForHelpEducationDegree = Utils.castView(view, R.id.ll_love_for_help_education_degree, "field 'mLlLoveForHelpEducationDegree'", LinearLayout.class);
    view2131297332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // mEtStudent, mEtLaborSkills, mEtWork and the village, telephone and bank fields are plain
    // edit texts with no listener; their contents are read by the activity, not pushed by this
    // binding.
    target.mEtStudent = Utils.findRequiredViewAsType(source, R.id.tv_love_for_help_student, "field 'mEtStudent'", EditText.class);
    target.mTvHealth = Utils.findRequiredViewAsType(source, R.id.tv_love_for_help_health, "field 'mTvHealth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_love_for_help_health, "field 'mLlLoveForHelpHealth' and method 'viewOnclik'");
    target.mLlLoveForHelpHealth = Utils.castView(view, R.id.ll_love_for_help_health, "field 'mLlLoveForHelpHealth'", LinearLayout.class);
    view2131297334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mEtLaborSkills = Utils.findRequiredViewAsType(source, R.id.tv_love_for_help_labor_skills, "field 'mEtLaborSkills'", EditText.class);
    target.mEtWork = Utils.findRequiredViewAsType(source, R.id.tv_love_for_help_work, "field 'mEtWork'", EditText.class);
    target.mTvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_love_for_help_work_time, "field 'mTvWorkTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_love_for_help_work_time, "field 'mLlLoveForHelpWorkTime' and method 'viewOnclik'");
    target.mLlLoveForHelpWorkTime = Utils.castView(view, R.id.ll_love_for_help_work_time, "field 'mLlLoveForHelpWorkTime'", LinearLayout.class);
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // Radio buttons and their group are bound as fields only; no listener is attached, so a change
    // of selection reaches the activity only if it registers a listener itself or reads the group
    // state.
    target.mRbLoveForHelpIsSoldier = Utils.findRequiredViewAsType(source, R.id.rb_love_for_help_is_soldier, "field 'mRbLoveForHelpIsSoldier'", RadioButton.class);
    target.mRbLoveForHelpNoSoldier = Utils.findRequiredViewAsType(source, R.id.rb_love_for_help_no_soldier, "field 'mRbLoveForHelpNoSoldier'", RadioButton.class);
    target.mRgIsSoldier = Utils.findRequiredViewAsType(source, R.id.rg_love_for_help_is_soldier, "field 'mRgIsSoldier'", RadioGroup.class);
    target.mEtVillage = Utils.findRequiredViewAsType(source, R.id.tv_love_for_help_village, "field 'mEtVillage'", EditText.class);
    target.mEtNaturalVillage = Utils.findRequiredViewAsType(source, R.id.tv_love_for_help_natural_village, "field 'mEtNaturalVillage'", EditText.class);
    target.mEtTelephone = Utils.findRequiredViewAsType(source, R.id.tv_love_for_help_telephone, "field 'mEtTelephone'", EditText.class);
    target.mEtBank = Utils.findRequiredViewAsType(source, R.id.tv_love_for_help_bank, "field 'mEtBank'", EditText.class);
    target.mEtBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_love_for_help_bank_account, "field 'mEtBankAccount'", EditText.class);
    target.mTvDistinguish = Utils.findRequiredViewAsType(source, R.id.tv_love_for_help_distinguish, "field 'mTvDistinguish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_love_for_help_distinguish, "field 'mLlLoveForHelpDistinguish' and method 'viewOnclik'");
    target.mLlLoveForHelpDistinguish = Utils.castView(view, R.id.ll_love_for_help_distinguish, "field 'mLlLoveForHelpDistinguish'", LinearLayout.class);
    view2131297331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_love_for_help_attribute, "field 'mTvAttribute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_love_for_help_attribute, "field 'mLlLoveForHelpAttribute' and method 'viewOnclik'");
    target.mLlLoveForHelpAttribute = Utils.castView(view, R.id.ll_love_for_help_attribute, "field 'mLlLoveForHelpAttribute'", LinearLayout.class);
    view2131297330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mRbLoveForHelpIsMartyrFamily = Utils.findRequiredViewAsType(source, R.id.rb_love_for_help_is_martyr_family, "field 'mRbLoveForHelpIsMartyrFamily'", RadioButton.class);
    target.mRbLoveForHelpNoMartyrFamily = Utils.findRequiredViewAsType(source, R.id.rb_love_for_help_no_martyr_family, "field 'mRbLoveForHelpNoMartyrFamily'", RadioButton.class);
    target.mRgIsMartyrFamily = Utils.findRequiredViewAsType(source, R.id.rg_love_for_help_is_martyr_family, "field 'mRgIsMartyrFamily'", RadioGroup.class);
    target.mRbLoveForHelpIsOnlyChild = Utils.findRequiredViewAsType(source, R.id.rb_love_for_help_is_only_child, "field 'mRbLoveForHelpIsOnlyChild'", RadioButton.class);
    target.mRbLoveForHelpNoOnlyChild = Utils.findRequiredViewAsType(source, R.id.rb_love_for_help_no_only_child, "field 'mRbLoveForHelpNoOnlyChild'", RadioButton.class);
    target.mRgIsOnlyChild = Utils.findRequiredViewAsType(source, R.id.rg_love_for_help_is_only_child, "field 'mRgIsOnlyChild'", RadioGroup.class);
    // The insurance group is bound without any of its radio buttons, so the activity can reach
    // that choice only through the group.
    target.mRgIsInsurance = Utils.findRequiredViewAsType(source, R.id.rg_love_for_help_is_insurance, "field 'mRgIsInsurance'", RadioGroup.class);
    target.mRbLoveForHelpIsDoubleChild = Utils.findRequiredViewAsType(source, R.id.rb_love_for_help_is_double_child, "field 'mRbLoveForHelpIsDoubleChild'", RadioButton.class);
    target.mRbLoveForHelpNoDoubleChild = Utils.findRequiredViewAsType(source, R.id.rb_love_for_help_no_double_child, "field 'mRbLoveForHelpNoDoubleChild'", RadioButton.class);
    target.mRgIsDoubleChild = Utils.findRequiredViewAsType(source, R.id.rg_love_for_help_is_double_child, "field 'mRgIsDoubleChild'", RadioGroup.class);
    // Bound as a field only; its adapter and layout manager are not set here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_love_for_help_rmage, "field 'mRecyclerView'", RecyclerView.class);
    // The submit button shares viewOnclik with the picker rows, so the activity must recognise it
    // by the view passed in.
    view = Utils.findRequiredView(source, R.id.love_for_help_submit, "field 'mButton' and method 'viewOnclik'");
    target.mButton = Utils.castView(view, R.id.love_for_help_submit, "field 'mButton'", Button.class);
    view2131297528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // These three ids carry the help_with_love prefix and are also required here, so this screen's
    // layout must define them too or binding throws.
    target.mLlStatusName = Utils.findRequiredViewAsType(source, R.id.ll_help_with_love_status_name, "field 'mLlStatusName'", LinearLayout.class);
    target.mTvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_help_with_love_status_name, "field 'mTvStatusName'", TextView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_help_with_love, "field 'mStatefulLayout'", StatefulLayout.class);
    // Bound for its click only; the activity has no field for the back control.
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
   * unbind nulls all 44 activity fields, then removes the nine listeners it attached in the
   * constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoveForHelpActivity target = this.target;
    // A second call throws IllegalStateException, because the target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from using views of a destroyed layout after unbind.
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvSexMan = null;
    target.mTvSexWoman = null;
    target.mEtNumber = null;
    target.mTvEthnicGroup = null;
    target.mLlLoveForHelpEthnicGroup = null;
    target.mTvPoliticalStatus = null;
    target.mLlPoliticalStatus = null;
    target.mTvEducationDegree = null;
    target.mLlLoveForHelpEducationDegree = null;
    target.mEtStudent = null;
    target.mTvHealth = null;
    target.mLlLoveForHelpHealth = null;
    target.mEtLaborSkills = null;
    target.mEtWork = null;
    target.mTvWorkTime = null;
    target.mLlLoveForHelpWorkTime = null;
    target.mRbLoveForHelpIsSoldier = null;
    target.mRbLoveForHelpNoSoldier = null;
    target.mRgIsSoldier = null;
    target.mEtVillage = null;
    target.mEtNaturalVillage = null;
    target.mEtTelephone = null;
    target.mEtBank = null;
    target.mEtBankAccount = null;
    target.mTvDistinguish = null;
    target.mLlLoveForHelpDistinguish = null;
    target.mTvAttribute = null;
    target.mLlLoveForHelpAttribute = null;
    target.mRbLoveForHelpIsMartyrFamily = null;
    target.mRbLoveForHelpNoMartyrFamily = null;
    target.mRgIsMartyrFamily = null;
    target.mRbLoveForHelpIsOnlyChild = null;
    target.mRbLoveForHelpNoOnlyChild = null;
    target.mRgIsOnlyChild = null;
    target.mRgIsInsurance = null;
    target.mRbLoveForHelpIsDoubleChild = null;
    target.mRbLoveForHelpNoDoubleChild = null;
    target.mRgIsDoubleChild = null;
    target.mRecyclerView = null;
    target.mButton = null;
    target.mLlStatusName = null;
    target.mTvStatusName = null;
    target.mStatefulLayout = null;

    // Each listener captures target, so removing it is what releases the activity from the views
    // that outlive the binding.
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
    view2131297330.setOnClickListener(null);
    view2131297330 = null;
    view2131297528.setOnClickListener(null);
    view2131297528 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}

/*
 * Looks up each view that EditHouseholdActivity uses, stores it in the activity's fields, and
 * sends clicks on nine views to the activity's single viewOnclik method, which has to tell them
 * apart by view id. The constructor does all of the binding at once on the UI thread. unbind
 * undoes it, nulling the activity's fields and detaching each listener that was set. The instance
 * holds the activity until unbind, and unbind may run only once.
 */
package com.meltenex.qhzgyz.ui.home.me.auth;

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

/**
 * Binds EditHouseholdActivity's views and routes its clicks, as the butterknife processor would have.
 */
public class EditHouseholdActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, and a second unbind then finds null and
   * throws.
   */
  private EditHouseholdActivity target;

  /**
   * Each click view is kept in its own field only so that unbind can take its listener off again.
   */
  private View view_common_back;

  private View view_tv_edit_authenticat_type;

  private View view_ll_edit_authenticat_nationality;

  private View view_ll_edit_authenticat_id_card_type;

  private View view_ll_edit_authenticat_gender;

  private View view_ll_edit_authenticat_ethnic_group;

  private View view_edit_authenticat_submit;

  private View view_jujuebtn;

  private View view_tongguobtn;

  @UiThread
  public EditHouseholdActivity_ViewBinding(EditHouseholdActivity target) {
    // With no view given, the whole window is searched from the decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditHouseholdActivity_ViewBinding(final EditHouseholdActivity target, View source) {
    this.target = target;

    // Reused for each click view found below; each one is also copied to its own field.
    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class, and the quoted string names the field in that error. Fields are bound before any
    // listener, so a failed lookup here leaves the activity with some fields set and no click
    // handling.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // tv_edit_authenticat_type is bound to mTvType here and is also registered as a click view
    // further down, so the same view is reached both ways.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_edit_authenticat_type, "field 'mTvType'", TextView.class);
    target.mLlCommunity = Utils.findRequiredViewAsType(source, R.id.ll_edit_authenticat_community, "field 'mLlCommunity'", LinearLayout.class);
    target.mTvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_edit_authenticat_community, "field 'mTvCommunity'", TextView.class);
    target.mLlBuilding = Utils.findRequiredViewAsType(source, R.id.ll_edit_authenticat_building, "field 'mLlBuilding'", LinearLayout.class);
    target.mTvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_edit_authenticat_building, "field 'mTvBuilding'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_edit_authenticat_name, "field 'mEtName'", EditText.class);
    target.mTvNationality = Utils.findRequiredViewAsType(source, R.id.tv_edit_authenticat_nationality, "field 'mTvNationality'", TextView.class);
    target.mTvIdCardType = Utils.findRequiredViewAsType(source, R.id.tv_edit_authenticat_id_card_type, "field 'mTvIdCardType'", TextView.class);
    target.mEtIdCardNo = Utils.findRequiredViewAsType(source, R.id.et_edit_authenticat_id_card_no, "field 'mEtIdCardNo'", EditText.class);
    target.mEtMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_edit_authenticat_mobile_phone, "field 'mEtMobilePhone'", EditText.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_edit_authenticat_gender, "field 'mTvGender'", TextView.class);
    target.mTvEthnicGroup = Utils.findRequiredViewAsType(source, R.id.tv_edit_authenticat_ethnic_group, "field 'mTvEthnicGroup'", TextView.class);
    target.mLlBot = Utils.findRequiredViewAsType(source, R.id.ll_edit_authenticat_bot, "field 'mLlBot'", LinearLayout.class);
    target.statusll = Utils.findRequiredViewAsType(source, R.id.statusll, "field 'statusll'", LinearLayout.class);
    target.remarksll = Utils.findRequiredViewAsType(source, R.id.remarksll, "field 'remarksll'", LinearLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_edit_authenticat_status, "field 'mTvStatus'", TextView.class);
    target.mTvCommnet = Utils.findRequiredViewAsType(source, R.id.tv_edit_authenticat_commnet, "field 'mTvCommnet'", TextView.class);
    // edit_authenticat_submit is likewise both the mButton field and a click view.
    target.mButton = Utils.findRequiredViewAsType(source, R.id.edit_authenticat_submit, "field 'mButton'", Button.class);
    target.editremarks = Utils.findRequiredViewAsType(source, R.id.editremarks, "field 'editremarks'", EditText.class);
    // From here on, each view found gets a debouncing listener that passes the clicked view to
    // target.viewOnclik. The listener ignores further clicks until the current one has been
    // handled, so one quick double tap cannot start the same action twice.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view_common_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this anonymous class, so each
        // listener keeps the activity reachable until unbind removes it.
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_authenticat_type, "method 'viewOnclik'");
    view_tv_edit_authenticat_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_authenticat_nationality, "method 'viewOnclik'");
    view_ll_edit_authenticat_nationality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_authenticat_id_card_type, "method 'viewOnclik'");
    view_ll_edit_authenticat_id_card_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_authenticat_gender, "method 'viewOnclik'");
    view_ll_edit_authenticat_gender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_authenticat_ethnic_group, "method 'viewOnclik'");
    view_ll_edit_authenticat_ethnic_group = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_authenticat_submit, "method 'viewOnclik'");
    view_edit_authenticat_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // jujuebtn and tongguobtn share one handler with the other click views, so viewOnclik must
    // switch on their ids to tell them apart.
    view = Utils.findRequiredView(source, R.id.jujuebtn, "method 'viewOnclik'");
    view_jujuebtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongguobtn, "method 'viewOnclik'");
    view_tongguobtn = view;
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
    // The field is read into a local and nulled before any other work, so a repeated call throws
    // at once instead of touching the views a second time.
    EditHouseholdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are cleared, any later use of the views through the activity's fields gives a
    // NullPointerException.
    target.mTvTitle = null;
    target.mTvType = null;
    target.mLlCommunity = null;
    target.mTvCommunity = null;
    target.mLlBuilding = null;
    target.mTvBuilding = null;
    target.mEtName = null;
    target.mTvNationality = null;
    target.mTvIdCardType = null;
    target.mEtIdCardNo = null;
    target.mEtMobilePhone = null;
    target.mTvGender = null;
    target.mTvEthnicGroup = null;
    target.mLlBot = null;
    target.statusll = null;
    target.remarksll = null;
    target.mTvStatus = null;
    target.mTvCommnet = null;
    target.mButton = null;
    target.editremarks = null;

    // Detaching each listener drops its captured reference to the activity, so the view no longer
    // holds it; the view field is then nulled as well.
    view_common_back.setOnClickListener(null);
    view_common_back = null;
    view_tv_edit_authenticat_type.setOnClickListener(null);
    view_tv_edit_authenticat_type = null;
    view_ll_edit_authenticat_nationality.setOnClickListener(null);
    view_ll_edit_authenticat_nationality = null;
    view_ll_edit_authenticat_id_card_type.setOnClickListener(null);
    view_ll_edit_authenticat_id_card_type = null;
    view_ll_edit_authenticat_gender.setOnClickListener(null);
    view_ll_edit_authenticat_gender = null;
    view_ll_edit_authenticat_ethnic_group.setOnClickListener(null);
    view_ll_edit_authenticat_ethnic_group = null;
    view_edit_authenticat_submit.setOnClickListener(null);
    view_edit_authenticat_submit = null;
    view_jujuebtn.setOnClickListener(null);
    view_jujuebtn = null;
    view_tongguobtn.setOnClickListener(null);
    view_tongguobtn = null;
  }
}

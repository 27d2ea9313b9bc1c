/*
 * Binds views from the edit-authentication layout into fields of EditAuthenticatActivity and sends
 * clicks on nine of them to target.viewOnclik, then undoes both in unbind. The constructor finds
 * each view by id under a source root, casts it to its widget type and stores it on the activity.
 * For each clickable view it also keeps the reference in a private field so unbind can detach the
 * listener later. unbind must follow construction and may run once. Every click handler calls the
 * same method, so viewOnclik has to tell the views apart from the View it receives.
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

public class EditAuthenticatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that bindings were
   * already cleared.
   */
  private EditAuthenticatActivity target;

  /**
   * The nine view fields exist only so unbind can remove the click listeners it set; the activity
   * keeps no field for four of these views.
   */
  private View viewSubmit;

  private View viewNationality;

  private View viewIdCardType;

  private View viewGender;

  private View viewEthnicGroup;

  private View viewBack;

  private View viewCommunity;

  private View viewType;

  private View viewBuilding;

  @UiThread
  public EditAuthenticatActivity_ViewBinding(EditAuthenticatActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window and need
    // setContentView to have run first; otherwise required views are missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAuthenticatActivity_ViewBinding(final EditAuthenticatActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with a message built from the quoted description, if the id is
    // absent or the view is not of the given type; the string has no other use.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_edit_authenticat_type, "field 'mTvType'", TextView.class);
    target.mTvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_edit_authenticat_community, "field 'mTvCommunity'", TextView.class);
    target.mTvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_edit_authenticat_building, "field 'mTvBuilding'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_edit_authenticat_name, "field 'mEtName'", EditText.class);
    target.mTvNationality = Utils.findRequiredViewAsType(source, R.id.tv_edit_authenticat_nationality, "field 'mTvNationality'", TextView.class);
    target.mTvIdCardType = Utils.findRequiredViewAsType(source, R.id.tv_edit_authenticat_id_card_type, "field 'mTvIdCardType'", TextView.class);
    target.mEtIdCardNo = Utils.findRequiredViewAsType(source, R.id.et_edit_authenticat_id_card_no, "field 'mEtIdCardNo'", EditText.class);
    target.mEtMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_edit_authenticat_mobile_phone, "field 'mEtMobilePhone'", EditText.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_edit_authenticat_gender, "field 'mTvGender'", TextView.class);
    target.mTvEthnicGroup = Utils.findRequiredViewAsType(source, R.id.tv_edit_authenticat_ethnic_group, "field 'mTvEthnicGroup'", TextView.class);
    target.mTvCommnet = Utils.findRequiredViewAsType(source, R.id.tv_edit_authenticat_commnet, "field 'mTvCommnet'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_edit_authenticat_status, "field 'mTvStatus'", TextView.class);
    // Submit is bound in two steps, find then cast, because the same view feeds both a field and a
    // listener, as the description says.
    view = Utils.findRequiredView(source, R.id.edit_authenticat_submit, "field 'mButton' and method 'viewOnclik'");
    target.mButton = Utils.castView(view, R.id.edit_authenticat_submit, "field 'mButton'", Button.class);
    viewSubmit = view;
    // DebouncingOnClickListener ignores clicks that come before it resets, so a fast double tap on
    // submit calls viewOnclik only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclik(v);
      }
    });
    // mLlBot is bound as a field only and gets no click listener.
    target.mLlBot = Utils.findRequiredViewAsType(source, R.id.ll_edit_authenticat_bot, "field 'mLlBot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_authenticat_nationality, "field 'yezhuvis1' and method 'viewOnclik'");
    target.yezhuvis1 = Utils.castView(view, R.id.ll_edit_authenticat_nationality, "field 'yezhuvis1'", LinearLayout.class);
    viewNationality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclik(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_authenticat_id_card_type, "field 'yezhuvis2' and method 'viewOnclik'");
    target.yezhuvis2 = Utils.castView(view, R.id.ll_edit_authenticat_id_card_type, "field 'yezhuvis2'", LinearLayout.class);
    viewIdCardType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclik(v);
      }
    });
    // Unlike yezhuvis1, 2, 4 and 5, yezhuvis3 gets no listener and its id lacks the
    // ll_edit_authenticat prefix.
    target.yezhuvis3 = Utils.findRequiredViewAsType(source, R.id.yezhuvis3, "field 'yezhuvis3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_authenticat_gender, "field 'yezhuvis4' and method 'viewOnclik'");
    target.yezhuvis4 = Utils.castView(view, R.id.ll_edit_authenticat_gender, "field 'yezhuvis4'", LinearLayout.class);
    viewGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclik(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_authenticat_ethnic_group, "field 'yezhuvis5' and method 'viewOnclik'");
    target.yezhuvis5 = Utils.castView(view, R.id.ll_edit_authenticat_ethnic_group, "field 'yezhuvis5'", LinearLayout.class);
    viewEthnicGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclik(v);
      }
    });
    // Back, type, community and building are bound for clicks only; their references live only in
    // this binding's private fields.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclik(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_authenticat_type, "method 'viewOnclik'");
    viewType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclik(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_authenticat_community, "method 'viewOnclik'");
    viewCommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclik(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_authenticat_building, "method 'viewOnclik'");
    viewBuilding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclik(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before the field is cleared, so the target fields can still be
    // nulled afterwards.
    EditAuthenticatActivity target = this.target;
    // A second unbind finds target already null and fails instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer refers to its views once it is unbound.
    target.mTvTitle = null;
    target.mTvType = null;
    target.mTvCommunity = null;
    target.mTvBuilding = null;
    target.mEtName = null;
    target.mTvNationality = null;
    target.mTvIdCardType = null;
    target.mEtIdCardNo = null;
    target.mEtMobilePhone = null;
    target.mTvGender = null;
    target.mTvEthnicGroup = null;
    target.mTvCommnet = null;
    target.mTvStatus = null;
    target.mButton = null;
    target.mLlBot = null;
    target.yezhuvis1 = null;
    target.yezhuvis2 = null;
    target.yezhuvis3 = null;
    target.yezhuvis4 = null;
    target.yezhuvis5 = null;

    // The listener objects capture target, so they are removed from each view to stop the views
    // from keeping the activity reachable. The views are nulled so this binding drops them too.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewNationality.setOnClickListener(null);
    viewNationality = null;
    viewIdCardType.setOnClickListener(null);
    viewIdCardType = null;
    viewGender.setOnClickListener(null);
    viewGender = null;
    viewEthnicGroup.setOnClickListener(null);
    viewEthnicGroup = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewType.setOnClickListener(null);
    viewType = null;
    viewCommunity.setOnClickListener(null);
    viewCommunity = null;
    viewBuilding.setOnClickListener(null);
    viewBuilding = null;
  }
}

/*
 * Connects the views of BindCommunityActivity's layout to that activity's fields and sends clicks
 * on nine views to its single viewOnclik method, then undoes both on unbind. The constructor looks
 * up every view under one root and fails at once if any ID is missing or has the wrong type. It
 * keeps each clickable view in a field so that unbind can later detach that view's listener. The
 * binding must be built once, after the activity's content view is set. unbind may run only once,
 * because a second call throws.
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

public class BindCommunityActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private BindCommunityActivity target;

  /**
   * Each of these view fields holds one view that was given a click listener, so unbind can remove
   * that listener. The fields are only read in unbind.
   */
  private View view2131296449;

  private View view2131296656;

  private View view2131297259;

  private View view2131297261;

  private View view2131297260;

  private View view2131297258;

  private View view2131297256;

  private View view2131297262;

  private View view2131297263;

  @UiThread
  public BindCommunityActivity_ViewBinding(BindCommunityActivity target) {
    // The window's decor view is used as the lookup root, so the activity's content view must
    // already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCommunityActivity_ViewBinding(final BindCommunityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is not found under source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_bind_community_type, "field 'mTvType'", TextView.class);
    target.mTvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_bind_community_community, "field 'mTvCommunity'", TextView.class);
    target.mTvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_bind_community_building, "field 'mTvBuilding'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_bind_community_name, "field 'mEtName'", EditText.class);
    target.mTvNationality = Utils.findRequiredViewAsType(source, R.id.tv_bind_community_nationality, "field 'mTvNationality'", TextView.class);
    target.mTvIdCardType = Utils.findRequiredViewAsType(source, R.id.tv_bind_community_id_card_type, "field 'mTvIdCardType'", TextView.class);
    target.mEtIdCardNo = Utils.findRequiredViewAsType(source, R.id.et_bind_community_id_card_no, "field 'mEtIdCardNo'", EditText.class);
    target.mEtMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_bind_community_mobile_phone, "field 'mEtMobilePhone'", EditText.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_bind_community_gender, "field 'mTvGender'", TextView.class);
    target.mTvEthnicGroup = Utils.findRequiredViewAsType(source, R.id.tv_bind_community_ethnic_group, "field 'mTvEthnicGroup'", TextView.class);
    target.mTvCommnet = Utils.findRequiredViewAsType(source, R.id.tv_bind_community_commnet, "field 'mTvCommnet'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_community_status, "field 'mTvStatus'", TextView.class);
    // The submit button is both a field and a click target. It is found once, then cast to Button,
    // and the same view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.bind_community_submit, "field 'mButton' and method 'viewOnclik'");
    target.mButton = Utils.castView(view, R.id.bind_community_submit, "field 'mButton'", Button.class);
    view2131296449 = view;
    // A DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a
    // quick double tap runs viewOnclik only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same viewOnclik, so that method must tell the clicked view
        // apart by p0's ID.
        target.viewOnclik(p0);
      }
    });
    target.mLlBot = Utils.findRequiredViewAsType(source, R.id.ll_bind_community_bot, "field 'mLlBot'", LinearLayout.class);
    target.mLLComment = Utils.findRequiredViewAsType(source, R.id.ll_bind_community_commnet, "field 'mLLComment'", LinearLayout.class);
    // The back button and the row layouts below are bound only for clicks. No activity field holds
    // them.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_community_ethnic_group, "method 'viewOnclik'");
    view2131297259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_community_id_card_type, "method 'viewOnclik'");
    view2131297261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_community_gender, "method 'viewOnclik'");
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_community_type, "method 'viewOnclik'");
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_community_community, "method 'viewOnclik'");
    view2131297258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_community_building, "method 'viewOnclik'");
    view2131297256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_community_nationality, "method 'viewOnclik'");
    view2131297262 = view;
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
    BindCommunityActivity target = this.target;
    // A second call stops here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the old view tree. Any code
    // that reads them after unbind will see null.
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
    target.mLLComment = null;

    // Each listener holds target. Removing the listeners before dropping the view references stops
    // the views from keeping the activity reachable.
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
    view2131297262.setOnClickListener(null);
    view2131297262 = null;
  }
}

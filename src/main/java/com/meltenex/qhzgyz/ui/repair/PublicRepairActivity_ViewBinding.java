/*
 * Connects PublicRepairActivity's annotated fields to views in its layout and sends clicks on four
 * views to the activity's viewOnclik, which switches on the view id. The binding constructor fills
 * the fields and attaches the listeners, and unbind clears both. The one-argument constructor uses
 * the window's decor view as the root, so it needs the content view to be set already.
 */
package com.meltenex.qhzgyz.ui.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

public class PublicRepairActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Setting it to null marks the bindings as cleared.
   */
  private PublicRepairActivity target;

  /**
   * This field and viewData2 to viewData4 keep the clickable views so unbind can remove their
   * listeners.
   */
  private View viewData;

  private View viewData2;

  private View viewData3;

  private View viewData4;

  @UiThread
  public PublicRepairActivity_ViewBinding(PublicRepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicRepairActivity_ViewBinding(final PublicRepairActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // common_right is both a field and a click target, so it is looked up once, then cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    viewData = view;
    // Each listener goes through ButterKnife's debouncing listener and forwards the clicked view
    // to the same viewOnclik.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.ic_public_repair_user_icon, "field 'mIvUserIcon'", ShapedImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_public_repair_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_public_repair_user_phone, "field 'mTvUserPhone'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_public_repair_type, "field 'mTvType'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_public_repair_title, "field 'mEtTitle'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_public_repair_address, "field 'mEtAddress'", EditText.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_public_repair_desc, "field 'mEtDesc'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_public_repair_picture, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    viewData2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_public_repair_ok, "method 'viewOnclik'");
    viewData3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_public_repair_type, "method 'viewOnclik'");
    viewData4 = view;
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
    PublicRepairActivity target = this.target;
    // A second call to unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to its views after unbind.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvUserIcon = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvType = null;
    target.mEtTitle = null;
    target.mEtAddress = null;
    target.mEtDesc = null;
    target.mRecyclerView = null;

    // Detaches each listener so the views stop calling into the activity.
    viewData.setOnClickListener(null);
    viewData = null;
    viewData2.setOnClickListener(null);
    viewData2 = null;
    viewData3.setOnClickListener(null);
    viewData3 = null;
    viewData4.setOnClickListener(null);
    viewData4 = null;
  }
}

/*
 * Connects ShopAddressEditActivity's annotated view fields and click handler to the views in its
 * layout, and undoes this on unbind. The constructor looks up each required view and assigns it to
 * the activity field. It then attaches a debouncing listener to the back, area and submit views,
 * each forwarding to viewOnclik. The held view references exist so that unbind can detach those
 * listeners, and unbind can succeed only once.
 */
package com.meltenex.qhzgyz.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class ShopAddressEditActivity_ViewBinding implements Unbinder {
  private ShopAddressEditActivity target;

  private View view2131296656;

  private View view2131297489;

  private View view2131298168;

  @UiThread
  public ShopAddressEditActivity_ViewBinding(ShopAddressEditActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAddressEditActivity_ViewBinding(final ShopAddressEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has another type. The quoted text
    // names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_shop_address_edit_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_shop_address_edit_phone, "field 'mEtPhone'", EditText.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_shop_address_edit_area, "field 'mTvArea'", TextView.class);
    target.mEtDetail = Utils.findRequiredViewAsType(source, R.id.et_shop_address_edit_detail, "field 'mEtDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // DebouncingOnClickListener drops a click that follows too closely on an earlier one, so a
    // quick double tap cannot run viewOnclik twice, for example submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_address_edit_area, "method 'viewOnclik'");
    view2131297489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_shop_address_edit_submit, "method 'viewOnclik'");
    view2131298168 = view;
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
    ShopAddressEditActivity target = this.target;
    // Because the first unbind clears target, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvArea = null;
    target.mEtDetail = null;

    // Removing the listeners ends the anonymous classes' hold on target, so the views no longer
    // keep the activity reachable.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131297489.setOnClickListener(null);
    view2131297489 = null;
    view2131298168.setOnClickListener(null);
    view2131298168 = null;
  }
}

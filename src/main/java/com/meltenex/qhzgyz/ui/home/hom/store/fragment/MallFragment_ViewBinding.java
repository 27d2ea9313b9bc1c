/*
 * Connects MallFragment's annotated view fields and its click handler to views in the fragment's
 * layout, and undoes that on unbind. The constructor looks up each required view by id, casts it
 * into the fragment's field, and attaches debouncing click listeners that forward to viewOnclik.
 * unbind can run only once: it nulls the fragment's fields and detaches both listeners.
 */
package com.meltenex.qhzgyz.ui.home.hom.store.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.banner.BannerView;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  /**
   * Held only so that unbind can remove the click listener from the integral icon.
   */
  private View view2131297137;

  /**
   * Holds the more-recommended label, which is a click target but has no field on the fragment.
   */
  private View view2131299199;

  @UiThread
  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when a view is missing or has another type, so the layout must
    // contain every one of these ids.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_mall, "field 'mBannerView'", BannerView.class);
    target.mRvMallRem = Utils.findRequiredViewAsType(source, R.id.rv_mall_rem, "field 'mRvMallRem'", RecyclerView.class);
    target.mRvMallAll = Utils.findRequiredViewAsType(source, R.id.rv_mall_all, "field 'mRvMallAll'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_mall, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_mall_integral, "field 'iv_mall_integral' and method 'viewOnclik'");
    target.iv_mall_integral = Utils.castView(view, R.id.iv_mall_integral, "field 'iv_mall_integral'", ShapedImageView.class);
    view2131297137 = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before forwarding to viewOnclik.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall_rem, "method 'viewOnclik'");
    view2131299199 = view;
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
    MallFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
    target.mRvMallRem = null;
    target.mRvMallAll = null;
    target.mSmartRefreshLayout = null;
    target.iv_mall_integral = null;

    view2131297137.setOnClickListener(null);
    view2131297137 = null;
    view2131299199.setOnClickListener(null);
    view2131299199 = null;
  }
}

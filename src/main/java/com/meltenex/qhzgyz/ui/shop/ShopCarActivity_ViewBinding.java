/*
 * Connects ShopCarActivity's view fields to views in its layout, sends clicks on five views to the
 * activity's viewOnclik method, and later undoes both. The constructor finds each view by id
 * through ButterKnife's Utils, which throws if a required view is missing or has the wrong type.
 * It assigns the view to the activity field and keeps each clickable view in this object. unbind
 * may run only once after construction; it clears the activity fields and detaches the listeners
 * through those kept references.
 */
package com.meltenex.qhzgyz.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ShopCarActivity_ViewBinding implements Unbinder {
  private ShopCarActivity target;

  /**
   * Clickable views are held here, apart from the activity fields, so that unbind can remove their
   * listeners; common_back and the submit view have no activity field at all.
   */
  private View commonRightView;

  private View selectAllView;

  private View delCarView;

  private View commonBackView;

  private View submitView;

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's whole window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the field and the click handler: the view is found once, cast for
    // mTvRight, and also stored for unbinding.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    commonRightView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap reaches viewOnclik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sf_shop_car, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_shop_car_parent, "field 'mLlParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_car_select_all, "field 'mTvSelectAll' and method 'viewOnclik'");
    target.mTvSelectAll = Utils.castView(view, R.id.tv_shop_car_select_all, "field 'mTvSelectAll'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_car, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_total_money, "field 'mTvTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_shop_car_del, "field 'mTvDelCar' and method 'viewOnclik'");
    target.mTvDelCar = Utils.castView(view, R.id.rtv_shop_car_del, "field 'mTvDelCar'", RoundTextView.class);
    delCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mLlShowTotalMoney = Utils.findRequiredViewAsType(source, R.id.ll_shop_car_total_money, "field 'mLlShowTotalMoney'", LinearLayout.class);
    // common_back and tv_shop_car_submit bind only a click handler, so the activity reaches them
    // only through the View passed to viewOnclik.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_car_submit, "method 'viewOnclik'");
    submitView = view;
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
    ShopCarActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already cleared; nulling
    // target right after the check is what makes the check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mStatefulLayout = null;
    target.mLlParent = null;
    target.mTvSelectAll = null;
    target.mRecyclerView = null;
    target.mTvTotalMoney = null;
    target.mTvDelCar = null;
    target.mLlShowTotalMoney = null;

    // Listeners are removed so these views no longer hold the anonymous listeners, which capture
    // the activity.
    commonRightView.setOnClickListener(null);
    commonRightView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    delCarView.setOnClickListener(null);
    delCarView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

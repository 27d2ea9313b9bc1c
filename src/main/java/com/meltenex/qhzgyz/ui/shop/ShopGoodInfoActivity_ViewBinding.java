/*
 * Wires the product-detail screen. It looks up seventeen views into the activity's fields and
 * attaches click listeners to seven views. Each of those listeners forwards the clicked view to
 * the activity's single viewOnclik method, so that handler has to branch on which view it
 * receives. Two of the seven, common_right and the get-coupon text, are both stored in a field and
 * clickable. unbind reverses all of this once, clearing the fields first and then the listeners.
 */
package com.meltenex.qhzgyz.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ui.shop.banner.ShopGoodInfoBanner;
import com.meltenex.qhzgyz.widght.consecutivescroller.ConsecutiveViewPager;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ShopGoodInfoActivity_ViewBinding implements Unbinder {
  private ShopGoodInfoActivity target;

  /**
   * Each of these seven view fields holds a clickable view only so that unbind can remove its
   * listener. The activity keeps no field of its own for five of them.
   */
  private View view2131296661;

  private View view2131299585;

  private View view2131296656;

  private View view2131299586;

  private View view2131299594;

  private View view2131298170;

  private View view2131297843;

  @UiThread
  public ShopGoodInfoActivity_ViewBinding(ShopGoodInfoActivity target) {
    // Searches from the window's decor view, so the activity must already have its content view
    // set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopGoodInfoActivity_ViewBinding(final ShopGoodInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the field and the click binding. castView then checks that the view
    // is a TextView, and the description string names the field and method in the error if the
    // check fails.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    view2131296661 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches viewOnclik only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // The banner is looked up as ShopGoodInfoBanner, so a layout with a different view type at
    // this id throws here.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_shop_good_info, "field 'mBanner'", ShopGoodInfoBanner.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_shop_good_info_good_name, "field 'mTvGoodName'", TextView.class);
    target.mTvGoodMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_good_info_good_member_price, "field 'mTvGoodMemberPrice'", TextView.class);
    target.mTvGoodMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_good_info_good_market_price, "field 'mTvGoodMarketPrice'", TextView.class);
    target.mTvGoodsInventory = Utils.findRequiredViewAsType(source, R.id.tv_shop_good_info_goods_inventory, "field 'mTvGoodsInventory'", TextView.class);
    target.mTvFactSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_shop_good_info_fact_sales_volume, "field 'mTvFactSalesVolume'", TextView.class);
    target.mTvGoodBrand = Utils.findRequiredViewAsType(source, R.id.tv_shop_good_info_goods_brand, "field 'mTvGoodBrand'", TextView.class);
    target.mTvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_shop_good_info_unit_name, "field 'mTvUnitName'", TextView.class);
    target.mTvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_good_info_integral_num, "field 'mTvIntegralNum'", TextView.class);
    target.mTvGoodPostage = Utils.findRequiredViewAsType(source, R.id.tv_shop_good_info_good_postage, "field 'mTvGoodPostage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_good_info_get_coupon, "field 'mTvGetCoupon' and method 'viewOnclik'");
    target.mTvGetCoupon = Utils.castView(view, R.id.tv_shop_good_info_get_coupon, "field 'mTvGetCoupon'", TextView.class);
    view2131299585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mLlIntegralNum = Utils.findRequiredViewAsType(source, R.id.ll_shop_good_info_integral_num, "field 'mLlIntegralNum'", LinearLayout.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_shop_good_info, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_shop_good_info, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_shop_good_info, "field 'mViewPager'", ConsecutiveViewPager.class);
    // The next five views (common_back, tv_shop_good_info_go_car, tv_shop_good_info_store_info,
    // rtv_shop_good_info_add_car, nowbuy) get listeners but no activity field.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_good_info_go_car, "method 'viewOnclik'");
    view2131299586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_good_info_store_info, "method 'viewOnclik'");
    view2131299594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_shop_good_info_add_car, "method 'viewOnclik'");
    view2131298170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nowbuy, "method 'viewOnclik'");
    view2131297843 = view;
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
    ShopGoodInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the view tree can be
    // released even if the activity object lives on.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mBanner = null;
    target.mTvGoodName = null;
    target.mTvGoodMemberPrice = null;
    target.mTvGoodMarketPrice = null;
    target.mTvGoodsInventory = null;
    target.mTvFactSalesVolume = null;
    target.mTvGoodBrand = null;
    target.mTvUnitName = null;
    target.mTvIntegralNum = null;
    target.mTvGoodPostage = null;
    target.mTvGetCoupon = null;
    target.mLlIntegralNum = null;
    target.mStatefulLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Each anonymous listener captures the activity, so clearing it stops a view from keeping the
    // activity alive. These seven pairs do not depend on one another's order.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131299585.setOnClickListener(null);
    view2131299585 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131299586.setOnClickListener(null);
    view2131299586 = null;
    view2131299594.setOnClickListener(null);
    view2131299594 = null;
    view2131298170.setOnClickListener(null);
    view2131298170 = null;
    view2131297843.setOnClickListener(null);
    view2131297843 = null;
  }
}

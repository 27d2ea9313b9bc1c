/*
 * Binds one row of the user's own coupon list from a ShopGoodCouponBean. The coupon status chooses
 * the background and the coupon type decides whether the discount view shows. The row then shows
 * the coupon name, balance, expiry and use condition, and a QR view whose visibility follows
 * isButton. The QR view is registered as a clickable child, so the list's item-child click
 * listener receives its taps.
 */
package com.meltenex.qhzgyz.ui.shop.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.shop.ShopGoodCouponBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

/**
 * Description:
 * <p>
 *我的优惠券
 * <p>
 */
public class ShopMeCouponAdapter extends BaseQuickAdapter<ShopGoodCouponBean, BaseViewHolder> {


    public ShopMeCouponAdapter(int layoutResId, @Nullable List<ShopGoodCouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodCouponBean item) {
        final TextView textCouponTypeName = helper.getView(R.id.shop_me_coupon_item_coupon_type);
        final LinearLayout layCouponBg = helper.getView(R.id.ll_shop_me_coupon_item_coupon_bg);

        // Status "1" gets one background image; any other status, null included, gets the other.
        if ("1".equals(item.getCoupon_status())) {
            layCouponBg.setBackgroundResource(R.mipmap.ic_m_coupon_yes);
        } else {
            layCouponBg.setBackgroundResource(R.mipmap.ic_m_coupon_no);
        }

        final TextView textDiscount = helper.getView(R.id.shop_me_coupon_item_coupon_discount);

        // Only type "3" shows the discount view; "1", "2", any other code and null all hide it.
        if ("1".equals(item.getCoupon_type())) {
            textDiscount.setVisibility(View.GONE);
        } else if ("2".equals(item.getCoupon_type())) {
            textDiscount.setVisibility(View.GONE);
        } else if ("3".equals(item.getCoupon_type())) {
            textDiscount.setVisibility(View.VISIBLE);
        } else {
            textDiscount.setVisibility(View.GONE);
        }


        textCouponTypeName.setText(item.getCoupon_name());

        helper.setText(R.id.shop_me_coupon_item_coupon_blance, item.getCoupon_blances());
        // A fixed suffix is appended to the end time, the same as in the coupon-selection row.
        helper.setText(R.id.shop_me_coupon_item_coupon_time, item.getCoupon_end_time() + "到期");
        helper.setText(R.id.shop_me_coupon_item_coupon_used_condition, item.getCoupon_used_condition());
        // The QR view's visibility is set from item.isButton() through setGone on every bind, so
        // recycled rows do not keep the old state.
        helper.setGone(R.id.shop_me_coupon_item_coupon_qr,item.isButton());

        helper.addOnClickListener(R.id.shop_me_coupon_item_coupon_qr);
    }
}

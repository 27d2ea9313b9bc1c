/*
 * Binds one coupon row in a coupon-selection list from a ShopCouponSelectBean: the expiry text, a
 * type label chosen from the coupon type code, a discount view, the balance and the use condition.
 * Each call to convert sets the visibility of both type views in every branch, so a recycled row
 * keeps no visibility from the coupon it showed before.
 */
package com.meltenex.qhzgyz.ui.shop.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.shop.ShopCouponSelectBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

/**
 * Description:
 * <p>
 * 优惠券选择Adapter
 * <p>
 */
public class ShopCouponSelectAdapter extends BaseQuickAdapter<ShopCouponSelectBean, BaseViewHolder> {


    public ShopCouponSelectAdapter(int layoutResId, @Nullable List<ShopCouponSelectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCouponSelectBean item) {
        // The end time is shown as returned, with a fixed suffix appended; string concatenation
        // turns a null end time into the text "null".
        helper.setText(R.id.shop_coupon_select_item_end_time, item.getCoupon_end_time() + "到期");
        final TextView textCouponTypeName = helper.getView(R.id.shop_coupon_select_item_type_name);
        final TextView textDiscount = helper.getView(R.id.shop_coupon_select_item_discount);

        // Type codes are compared as strings with the literal first, so a null type falls through
        // to the last branch. Only code "3" shows the discount view; codes "1" and "2" show just
        // the type label.
        if ("1".equals(item.getCoupon_type())) {
            textCouponTypeName.setText("满减券");
            textCouponTypeName.setVisibility(View.VISIBLE);
            textDiscount.setVisibility(View.GONE);
        } else if ("2".equals(item.getCoupon_type())) {
            textCouponTypeName.setText("代金券");
            textDiscount.setVisibility(View.GONE);
            textCouponTypeName.setVisibility(View.VISIBLE);
        } else if ("3".equals(item.getCoupon_type())) {
            textCouponTypeName.setVisibility(View.VISIBLE);
            textDiscount.setVisibility(View.VISIBLE);
            textCouponTypeName.setText("折扣券");
        } else {
            // For an unknown or null type, both views are hidden and the label is emptied, so text
            // left from a recycled row does not remain.
            textCouponTypeName.setText("");
            textDiscount.setVisibility(View.GONE);
            textCouponTypeName.setVisibility(View.GONE);
        }

        helper.setText(R.id.shop_coupon_select_item_blance, item.getCoupon_blances());
        helper.setText(R.id.shop_coupon_select_item_used_condition, item.getCoupon_used_condition());
    }
}

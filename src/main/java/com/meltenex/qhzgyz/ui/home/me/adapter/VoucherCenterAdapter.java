/*
 * Binds a claimable coupon row with name, amount, expiry and minimum spend, and shows the discount
 * view only for coupon type "3". The receive button is a child click, so taps on it reach the
 * adapter's child-click listener.
 */
package com.meltenex.qhzgyz.ui.home.me.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.shop.ShopGoodCouponBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class VoucherCenterAdapter extends BaseQuickAdapter<ShopGoodCouponBean, BaseViewHolder> {

    public VoucherCenterAdapter(int layoutResId, @Nullable List<ShopGoodCouponBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopGoodCouponBean item) {
        TextView tvType = helper.getView(R.id.voucher_center_item_coupon_type);
        LinearLayout tvMore = helper.getView(R.id.ll_voucher_center_item_coupon_bg);
        // The background is the same image for every row and is reset on each bind.
        tvMore.setBackgroundResource(R.mipmap.ic_m_coupon_yes);
        TextView tvDiscount = helper.getView(R.id.voucher_center_item_coupon_discount);
        tvType.setText(item.getCoupon_name());
        // Types "1" and "2", like any unknown or null type, hide the discount view with GONE; only
        // "3" makes it VISIBLE.
        if ("1".equals(item.getCoupon_type()))
            tvDiscount.setVisibility(View.GONE);
        else if ("2".equals(item.getCoupon_type()))
            tvDiscount.setVisibility(View.GONE);
        else if ("3".equals(item.getCoupon_type())) {
            tvDiscount.setVisibility(View.VISIBLE);
        } else {
            tvDiscount.setVisibility(View.GONE);
        }
        helper.setText(R.id.voucher_center_item_coupon_blance, item.getCoupon_blances());
        // The expiry date is followed by the fixed suffix "到期".
        helper.setText(R.id.voucher_center_item_coupon_time, item.getCoupon_end_time() + "到期");
        helper.setText(R.id.voucher_center_item_coupon_used_condition, item.getCoupon_used_condition());
        helper.addOnClickListener(R.id.voucher_center_item_coupon_receive);
    }
}

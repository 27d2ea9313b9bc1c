/*
 * Fills one coupon row of a recycler list from an MCouponBean. Name, number, balance and usage
 * condition are copied in as text. The coupon type code decides which badge image appears and
 * whether the discount text is shown. convert runs for each row as it is bound, so a reused row is
 * fully rewritten here.
 */
package com.meltenex.qhzgyz.ui.merchant.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MCouponBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class MCouponAdapter extends BaseQuickAdapter<MCouponBean, BaseViewHolder> {

    public MCouponAdapter(int layoutResId, @Nullable List<MCouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MCouponBean item) {
        helper.setText(R.id.m_coupon_item_coupon_name, item.getCoupon_name());
        helper.setText(R.id.m_coupon_item_coupon_no, item.getCoupon_no());
        ImageView coupon_type = helper.getView(R.id.m_coupon_item_coupon_type);
        TextView coupon_discount = helper.getView(R.id.m_coupon_item_coupon_discount);
        // Types "1" and "2" show only an icon, and "3" shows its icon plus the discount text. Any
        // other value, including null, hides both. Every branch sets both visibilities because a
        // recycled row may still carry the previous coupon's state.
        if ("1".equals(item.getCoupon_type())) {
            coupon_type.setImageResource(R.mipmap.ic_coupon_reduce);
            coupon_type.setVisibility(View.VISIBLE);
            coupon_discount.setVisibility(View.GONE);
        } else if ("2".equals(item.getCoupon_type())) {
            coupon_type.setImageResource(R.mipmap.ic_coupon_voucher);
            coupon_discount.setVisibility(View.GONE);
            coupon_type.setVisibility(View.VISIBLE);
        } else if ("3".equals(item.getCoupon_type())) {
            coupon_type.setVisibility(View.VISIBLE);
            coupon_discount.setVisibility(View.VISIBLE);
            coupon_type.setImageResource(R.mipmap.ic_coupon_discount);
        } else {
            coupon_discount.setVisibility(View.GONE);
            coupon_type.setVisibility(View.GONE);
        }
        helper.setText(R.id.m_coupon_item_coupon_blance, item.getCoupon_blances());
        helper.setText(R.id.m_coupon_item_coupon_used_condition, item.getCoupon_used_condition());
    }
}

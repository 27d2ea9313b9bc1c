/*
 * Binds a coupon row with its amount, minimum spend, name, expiry and status name. The card is
 * coloured red or grey from the coupon's own status combined with the status the adapter was built
 * with.
 */
package com.meltenex.qhzgyz.ui.home.me.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.store.MeCouponBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.round.RoundLinearLayout;

import java.util.List;

public class MyCouponAdapter extends BaseQuickAdapter<MeCouponBean, BaseViewHolder> {
    /**
     * Status of the whole list, fixed at construction; it is compared as text with "1" on every
     * bind.
     */
    private String mStatus = "";

    public MyCouponAdapter(int layoutResId, @Nullable List<MeCouponBean> data, String status) {
        super(layoutResId, data);
        mStatus = status;
    }


    @Override
    protected void convert(BaseViewHolder helper, MeCouponBean item) {
        RoundLinearLayout couponLayout = helper.getView(R.id.ll_me_coupon_item_isuse);
        // Appending an empty string turns the value into text for setText.
        helper.setText(R.id.me_coupon_item_blances, item.getCoupon_blances() + "");
        // The minimum spend is wrapped in fixed Chinese text, for example a value of 50 reads as
        // "满50元可用".
        helper.setText(R.id.me_coupon_item_condition, "满" + item.getCoupon_used_condition() + "元可用");
        helper.setText(R.id.me_coupon_item_name, item.getCoupon_name() + "");
        helper.setText(R.id.me_coupon_item_time, item.getCoupon_end_time() + "到期");
        helper.setText(R.id.me_coupon_item_status, "(" + item.getCoupon_status_name() + ")");

        // highlighted only when both the coupon and the list status are "1"
        if (StringUtils.equals("1", item.getCoupon_status()) && StringUtils.equals("1", mStatus)) {
            // Colour is set on the RoundLinearLayout's delegate, and both branches set it because
            // rows are reused.
            couponLayout.getDelegate().setBackgroundColor(Color.parseColor("#f25057"));
        } else {
            couponLayout.getDelegate().setBackgroundColor(Color.parseColor("#999999"));
        }
    }
}

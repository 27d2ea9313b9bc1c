/*
 * Binds one coupon card on a product page from a ShopGoodCouponBean. The coupon type chooses which
 * amount view is shown and which type icon is used. isIs_pull chooses between two palettes: grey
 * with the "_n" images or pink with the "_y" images. That palette is applied to the texts, the
 * divider, the time badge, the pull icon and the card background. The pull icon is registered as a
 * clickable child, so the list's item-child click listener handles taps on it.
 */
package com.meltenex.qhzgyz.ui.shop.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.shop.ShopGoodCouponBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

/**
 * Description:
 * <p>
 * 商圈 商品领券
 * <p>
 */
public class ShopGoodCouponAdapter extends BaseQuickAdapter<ShopGoodCouponBean, BaseViewHolder> {


    public ShopGoodCouponAdapter(int layoutResId, @Nullable List<ShopGoodCouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodCouponBean item) {
        LinearLayout layBg = helper.getView(R.id.ll_good_coupon_item_bg);
        TextView tvLine = helper.getView(R.id.tv_good_coupon_item_line);
        TextView tvCondition = helper.getView(R.id.tv_good_coupon_item_condition);
        TextView tvBlances = helper.getView(R.id.tv_good_coupon_item_blances);
        TextView tvMoney = helper.getView(R.id.tv_good_coupon_item_money);
        TextView tvDiscount = helper.getView(R.id.tv_good_coupon_item_discount);
        ImageView ivType = helper.getView(R.id.iv_good_coupon_item_type);
        ImageView ivPull = helper.getView(R.id.iv_good_coupon_item_pull);
        RoundTextView timeView = helper.getView(R.id.tv_good_coupon_item_time);
        // The time badge shows the begin time and end time joined by a dash.
        timeView.setText(item.getCoupon_begin_time() + "-" + item.getCoupon_end_time());
        tvBlances.setText(item.getCoupon_blances());
        tvCondition.setText(item.getCoupon_used_condition());

        // Type "3" shows the discount view; any other type, null included, shows the money view.
        // INVISIBLE rather than GONE keeps the space of both views, so the card does not shift
        // between types.
        if ("3".equals(item.getCoupon_type())) {
            tvMoney.setVisibility(View.INVISIBLE);
            tvDiscount.setVisibility(View.VISIBLE);
        } else {
            tvMoney.setVisibility(View.VISIBLE);
            tvDiscount.setVisibility(View.INVISIBLE);
        }

        boolean isPull = item.isIs_pull();

        int colorPull;
        // This starting value is always replaced by one of the branches below.
        int bgIvType = R.mipmap.ic_g_coupon_voucher_y;
        int bgIvPull;
        int bgLl;
        if (isPull) {
            colorPull = Color.parseColor("#DCDCDC");
            tvCondition.setTextColor(Color.parseColor("#DCDCDC"));
            // Types "1" and "2" get their own icons; every other type code falls to the discount
            // icon, in both palettes.
            if ("1".equals(item.getCoupon_type()))
                bgIvType = R.mipmap.ic_g_coupon_reduce_n;
            else if ("2".equals(item.getCoupon_type()))
                bgIvType = R.mipmap.ic_g_coupon_voucher_n;
            else bgIvType = R.mipmap.ic_g_coupon_discount_n;
            bgIvPull = R.mipmap.ic_g_coupon_pull_n;
            bgLl = R.mipmap.ic_g_coupon_bg_n;
        } else {
            colorPull = Color.parseColor("#FFA1A1");
            tvCondition.setTextColor(Color.parseColor("#FFA1A1"));
            if ("1".equals(item.getCoupon_type()))
                bgIvType = R.mipmap.ic_g_coupon_reduce_y;
            else if ("2".equals(item.getCoupon_type()))
                bgIvType = R.mipmap.ic_g_coupon_voucher_y;
            else bgIvType = R.mipmap.ic_g_coupon_discount_y;
            bgIvPull = R.mipmap.ic_g_coupon_pull_y;
            bgLl = R.mipmap.ic_g_coupon_bg_y;
        }
        ivType.setImageResource(bgIvType);
        ivPull.setImageResource(bgIvPull);
        layBg.setBackgroundResource(bgLl);

        // Every coloured part is set from colorPull after the branch, so a recycled card's colours
        // always match the current item's isIs_pull.
        tvDiscount.setTextColor(colorPull);
        tvCondition.setTextColor(colorPull);
        tvBlances.setTextColor(colorPull);
        tvMoney.setTextColor(colorPull);
        tvLine.setBackgroundColor(colorPull);
        // The badge colour is set through the view's delegate rather than on the view itself.
        timeView.getDelegate().setBackgroundColor(colorPull);

        helper.addOnClickListener(R.id.iv_good_coupon_item_pull);
    }
}

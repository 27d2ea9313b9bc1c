/*
 * Shows an order confirmation grouped by store. Each group has a header with store name and
 * status, one row per good (image, price, spec and quantity), and a footer with self-pickup, gift
 * amount, coupon, postage, total and remark. The footer displays values from the store bean and
 * passes taps to ShopConfirmOrderListener with the group position; the only bean field it writes
 * is the remark. Remarks are kept in mMapRemark keyed by merchant id, filled through addMap and
 * copied into the store bean on every footer bind. The value passed to setisgiveplay decides
 * whether the gift row shows.
 */
package com.meltenex.qhzgyz.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.shop.ShopConfirmGoodBean;
import com.meltenex.qhzgyz.bean.shop.ShopConfirmStoreBean;
import com.meltenex.qhzgyz.ui.shop.listener.ShopConfirmOrderListener;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.group_rvadapter.GroupedRecyclerViewAdapter;
import com.meltenex.qhzgyz.widght.group_rvadapter.holder.GroupBaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopConfirmOrderAdapter extends GroupedRecyclerViewAdapter {

    //商家id - 备注内容
    private Map<String, String> mMapRemark = new HashMap<>();

    /**
     * May be null; each click handler checks it before calling.
     */
    private ShopConfirmOrderListener mShopConfirmOrderListener;
    /**
     * Any value other than 1, including the default 0, shows the gift row.
     */
    private int giveplay=0;//为1时隐藏赠送金额栏

    /**
     * The store list is held by reference, so the caller's edits appear after a notify.
     */
    private List<ShopConfirmStoreBean> mList;

    /**
     * A second call for the same merchant id replaces the earlier remark; the new text shows once
     * that footer is rebound.
     */
    public void addMap(String k, String v) {
        mMapRemark.put(k, v);
    }

    public void setShopConfirmOrderListener(ShopConfirmOrderListener shopConfirmOrderListener) {
        this.mShopConfirmOrderListener = shopConfirmOrderListener;
    }

    public ShopConfirmOrderAdapter(Context context, List<ShopConfirmStoreBean> list) {
        super(context);
        mList = list;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A position past the end counts as zero goods instead of failing on the lookup.
        return mList.size() > groupPosition ? mList.get(groupPosition).getGoods_detail().size() : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.shop_confirm_order_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.shop_confirm_order_foot;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.shop_confirm_order_content;
    }

    /**
     * Does not refresh the list itself, so the change appears at the next footer bind.
     */
    public void setisgiveplay(int ispay){
        giveplay =ispay;

    }

    @Override
    public void onBindHeaderViewHolder(GroupBaseViewHolder holder, int groupPosition) {
        // Header and footer bind nothing when the position is past the end of the list.
        if (mList.size() > groupPosition) {
            ShopConfirmStoreBean storeBean = mList.get(groupPosition);
            holder.setText(R.id.shop_confirm_order_head_name, storeBean.getMerchant_name());
            holder.setText(R.id.shop_confirm_order_head_status, storeBean.getIs_service());
        }
    }

    @Override
    public void onBindFooterViewHolder(GroupBaseViewHolder holder, final int groupPosition) {
        if (mList.size() > groupPosition) {
            final ShopConfirmStoreBean storeBean = mList.get(groupPosition);


            ImageView ivSelfPickup = holder.get(R.id.shop_confirm_order_foot_self_pickup);
            // The self-pickup icon is selected when is_self_pickup equals "1".
            ivSelfPickup.setSelected(StringUtils.equals("1", storeBean.getIs_self_pickup()));

            TextView tvDiscountMoney = holder.get(R.id.shop_confirm_order_foot_discount_money);
            TextView tvRemark = holder.get(R.id.shop_confirm_order_foot_remark);
            LinearLayout itemll=holder.get(R.id.giftsll);
            ImageView giftsimg=holder.get(R.id.giftsimg);
            TextView texgifts=holder.get(R.id.giftstv);

            // The hidden case also blanks the amount text.
            if(giveplay==1){
                itemll.setVisibility(View.GONE);
                texgifts.setText("");
            }else{
                itemll.setVisibility(View.VISIBLE);
                // Joining with "" lets the comparison work whatever type getIs_give_price returns.
                // A value of "2" shows the give price with a minus sign, e.g. 5 shows "-5", and
                // selects the icon; any other value leaves the text empty.
                texgifts.setText(StringUtils.equals("2", storeBean.getIs_give_price() + "") ? "-"+ storeBean.getGive_price():"");
                giftsimg.setSelected(StringUtils.equals("2", storeBean.getIs_give_price() + ""));
            }

            // The tap only reports the group position; the shown state changes after the bean is
            // updated and the footer is rebound.
            giftsimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mShopConfirmOrderListener != null) {
                        mShopConfirmOrderListener.clickGivePlay(groupPosition);
                    }

                }
            });
            //判断是否查询到storeBean中有优惠券 id
            tvDiscountMoney.setText(StringUtils.isNotBlank(storeBean.getCoupon_id()) ? storeBean.getDiscount_money_show() : "");

            // Postage and total are shown as the bean gives them, e.g. total 12.5 shows "¥12.5".
            holder.setText(R.id.shop_confirm_order_foot_postage, "\u00A5" + storeBean.getTotal_postage());
            holder.setText(R.id.shop_confirm_order_foot_total_money, "\u00A5" + storeBean.getTotal());

            //Map中如果存在则设置备注内容 。不存在设置为空字符串
            storeBean.setInputRemark(mMapRemark.containsKey(storeBean.getMerchant_id()) ? mMapRemark.get(storeBean.getMerchant_id()) : "");

            // Shows the value just written to the bean, so after each bind the bean holds the
            // remark on screen, and a store missing from the map has its remark reset to "".
            tvRemark.setText(storeBean.getInputRemark());

            ivSelfPickup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mShopConfirmOrderListener != null) {
                        mShopConfirmOrderListener.clickSelfPickup(groupPosition);
                    }
                }
            });

            tvDiscountMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mShopConfirmOrderListener != null) {
                        mShopConfirmOrderListener.clickCoupon(groupPosition);
                    }
                }
            });

            tvRemark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mShopConfirmOrderListener != null) {
                        mShopConfirmOrderListener.clickRemarkInput(groupPosition);
                    }
                }
            });
        }
    }

    @Override
    public void onBindChildViewHolder(GroupBaseViewHolder holder, int groupPosition, int childPosition) {
        // Same bounds checks as the header and footer; a stale position binds nothing.
        if (mList.size() <= groupPosition) {
            return;
        }
        if (mList.get(groupPosition).getGoods_detail().size() <= childPosition) {
            return;
        }
        final ShopConfirmGoodBean goodBean = mList.get(groupPosition).getGoods_detail().get(childPosition);
        holder.setText(R.id.shop_confirm_order_content_name, goodBean.getGoods_name());
        holder.setText(R.id.shop_confirm_order_content_price, "\u00A5" + goodBean.getMember_price());
        holder.setText(R.id.shop_confirm_order_content_sku, goodBean.getKey_name());
        // Quantity is prefixed with "x ", e.g. 3 shows "x 3".
        holder.setText(R.id.shop_confirm_order_content_quantity, "x " + goodBean.getQuantity());

        ShapedImageView iv = holder.get(R.id.shop_confirm_order_content_icon);
        GlideUtil.showImgImageViewNotNull(mContext, goodBean.getImage_url(), iv, R.mipmap.ic_v_default);

    }
}

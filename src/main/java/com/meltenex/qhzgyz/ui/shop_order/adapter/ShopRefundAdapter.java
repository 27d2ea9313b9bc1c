/*
 * Shows a grouped list of refunds, one group per ShopRefundBean. Each group has a header with the
 * merchant name, one child row per item in getOrder_details(), and a footer with the refund's type
 * name and status name. It works like ShopOrderAdapter, but the footer layout is different and has
 * no buttons or click handling.
 */
package com.meltenex.qhzgyz.ui.shop_order.adapter;

import android.content.Context;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderGoodBean;
import com.meltenex.qhzgyz.bean.shop_order.ShopRefundBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.widght.group_rvadapter.GroupedRecyclerViewAdapter;
import com.meltenex.qhzgyz.widght.group_rvadapter.holder.GroupBaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

/**
 * 退款列表adapter
 */
public class ShopRefundAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Held by reference. Group positions are indexes into this list.
     */
    private List<ShopRefundBean> mList;

    public ShopRefundAdapter(Context context, List<ShopRefundBean> list) {
        super(context);
        this.mList = list;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (mList.size() > groupPosition) {
            // Children come from getOrder_details(), with an s. A null value there would throw on
            // size().
            return mList.get(groupPosition).getOrder_details().size();
        }
        return 0;
    }

    /**
     * Every refund gets a header and a footer, even when it has no items.
     */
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
        return R.layout.shop_order_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // The footer uses its own refund layout. The header and item rows reuse the order layouts.
        return R.layout.shop_order_refund_foot;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.shop_order_content;
    }

    @Override
    public void onBindHeaderViewHolder(GroupBaseViewHolder holder, int groupPosition) {
        if (mList.size() > groupPosition) {
            holder.setText(R.id.shop_order_head_store_name, mList.get(groupPosition).getMerchant_name());
        }
    }

    @Override
    public void onBindFooterViewHolder(GroupBaseViewHolder holder, int groupPosition) {
        // Checks the index first, then sets only text, so there is nothing left over from recycled
        // views to reset.
        if (mList.size() > groupPosition) {
            ShopRefundBean bean = mList.get(groupPosition);
            holder.setText(R.id.shop_order_refund_foot_type_name, bean.getType_name());
            holder.setText(R.id.shop_order_refund_foot_status_name, bean.getStatus_name());
        }
    }

    @Override
    public void onBindChildViewHolder(GroupBaseViewHolder holder, int groupPosition, int childPosition) {
        // Checks both the group and the child index before binding. The item row is filled the
        // same way as an order row, with the ¥ price and "x " quantity.
        if (mList.size() > groupPosition && mList.get(groupPosition).getOrder_details().size() > childPosition) {
            ShopOrderGoodBean bean = mList.get(groupPosition).getOrder_details().get(childPosition);
            ShapedImageView imageView = holder.get(R.id.shop_order_content_icon);
            GlideUtil.showImgImageViewNotNull(mContext, bean.getImage_url(), imageView, R.mipmap.ic_v_default);
            holder.setText(R.id.shop_order_content_name, bean.getGoods_name());
            holder.setText(R.id.shop_order_content_sku, bean.getSpec_key_name());
            holder.setText(R.id.shop_order_content_price, "¥" + bean.getPrice());
            holder.setText(R.id.shop_order_content_quantity, "x " + bean.getQuantity());
        }
    }
}

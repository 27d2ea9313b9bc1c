/*
 * Shows a grouped list of shop orders, one group per ShopOrderBean in the list passed to the
 * constructor. Each group has a header with the merchant name, one child row per item in
 * getOrder_detail(), and a footer with the order number, the paid amount and a row of action
 * buttons. Which buttons show comes from the order's getButtonSet() codes, and the canceled or
 * completed marker comes from its status. A tap on any button is passed to the ShopOrderListener
 * as an action word plus the group index. The listener is read only when a tap happens, so
 * setShopOrderListener can be called before or after binding.
 */
package com.meltenex.qhzgyz.ui.shop_order.adapter;

import android.content.Context;
import android.view.View;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderBean;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderGoodBean;
import com.meltenex.qhzgyz.ui.shop.listener.ShopOrderListener;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.widght.group_rvadapter.GroupedRecyclerViewAdapter;
import com.meltenex.qhzgyz.widght.group_rvadapter.holder.GroupBaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;
import java.util.Set;

/**
 * 订单列表adapter
 */
public class ShopOrderAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Held by reference, so the caller can change this list and then notify the adapter. Group
     * positions are indexes into it.
     */
    private List<ShopOrderBean> mList;
    /**
     * May stay null. Button taps then do nothing.
     */
    private ShopOrderListener mShopOrderListener;

    public void setShopOrderListener(ShopOrderListener shopOrderListener) {
        this.mShopOrderListener = shopOrderListener;
    }

    public ShopOrderAdapter(Context context, List<ShopOrderBean> list) {
        super(context);
        this.mList = list;
    }

    @Override
    public int getGroupCount() {
        // One group per order. A null list would throw here.
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Guards against a group index past the end of the list, which returns zero children. Each
        // order's getOrder_detail() must not be null, or size() throws.
        if (mList.size() > groupPosition) {
            return mList.get(groupPosition).getOrder_detail().size();
        }
        return 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets both a header and a footer, so each order always takes up at least two
        // rows even when it has no items.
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
        return R.layout.shop_order_foot;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.shop_order_content;
    }

    @Override
    public void onBindHeaderViewHolder(GroupBaseViewHolder holder, int groupPosition) {
        if (mList.size() > groupPosition) {
            // The header only shows the merchant name. The rest of the order goes in the footer.
            holder.setText(R.id.shop_order_head_store_name, mList.get(groupPosition).getMerchant_name());
        }
    }

    @Override
    public void onBindFooterViewHolder(GroupBaseViewHolder holder, final int groupPosition) {
        if (mList.size() > groupPosition) {
            ShopOrderBean bean = mList.get(groupPosition);
            Set<String> buttonSet = bean.getButtonSet();
            holder.setText(R.id.shop_order_foot_number, bean.getNumber());
            holder.setText(R.id.shop_order_foot_money, bean.getPay_amount());
            // The button row shows when there is at least one button code, or when the status is
            // "4" or "5". For example, an order with an empty set but status "5" still shows the
            // row, so its completed marker can be seen.
            if (buttonSet.size() > 0 || "4".equals(bean.getStatus()) || "5".equals(bean.getStatus())) {
                holder.setVisible(R.id.ll_shop_order_foot_btn, true);
            } else {
                holder.setVisible(R.id.ll_shop_order_foot_btn, false);
            }
            RoundTextView payView = holder.get(R.id.shop_order_foot_pay);
            RoundTextView cancelView = holder.get(R.id.shop_order_foot_cancel);
            RoundTextView commentView = holder.get(R.id.shop_order_foot_comment);
            RoundTextView delView = holder.get(R.id.shop_order_foot_del);
            RoundTextView logisticView = holder.get(R.id.shop_order_foot_logistic);
            RoundTextView receiveView = holder.get(R.id.shop_order_foot_receive);
            RoundTextView refundView = holder.get(R.id.shop_order_foot_refund);

            // Each code turns on one button: "6" pay, "1" cancel, "2" refund, "3" logistic, "4"
            // receive, "5" comment, "7" delete. Every button is set to GONE when its code is
            // absent because holders are recycled. Without that, one order's buttons would stay on
            // the next order bound to the same view.
            payView.setVisibility(buttonSet.contains("6") ? View.VISIBLE : View.GONE);
            cancelView.setVisibility(buttonSet.contains("1") ? View.VISIBLE : View.GONE);
            refundView.setVisibility(buttonSet.contains("2") ? View.VISIBLE : View.GONE);
            logisticView.setVisibility(buttonSet.contains("3") ? View.VISIBLE : View.GONE);
            receiveView.setVisibility(buttonSet.contains("4") ? View.VISIBLE : View.GONE);
            commentView.setVisibility(buttonSet.contains("5") ? View.VISIBLE : View.GONE);
            delView.setVisibility(buttonSet.contains("7") ? View.VISIBLE : View.GONE);

            // These use the order's status, not the button set. Status "4" shows the canceled
            // marker and status "5" shows the completed one.
            holder.setVisible(R.id.shop_order_foot_canceled, "4".equals(bean.getStatus()));
            holder.setVisible(R.id.shop_order_foot_completed, "5".equals(bean.getStatus()));


            // One listener serves all seven buttons and tells them apart by view id. It captures
            // this bind's groupPosition, so taps report the order this footer was last bound to.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked on every tap, so one attached after binding still
                    // gets the taps.
                    if(mShopOrderListener != null){
                        switch (v.getId()){
                            case R.id.shop_order_foot_cancel:
                                mShopOrderListener.btnClick("cancel",groupPosition);
                                break;
                            case R.id.shop_order_foot_comment:
                                mShopOrderListener.btnClick("comment",groupPosition);
                                break;
                            case R.id.shop_order_foot_del:
                                mShopOrderListener.btnClick("del",groupPosition);
                                break;
                            case R.id.shop_order_foot_logistic:
                                mShopOrderListener.btnClick("logistic",groupPosition);
                                break;
                            case R.id.shop_order_foot_pay:
                                mShopOrderListener.btnClick("pay",groupPosition);
                                break;
                            case R.id.shop_order_foot_receive:
                                mShopOrderListener.btnClick("receive",groupPosition);
                                break;
                            case R.id.shop_order_foot_refund:
                                mShopOrderListener.btnClick("refund",groupPosition);
                                break;
                        }
                    }
                }
            };
            // The listeners are attached again on every bind. This replaces the listener from the
            // holder's earlier group, so a recycled footer does not report a stale index.
            payView.setOnClickListener(listener);
            cancelView.setOnClickListener(listener);
            delView.setOnClickListener(listener);
            receiveView.setOnClickListener(listener);
            refundView.setOnClickListener(listener);
            logisticView.setOnClickListener(listener);
            commentView.setOnClickListener(listener);
        }
    }

    @Override
    public void onBindChildViewHolder(GroupBaseViewHolder holder, int groupPosition, int childPosition) {
        // Both indexes are checked before reading, so a stale position binds nothing instead of
        // throwing.
        if (mList.size() > groupPosition && mList.get(groupPosition).getOrder_detail().size() > childPosition) {
            ShopOrderGoodBean bean = mList.get(groupPosition).getOrder_detail().get(childPosition);
            ShapedImageView imageView = holder.get(R.id.shop_order_content_icon);
            GlideUtil.showImgImageViewNotNull(mContext, bean.getImage_url(), imageView, R.mipmap.ic_v_default);
            holder.setText(R.id.shop_order_content_name, bean.getGoods_name());
            holder.setText(R.id.shop_order_content_sku, bean.getSpec_key_name());
            // The price gets a ¥ prefix and the quantity an "x " prefix. For example, price 12.50
            // and quantity 2 show as "¥12.50" and "x 2".
            holder.setText(R.id.shop_order_content_price, "¥" + bean.getPrice());
            holder.setText(R.id.shop_order_content_quantity, "x " + bean.getQuantity());
        }
    }
}

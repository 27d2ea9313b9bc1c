/*
 * Shows merchant orders as groups: a header with the order number, one child row per ordered item,
 * and a footer with count, amount and action buttons. All three parts read the shared mList by
 * group index. Each binding method first checks that the index is within range. Footer buttons
 * send an action string and the group index to an optional MOrderListener, so the screen decides
 * what each action does.
 */
package com.meltenex.qhzgyz.ui.merchant.adapter;

import android.content.Context;
import android.view.View;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MOrderBean;
import com.meltenex.qhzgyz.bean.merchant.MOrderGoodBean;
import com.meltenex.qhzgyz.ui.merchant.adapter.listener.MOrderListener;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.widght.group_rvadapter.GroupedRecyclerViewAdapter;
import com.meltenex.qhzgyz.widght.group_rvadapter.holder.GroupBaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;
import java.util.Set;

public class MOrderAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Set through setMOrderListener, which may happen after binding, because the click handlers
     * read the field only when tapped. If it is null, button taps are ignored.
     */
    private MOrderListener mMOrderListener;
    /**
     * Held by reference, so the caller changes this same list and then refreshes the adapter.
     * Group i is mList.get(i).
     */
    private List<MOrderBean> mList;

    public void setMOrderListener(MOrderListener MMOrderListener) {
        mMOrderListener = MMOrderListener;
    }

    public MOrderAdapter(Context context, List<MOrderBean> list) {
        super(context);
        this.mList = list;
    }


    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each order's child count equals the size of its order_detail list. An index past the end
        // gives 0 rather than throwing.
        return mList.size() > groupPosition ? mList.get(groupPosition).getOrder_detail().size() : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets both a header and a footer, so each order takes at least two rows even
        // with no items.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.m_order_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.m_order_foot;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.m_order_content;
    }

    @Override
    public void onBindHeaderViewHolder(GroupBaseViewHolder holder, int position) {
        // The index is used directly as an mList position. If it is out of range, the header is
        // left unbound.
        if (mList.size() > position) {
            holder.setText(R.id.m_order_head_order_number, "订单号  " + mList.get(position).getOrder_number());

        }
    }

    @Override
    public void onBindFooterViewHolder(GroupBaseViewHolder holder, final int groupPosition) {
        if (mList.size() > groupPosition) {
            final MOrderBean bean = mList.get(groupPosition);
            holder.setText(R.id.m_order_foot_number, bean.getNumber());
            holder.setText(R.id.m_order_foot_money, bean.getPay_amount());

            // Which codes are in buttonSet decides the footer buttons: "3" shows deliver and "2"
            // shows take. An empty set hides the whole button bar.
            Set<String> buttonSet = bean.getButtonSet();
            // An empty set hides the button container, even though the return button depends on
            // status rather than on buttonSet.
            holder.setVisible(R.id.ll_m_order_foot_btn, buttonSet.size() > 0);
            RoundTextView deliver = (RoundTextView) holder.get(R.id.m_order_foot_deliver);
            RoundTextView pay = (RoundTextView) holder.get(R.id.m_order_foot_update_money);
            RoundTextView take = (RoundTextView) holder.get(R.id.m_order_foot_order_take);
            RoundTextView returnOrder = (RoundTextView) holder.get(R.id.returnorder);
            deliver.setVisibility(buttonSet.contains("3") ? View.VISIBLE : View.GONE);
            // Both branches give GONE, so the update-money button is hidden whatever buttonSet
            // holds.
            pay.setVisibility(buttonSet.contains("1") ? View.GONE : View.GONE);
            // The return button depends only on status "1", not on buttonSet.
            if(bean.getStatus().equals("1")){//退货按钮

                returnOrder.setVisibility( View.VISIBLE );

            }else {
                returnOrder.setVisibility(View.GONE);
            }
            take.setVisibility(buttonSet.contains("2") ? View.VISIBLE : View.GONE);


            // Each handler captures the groupPosition it was bound with. After the list changes, a
            // tap reports that index until the row is rebound.
            deliver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMOrderListener != null) {
                        mMOrderListener.operateClick("deliver", groupPosition);
                    }
                }
            });

            // Reports "update_money" when tapped, but the button itself is always hidden above.
            pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMOrderListener != null) {
                        mMOrderListener.operateClick("update_money", groupPosition);
                    }
                }
            });

            take.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMOrderListener != null) {
                        mMOrderListener.operateClick("take", groupPosition);
                    }
                }
            });
            // Reports "return" for orders with status "1", the only case where this button is
            // visible.
            returnOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMOrderListener != null) {
                        mMOrderListener.operateClick("return", groupPosition);
                    }
                }
            });

        }
    }

    @Override
    public void onBindChildViewHolder(GroupBaseViewHolder holder, int groupPosition, int childPosition) {
        // Both indexes are checked, so a child position past the order's item list leaves the row
        // unbound instead of throwing.
        if (mList.size() > groupPosition && mList.get(groupPosition).getOrder_detail().size() > childPosition) {
            MOrderGoodBean bean = mList.get(groupPosition).getOrder_detail().get(childPosition);
            ShapedImageView m_order_content_icon = (ShapedImageView) holder.get(R.id.m_order_content_icon);
            // Loads the item image, with ic_v_default as the fallback drawable.
            GlideUtil.showImgImageViewNotNull(mContext, bean.getImage_url(), m_order_content_icon, R.mipmap.ic_v_default);
            holder.setText(R.id.m_order_content_name, bean.getGoods_name());
            holder.setText(R.id.m_order_content_sku, bean.getSpec_key_name());
            holder.setText(R.id.m_order_content_price, "¥" + bean.getPrice());
            // Quantity is shown as "x " followed by the value, e.g. "x 2".
            holder.setText(R.id.m_order_content_quantity, "x " + bean.getQuantity());
        }
    }
}

/*
 * Shows a shopping cart grouped by store. Each store is a group with a header (status, name and a
 * select-all icon), one child row per good and a footer with the store total and item count.
 * Selection is kept only in mSetCart as a set of shop_cart_id strings. Header and child icons read
 * that set on bind, toggle it on click, redraw every row and ask the listener to recompute the
 * total. Quantity and spec taps are only passed to ShopCarListener; when no listener is set, only
 * selection taps have an effect.
 */
package com.meltenex.qhzgyz.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.shop.ShopCarGoodBean;
import com.meltenex.qhzgyz.bean.shop.ShopCarStoreBean;
import com.meltenex.qhzgyz.ui.shop.listener.ShopCarListener;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.widght.group_rvadapter.GroupedRecyclerViewAdapter;
import com.meltenex.qhzgyz.widght.group_rvadapter.holder.GroupBaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShopCarAdapter extends GroupedRecyclerViewAdapter {

    //set存放选中的 shop_cart_id
    private Set<String> mSetCart = new HashSet<>();
    /**
     * Receives total, quantity and spec events; it may be null, and each call checks for that.
     */
    private ShopCarListener mShopCarListener;
    /**
     * The store list is held by reference, so the caller's edits appear after a notify.
     */
    private List<ShopCarStoreBean> mList;

    public void setShopCarListener(ShopCarListener shopCarListener) {
        this.mShopCarListener = shopCarListener;
    }

    public ShopCarAdapter(Context context, List<ShopCarStoreBean> list) {
        super(context);
        mList = list;
    }

    public Set<String> getSetCart() {
        return mSetCart;
    }

    /**
     * Replaces the reference rather than copying, so the adapter and the caller share one set and
     * toggles made here change the caller's set.
     */
    public void setSetCart(Set<String> set) {
        mSetCart = set;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each store needs a non-null goods list; its size is the child row count.
        return mList.get(groupPosition).getGoods_detail().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has both a header and a footer, so a store with no goods still takes two
        // rows.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.shop_car_store;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.shop_car_foot;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.shop_car_good;
    }

    @Override
    public void onBindHeaderViewHolder(GroupBaseViewHolder holder, final int groupPosition) {
        final ShopCarStoreBean storeBean = mList.get(groupPosition);

        holder.setText(R.id.shop_car_store_status, storeBean.getIs_service());
        holder.setText(R.id.shop_car_store_name, storeBean.getMerchant_name());

        ImageView iv = holder.get(R.id.shop_car_store_select);
        // The icon state comes from the store bean's isAllSelect check against the shared set.
        iv.setSelected(storeBean.isAllSelect(mSetCart));

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the store as a whole: when isAllSelect holds, all of its cart ids are
                // removed; otherwise all are added, and ids already present just stay.
                if (storeBean.isAllSelect(mSetCart)) {
                    //移除
                    mSetCart.removeAll(storeBean.getAllCartIdSet());
                } else {
                    //增加
                    mSetCart.addAll(storeBean.getAllCartIdSet());
                }
                // A full refresh is needed because the header icon and every child icon of the
                // store depend on the set.
                notifyDataSetChanged();
                if (mShopCarListener != null) {
                    mShopCarListener.changeTotalMoney();
                }
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(GroupBaseViewHolder holder, int groupPosition) {
        ShopCarStoreBean storeBean = mList.get(groupPosition);

        holder.setText(R.id.shop_car_foot_total_money, "\u00A5" + storeBean.getTotal());
        holder.setText(R.id.shop_car_foot_number, storeBean.getNumber());
    }

    @Override
    public void onBindChildViewHolder(GroupBaseViewHolder holder, int groupPosition, int childPosition) {
        // Bounds checks return early and bind nothing, so the holder keeps whatever it showed
        // before.
        if (mList.size() <= groupPosition) {
            return;
        }
        if (mList.get(groupPosition).getGoods_detail().size() <= childPosition) {
            return;
        }
        final ShopCarGoodBean goodBean = mList.get(groupPosition).getGoods_detail().get(childPosition);

        ShapedImageView iv = holder.get(R.id.shop_car_good_icon);
        GlideUtil.showImgImageViewNotNull(mContext, goodBean.getImage_url(), iv, R.mipmap.ic_v_default);

        holder.setText(R.id.shop_car_good_name, goodBean.getGoods_name());
        holder.setText(R.id.shop_car_good_price, "\u00A5" + goodBean.getMember_price());

        RoundTextView tvSku = holder.get(R.id.shop_car_good_sku);
        TextView tvQuantity = holder.get(R.id.shop_car_good_quantity);
        TextView tvSub = holder.get(R.id.shop_car_good_quantity_sub);
        TextView tvAdd = holder.get(R.id.shop_car_good_quantity_add);
        ImageView ivSelect = holder.get(R.id.shop_car_good_select);

        tvSku.setText(goodBean.getKey_name());
        // Joining with "" turns the int into text; passing a bare int to setText would be read as
        // a resource id.
        tvQuantity.setText("" + goodBean.getQuantityInt());

        tvSku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShopCarListener != null) {
                    mShopCarListener.skuItem(goodBean);
                }
            }
        });
        tvQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShopCarListener != null) {
                    // The action string tells the listener which control fired: "input" for the
                    // quantity text, and "sub" and "add" for the buttons.
                    mShopCarListener.quantityChange("input", goodBean);
                }
            }
        });
        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShopCarListener != null) {
                    mShopCarListener.quantityChange("sub", goodBean);
                }
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShopCarListener != null) {
                    mShopCarListener.quantityChange("add", goodBean);
                }
            }
        });

        // A good's icon is selected exactly when its cart id is in the shared set.
        ivSelect.setSelected(mSetCart.contains(goodBean.getShop_cart_id()));
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the single cart id: removed if present, added otherwise.
                if (mSetCart.contains(goodBean.getShop_cart_id())) {
                    mSetCart.remove(goodBean.getShop_cart_id());
                } else {
                    mSetCart.add(goodBean.getShop_cart_id());
                }
                // notifyDataSetChanged also rebinds the header, so the select-all icon follows a
                // change to one good.
                notifyDataSetChanged();
                if (mShopCarListener != null) {
                    mShopCarListener.changeTotalMoney();
                }
            }
        });
    }
}

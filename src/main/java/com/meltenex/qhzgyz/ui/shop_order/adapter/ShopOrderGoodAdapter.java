/*
 * Binds each ShopOrderGoodBean to a single list row: the image, name and spec text, the price with
 * a ¥ prefix, and the quantity with an "x " prefix. These are the same fields ShopOrderAdapter
 * shows for its child rows.
 */
package com.meltenex.qhzgyz.ui.shop_order.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderGoodBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

/**
 * 订单商品列表adapter
 */
public class ShopOrderGoodAdapter extends BaseQuickAdapter<ShopOrderGoodBean, BaseViewHolder> {


    /**
     * The layout passed in must contain the shop_order_content_* ids that convert reads.
     */
    public ShopOrderGoodAdapter(int layoutResId, @Nullable List<ShopOrderGoodBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopOrderGoodBean bean) {
        ShapedImageView imageView = baseViewHolder.getView(R.id.shop_order_content_icon);
        GlideUtil.showImgImageViewNotNull(mContext, bean.getImage_url(), imageView, R.mipmap.ic_v_default);
        baseViewHolder.setText(R.id.shop_order_content_name, bean.getGoods_name());
        baseViewHolder.setText(R.id.shop_order_content_sku, bean.getSpec_key_name());
        // For example, price 12.50 and quantity 2 show as "¥12.50" and "x 2".
        baseViewHolder.setText(R.id.shop_order_content_price, "¥" + bean.getPrice());
        baseViewHolder.setText(R.id.shop_order_content_quantity, "x " + bean.getQuantity());
    }
}

/*
 * Binds one ordered item per row: image, name, spec, price and quantity. It reuses the same row
 * ids and formatting as the child rows of the grouped order list.
 */
package com.meltenex.qhzgyz.ui.merchant.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MOrderGoodBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

/**
 * 订单商品列表
 */

public class MOrderGoodAdapter extends BaseQuickAdapter<MOrderGoodBean, BaseViewHolder> {
    public MOrderGoodAdapter(int layoutResId, @Nullable List<MOrderGoodBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MOrderGoodBean item) {

        ShapedImageView m_order_content_icon = (ShapedImageView)helper.getView(R.id.m_order_content_icon);
        // ic_v_default is passed as the fallback image for rows whose image URL cannot be shown.
        GlideUtil.showImgImageViewNotNull(mContext, item.getImage_url(), m_order_content_icon, R.mipmap.ic_v_default);
        helper.setText(R.id.m_order_content_name, item.getGoods_name());
        helper.setText(R.id.m_order_content_sku, item.getSpec_key_name());
        // Price is prefixed with the yuan sign, so "12.50" shows as "¥12.50", and quantity as "x
        // 3".
        helper.setText(R.id.m_order_content_price, "¥" + item.getPrice());
        helper.setText(R.id.m_order_content_quantity, "x " + item.getQuantity());


    }
}

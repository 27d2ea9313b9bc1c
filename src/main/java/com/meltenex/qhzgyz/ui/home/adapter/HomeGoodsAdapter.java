/*
 * Binds a home goods card with an image loaded through GlideUtil, the goods name, a sales line, a
 * unit line and a price line.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.HomeGoodsBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

public class HomeGoodsAdapter extends BaseQuickAdapter<HomeGoodsBean, BaseViewHolder> {
    public HomeGoodsAdapter(int layoutResId, @Nullable List<HomeGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsBean item) {
        ShapedImageView iv = helper.getView(R.id.home_goods_item_icon);
        GlideUtil.showImgImageViewNotNull(mContext, item.getImage_url(), iv, R.mipmap.ic_v_default);

        helper.setText(R.id.home_goods_item_name, item.getGoods_name());
        // The sales figure is appended to a fixed prefix, so 12 shows as "销量 12".
        helper.setText(R.id.home_goods_item_sales_volume, "销量 " + item.getFact_sales_volume());
        // Unit count and unit name are concatenated with no separator, so "500" and "g" show as
        // "500g".
        helper.setText(R.id.home_goods_item_unit, item.getGoods_unit_count() + item.getUnit_name());
        // The value shown is the member price behind a yuan sign, although the view id names the
        // market price.
        helper.setText(R.id.home_goods_item_market_price, "¥" + item.getMember_price());
    }
}

/*
 * Binds store product rows: the image loads through GlideUtil with ic_v_default as fallback,
 * followed by the name, unit and member price. The unit text is the unit count followed directly
 * by the unit name, and the price gets a ¥ prefix; for example, a price of 9.9 shows as ¥9.9.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.good.GoodListBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

//店铺商品
public class StoreGoodAdapter extends BaseQuickAdapter<GoodListBean, BaseViewHolder> {


    public StoreGoodAdapter(@LayoutRes int layoutResId, @Nullable List<GoodListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodListBean item) {
        // No blank check is made here; the URL goes straight to showImgImageViewNotNull.
        ShapedImageView iv = helper.getView(R.id.store_good_item_icon);
        GlideUtil.showImgImageViewNotNull(mContext, item.getImage_url(), iv, R.mipmap.ic_v_default);
        helper.setText(R.id.store_good_item_name, item.getGoods_name());
        helper.setText(R.id.store_good_item_unit, item.getGoods_unit_count() + item.getUnit_name());
        helper.setText(R.id.store_good_item_member_price, "¥" + item.getMember_price());

    }
}

/*
 * Binds a home store card with the merchant name and its image. The image URL is passed to
 * GlideUtil with the default picture resource alongside it.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.HomeStoreBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

public class HomeStoreAdapter extends BaseQuickAdapter<HomeStoreBean, BaseViewHolder> {
    public HomeStoreAdapter(int layoutResId, @Nullable List<HomeStoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeStoreBean item) {
        helper.setText(R.id.home_store_item_title, item.getMerchant_name());
        ShapedImageView iv = helper.getView(R.id.home_store_item_icon);
        GlideUtil.showImgImageViewNotNull(mContext, item.getImage_url(), iv, R.mipmap.ic_v_default);
    }
}

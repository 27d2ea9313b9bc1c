/*
 * Shows a list of merchants, each row with the merchant name and a round-shaped icon. The icon is
 * loaded through GlideUtil only when the image URL has visible content; otherwise a bundled
 * default icon is set directly.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.HomeStoreBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

//商家列表
public class ReStoreAdapter extends BaseQuickAdapter<HomeStoreBean, BaseViewHolder> {


    public ReStoreAdapter(@LayoutRes int layoutResId, @Nullable List<HomeStoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeStoreBean item) {
        ShapedImageView iv = helper.getView(R.id.rem_store_item_icon);
        helper.setText(R.id.rem_store_item_name, item.getMerchant_name());
        // A blank URL skips the loader. Setting the default image explicitly also overwrites any
        // picture left on a reused row.
        if (StringUtils.isNotBlank(item.getImage_url())) {
            GlideUtil.showImgImageView(mContext, item.getImage_url(), iv);
        } else {
            iv.setImageResource(R.mipmap.ic_icon_default);
        }
    }
}

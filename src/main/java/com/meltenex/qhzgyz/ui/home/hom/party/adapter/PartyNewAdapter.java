/*
 * Binds each news item to a row with its title, creation time and a shaped thumbnail image.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.party.PartyNewBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

/**
 * 党建新闻适配器
 */

public class PartyNewAdapter extends BaseQuickAdapter<PartyNewBean, BaseViewHolder> {
    public PartyNewAdapter(int layoutResId, @Nullable List<PartyNewBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyNewBean item) {
        helper.setText(R.id.party_new_item_title, item.getGovern_title());
        helper.setText(R.id.party_new_item_time, item.getCreated_at());

        ShapedImageView iv = (ShapedImageView) helper.getView(R.id.party_new_item_icon);

        // Unlike the activity adapters, there is no blank-URL check here. Empty-URL handling is
        // left to showImgImageViewNotNull, which is handed the ic_v_default drawable as its extra
        // argument.
        GlideUtil.showImgImageViewNotNull(mContext, item.getGovern_thumb(), iv, R.mipmap.ic_v_default);
    }
}

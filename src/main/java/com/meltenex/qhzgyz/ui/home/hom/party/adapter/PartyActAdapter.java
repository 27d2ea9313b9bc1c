/*
 * Binds each activity item to a list row: the title, begin time and status text go into three text
 * views, and the row image is loaded from the item's image URL through GlideUtil, or set to a
 * default drawable when that URL is blank.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.party.PartyActBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

/**
 * 党建活动适配器
 */

public class PartyActAdapter extends BaseQuickAdapter<PartyActBean, BaseViewHolder> {
    public PartyActAdapter(int layoutResId, @Nullable List<PartyActBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyActBean item) {
        helper.setText(R.id.party_act_item_title, item.getTitle());
        helper.setText(R.id.party_act_item_time, item.getBegin_time());
        helper.setText(R.id.party_act_item_status, item.getStatus_text());

        ImageView iv = helper.getView(R.id.party_new_item_icon);
        // A blank URL gives the loader nothing to fetch, so the default icon is set directly
        // instead. Both branches set an image, so a recycled row never keeps the picture of the
        // item it showed before.
        if (StringUtils.isNotBlank(item.getImage_url())) {
            GlideUtil.showImgImageView(mContext, item.getImage_url(), iv);
        } else {
            iv.setImageResource(R.mipmap.ic_icon_default);
        }
    }
}

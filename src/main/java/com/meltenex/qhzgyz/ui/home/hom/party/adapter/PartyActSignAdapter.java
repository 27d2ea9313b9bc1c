/*
 * Binds each sign-in record to a row showing the user name, a round avatar and a status icon whose
 * selected state marks whether that user has signed in. The avatar is loaded from the photo URL
 * through GlideUtil, with a default drawable used when the URL is blank.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.party.PartyActSignBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.iv.circle.CircleImageView;

import java.util.List;

/**
 * 党建活动签到适配器
 */

public class PartyActSignAdapter extends BaseQuickAdapter<PartyActSignBean, BaseViewHolder> {
    public PartyActSignAdapter(int layoutResId, @Nullable List<PartyActSignBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyActSignBean item) {
        helper.setText(R.id.party_act_sign_item_name, item.getUser_name());
        ImageView iv_status = helper.getView(R.id.party_act_sign_item_status);
        CircleImageView cv = helper.getView(R.id.party_act_sign_item_icon);

        // The icon is selected only when isSign equals "1". Any other value, including null,
        // leaves it unselected, and the state is set on every bind so recycled rows are reset.
        iv_status.setSelected(StringUtils.equals("1", item.getIsSign()));

        if (StringUtils.isNotBlank(item.getPhoto())) {
            GlideUtil.showImgImageView(mContext, item.getPhoto(), cv);
        } else {
            cv.setImageResource(R.mipmap.ic_icon_default);
        }
    }
}

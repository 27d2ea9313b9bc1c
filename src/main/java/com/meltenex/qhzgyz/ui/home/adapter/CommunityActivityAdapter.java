/*
 * Fills a community activity row from a CommunityActivityListBean with a title, a begin time, a
 * status badge, a cover image, a highlight marker and a type icon. Status, highlight and type
 * arrive as string codes and are compared with equals on a literal. A null or unlisted code
 * therefore falls through to the grey badge, the hidden marker or the generic activity icon.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.community.CommunityActivityListBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

public class CommunityActivityAdapter extends BaseQuickAdapter<CommunityActivityListBean, BaseViewHolder> {
    public CommunityActivityAdapter(int layoutResId, @Nullable List<CommunityActivityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityActivityListBean item) {
        helper.setText(R.id.community_activity_item_title, item.getTitle());
        //时间
        helper.setText(R.id.community_activity_item_time, item.getBegin_time());

        RoundTextView tv = helper.getView(R.id.community_activity_item_status);
        tv.setText(item.getActivity_status_name());
        // The status code picks one colour: "1" gives #88C947, "2" gives #FDAF07, "3" gives
        // #ff0000, and anything else gives #999999. For example, status "2" yields the amber
        // value. Every literal is a valid hex string, so parseColor does not throw here.
        int color = Color.parseColor("1".equals(item.getActivity_status()) ? "#88C947" : "2".equals(item.getActivity_status()) ? "#FDAF07" : "3".equals(item.getActivity_status()) ? "#ff0000" : "#999999");

        tv.setTextColor(color);
        // The stroke is set through the badge's delegate with the same value, so the border always
        // matches the label colour.
        tv.getDelegate().setStrokeColor(color);
        //图片活动

        ShapedImageView iv = helper.getView(R.id.community_activity_item_icon);
        ImageView highLight = helper.getView(R.id.community_activity_item_highlight);
        ImageView ivType = helper.getView(R.id.community_activity_item_type);

        GlideUtil.showImgImageViewNotNull(mContext, item.getImage_url(), iv, R.mipmap.ic_v_default);

        // Only the code "2" shows the marker, and every other value hides it.
        highLight.setVisibility("2".equals(item.getIs_red()) ? View.VISIBLE : View.GONE);
        // Type "1" uses the sign-up icon, "2" the vote icon and "3" the questionnaire icon. Any
        // other value, including null, gets the general activity icon.
        ivType.setImageResource(
                "1".equals(item.getType()) ? R.mipmap.ic_c_sign_up :
                        "2".equals(item.getType()) ? R.mipmap.ic_c_vote :
                                "3".equals(item.getType()) ?
                                        R.mipmap.ic_c_questionnaire : R.mipmap.ic_c_activity);
    }
}

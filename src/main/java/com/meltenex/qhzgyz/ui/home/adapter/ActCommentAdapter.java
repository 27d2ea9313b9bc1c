/*
 * Binds one activity comment per row: the commenter's nickname, the creation time and the comment
 * text go into fixed text views, and the photo goes into a circular avatar view.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.community.ActCommentListBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.iv.circle.CircleImageView;

import java.util.List;

public class ActCommentAdapter extends BaseQuickAdapter<ActCommentListBean, BaseViewHolder> {
    public ActCommentAdapter(int layoutResId, @Nullable List<ActCommentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActCommentListBean item) {
        helper.setText(R.id.act_comment_item_name, item.getUser_nick_name());
        helper.setText(R.id.act_comment_item_time, item.getCreate_time());
        helper.setText(R.id.act_comment_item_content, item.getComment());

        // The layout must hold a CircleImageView under this id, since the view is used as that
        // type.
        CircleImageView imageView = helper.getView(R.id.act_comment_item_icon);
        // A blank photo URL falls back to the default icon. Setting the icon explicitly matters
        // because a recycled row would otherwise keep the previous commenter's image.
        if (StringUtils.isNotBlank(item.getPhoto())) {
            GlideUtil.showImgImageView(mContext, item.getPhoto(), imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_icon_default);
        }
    }
}

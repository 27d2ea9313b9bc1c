/*
 * Binds one child reply inside a top-level comment on the detail page: avatar, name, text and
 * time, plus the name of the user being answered when the comment has a parent id. The delete view
 * appears only for the stored user's own replies and is tagged with the reply's id. The reply view
 * is tagged with the thread id. Both views use the listener passed down from
 * CoterieInfoCommonAdapter, so the same handler serves both levels.
 */
package com.meltenex.qhzgyz.ui.home.neigh.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.neigh.CoterieInfoCommonBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.iv.circle.CircleImageView;

import java.util.List;

public class CoterieInfoCommonChildAdapter extends BaseQuickAdapter<CoterieInfoCommonBean, BaseViewHolder> {

    private View.OnClickListener mOnClickListener;

    public CoterieInfoCommonChildAdapter(int layoutResId, @Nullable List<CoterieInfoCommonBean> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.mOnClickListener = onClickListener;

    }

    @Override
    protected void convert(BaseViewHolder helper, CoterieInfoCommonBean item) {
        TextView name = helper.getView(R.id.coterie_info_common_item_name);
        TextView empty = helper.getView(R.id.coterie_info_common_item_empty);
        TextView parentName = helper.getView(R.id.coterie_info_common_item_group_name);

        TextView delete = helper.getView(R.id.coterie_info_common_child_item_del);
        // The logged-in user id is re-read on each bind; the delete view shows only when it equals
        // the reply's user id.
        String userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_id", "");
        if (StringUtils.equals(userId, item.getUser_id())) {
            // only the comment's author may delete it
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }
        // The tag and listener are set even when the view is hidden, so the tag always matches the
        // current item.
        delete.setTag(item.getId());
        delete.setOnClickListener(mOnClickListener);

        name.setText(item.getNick_name());
        // The parent-name view and the empty view are toggled together to show or hide the
        // "replying to" name.
        if (item.getParent_comment_id() != null) {
            empty.setVisibility(View.VISIBLE);
            parentName.setVisibility(View.VISIBLE);
            parentName.setText(item.getParent_user_name());
        } else {
            empty.setVisibility(View.GONE);
            parentName.setVisibility(View.GONE);
        }
        helper.setText(R.id.coterie_info_common_item_content, item.getMsg());
        helper.setText(R.id.coterie_info_common_item_time, item.getAdd_time());
        CircleImageView icon = helper.getView(R.id.coterie_info_common_item_icon);
        // The else branch sets the default avatar, replacing an image left by a recycled row.
        if (StringUtils.isNotBlank(item.getPhoto())) {
            GlideUtil.showImgImageView(mContext, item.getPhoto(), icon, R.mipmap.ic_m_default_icon);
        } else {
            icon.setImageResource(R.mipmap.ic_m_default_icon);

        }

        TextView reply = helper.getView(R.id.coterie_info_common_child_item_reply);
        // Same rule as the parent list: a reply uses its parent id, otherwise its own id. For
        // example, id 20 with parent 8 tags 8.
        reply.setTag(item.getParent_comment_id() == null ? item.getId() : item.getParent_comment_id());
        reply.setOnClickListener(mOnClickListener);
    }
}

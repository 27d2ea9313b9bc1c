/*
 * Binds one top-level comment on a detail page: avatar, name, text and time. Its child replies go
 * into a nested CoterieInfoCommonChildAdapter that shares the same click listener. The delete view
 * appears only when the stored user id matches the comment's user id. The delete view's tag holds
 * the comment id and the reply view's tag holds the thread id, so one listener can serve both
 * nesting levels.
 */
package com.meltenex.qhzgyz.ui.home.neigh.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class CoterieInfoCommonAdapter extends BaseQuickAdapter<CoterieInfoCommonBean, BaseViewHolder> {

    /**
     * Shared with every nested child adapter; it distinguishes delete from reply by view and reads
     * the id from the tag.
     */
    private View.OnClickListener mOnClickListener;

    public CoterieInfoCommonAdapter(int layoutResId, @Nullable List<CoterieInfoCommonBean> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoterieInfoCommonBean item) {
        helper.setText(R.id.coterie_info_common_item_name, item.getNick_name());
        helper.setText(R.id.coterie_info_common_item_content, item.getMsg());
        helper.setText(R.id.coterie_info_common_item_time, item.getAdd_time());
        CircleImageView icon = helper.getView(R.id.coterie_info_common_item_icon);
        if (StringUtils.isNotBlank(item.getPhoto())) {
            GlideUtil.showImgImageView(mContext, item.getPhoto(), icon, R.mipmap.ic_m_default_icon);
        } else
            icon.setImageResource(R.mipmap.ic_m_default_icon);

        TextView del = helper.getView(R.id.coterie_info_common_item_del);
        // The stored user id is read from the default shared preferences on every bind, so a
        // change of login shows the next time rows are bound.
        String userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_id", "");
        if (StringUtils.equals(userId, item.getUser_id())) {
            // only the comment's author may delete it
            del.setVisibility(View.VISIBLE);
        } else {
            del.setVisibility(View.GONE);
        }

        TextView msg = helper.getView(R.id.coterie_info_common_item_reply);
        // Thread id: a reply uses its parent id and a top-level comment uses its own id. For
        // example, id 12 with parent 5 tags 5.
        msg.setTag(item.getParent_comment_id() == null ? item.getId() : item.getParent_comment_id());
        del.setTag(item.getId());
        del.setOnClickListener(mOnClickListener);
        msg.setOnClickListener(mOnClickListener);
        RecyclerView rvComments = helper.getView(R.id.rv_coterie_info_common_item);
        rvComments.setLayoutManager(new LinearLayoutManager(mContext));
        // Null children hide the nested list. Otherwise a new child adapter is created on each
        // bind, receiving the same listener so nested delete and reply taps reach the same
        // handler.
        if (item.getChildren() != null) {
            rvComments.setVisibility(View.VISIBLE);
            List<CoterieInfoCommonBean> comments = item.getChildren();
            CoterieInfoCommonChildAdapter commentAdapter = new CoterieInfoCommonChildAdapter(R.layout.coterie_info_common_child_item, comments, mOnClickListener);
            rvComments.setAdapter(commentAdapter);
        } else {
            rvComments.setVisibility(View.GONE);
        }
    }
}

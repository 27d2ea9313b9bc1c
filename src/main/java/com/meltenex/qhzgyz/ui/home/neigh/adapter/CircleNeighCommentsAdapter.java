/*
 * Binds one comment under a post: the commenter's nickname and text, plus the name of the user
 * being answered when the comment is a reply. Taps on its rows are handled by the listener that
 * CircleNeighAdapter sets on it.
 */
package com.meltenex.qhzgyz.ui.home.neigh.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.neigh.CircleNeighCommentBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class CircleNeighCommentsAdapter  extends BaseQuickAdapter<CircleNeighCommentBean, BaseViewHolder> {
    public CircleNeighCommentsAdapter(int layoutResId, @Nullable List<CircleNeighCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleNeighCommentBean item) {
        helper.setText(R.id.circle_neigh_comments_item_nick_name,item.getNick_name());
        helper.setText(R.id.circle_neigh_comments_item_content,item.getMsg());
        TextView empty = helper.getView(R.id.circle_neigh_comments_item_empty);
        TextView parentNickName = helper.getView(R.id.circle_neigh_comments_item_parent_name);
        // A non-null parent id marks a reply. The parent-name view and the empty view are shown
        // together and hidden together, so a recycled row does not keep a stale reply label.
        if (item.getParent_comment_id()!=null){
            parentNickName.setText(item.getParent_user_name());
            parentNickName.setVisibility(View.VISIBLE);
            empty.setVisibility(View.VISIBLE);
        }else{
            parentNickName.setVisibility(View.GONE);
            empty.setVisibility(View.GONE);
        }
    }
}

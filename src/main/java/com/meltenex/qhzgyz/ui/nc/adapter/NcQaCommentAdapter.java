/*
 * Binds replies to a question into rows. Each row shows who wrote the reply and, for a nested
 * reply, whom it answers. The item's pid decides between the two layouts of the name line. Both
 * branches set visibility explicitly because row views are reused.
 */
package com.meltenex.qhzgyz.ui.nc.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.nc.NcQaCommentBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

public class NcQaCommentAdapter extends BaseQuickAdapter<NcQaCommentBean, BaseViewHolder> {

    public NcQaCommentAdapter(int layoutResId, @Nullable List<NcQaCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NcQaCommentBean item) {

        TextView text = holder.getView(R.id.nc_qa_comment_item_replay_txt);
        TextView text2 = holder.getView(R.id.nc_qa_comment_item_parent_name);
        TextView nameTxt = holder.getView(R.id.nc_qa_comment_item_name);
        holder.setText(R.id.nc_qa_comment_item_content,item.getReply_content());
        // pid "0" hides the reply marker and the parent name and puts the colon after the author,
        // for example "Alice :". Any other pid shows "Alice", then the reply marker, then "Bob :".
        if (StringUtils.equals("0",item.getPid())){
            text.setVisibility(View.GONE);
            text2.setVisibility(View.GONE);
            nameTxt.setText(item.getUser_name() + " :");
        } else {
            text.setVisibility(View.VISIBLE);
            text2.setVisibility(View.VISIBLE);
            // The colon moves to the parent name here, so the name line ends with a colon in
            // either case.
            nameTxt.setText(item.getUser_name());
            text2.setText(item.getParent_nick_name() + " :");
        }

    }
}

/*
 * Shows a feedback entry's creation time, content and reply text in one list row.
 */
package com.meltenex.qhzgyz.ui.home.me.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.me.feed.MyIdeaBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class MyIdeaAdapter extends BaseQuickAdapter<MyIdeaBean, BaseViewHolder> {

    public MyIdeaAdapter(int layoutResId, @Nullable List<MyIdeaBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyIdeaBean item) {
        helper.setText(R.id.my_idea_item_time, item.getCreated_at());
        helper.setText(R.id.my_idea_item_content, item.getIdea_content());
        helper.setText(R.id.my_idea_item_reply, item.getIdea_reply());

    }
}

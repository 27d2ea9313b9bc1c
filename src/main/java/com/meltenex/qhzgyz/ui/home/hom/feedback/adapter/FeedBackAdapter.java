/*
 * Fills each list row with a FeedBackBean's start date and title. The row layout passed to the
 * constructor must contain both text view ids used in convert.
 */
package com.meltenex.qhzgyz.ui.home.hom.feedback.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.feedback.FeedBackBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class FeedBackAdapter extends BaseQuickAdapter<FeedBackBean, BaseViewHolder> {

    public FeedBackAdapter(int layoutResId, @Nullable List<FeedBackBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackBean item) {
        helper.setText(R.id.feed_back_item_time, item.getStart_date());
        helper.setText(R.id.feed_back_item_name, item.getTitle());
    }
}

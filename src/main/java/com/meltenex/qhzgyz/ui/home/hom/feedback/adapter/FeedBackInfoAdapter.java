/*
 * Shows each feedback question as a numbered row with four rating text views, and selects the one
 * that matches the item's evaluate value. All four views in every row share the single click
 * listener given to the constructor. Each view is tagged with its row position, so the listener
 * can read the tag to find the question and use the view itself to find the chosen rating. The
 * adapter never changes evaluate itself, so whoever owns the listener must update the data and
 * refresh the list.
 */
package com.meltenex.qhzgyz.ui.home.hom.feedback.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.feedback.FeedBackQuestionBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class FeedBackInfoAdapter extends BaseQuickAdapter<FeedBackQuestionBean, BaseViewHolder> {

    private View.OnClickListener mOnClickListener;

    /**
     * 意见反馈详情
     * @param layoutResId
     * @param data
     */
    public FeedBackInfoAdapter(int layoutResId, @Nullable List<FeedBackQuestionBean> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        mOnClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackQuestionBean item) {
        // The question number is the adapter position plus one, e.g. position 0 shows "1、"
        // followed by the name.
        helper.setText(R.id.feed_back_info_item_name, (helper.getAdapterPosition() + 1) + "、" + item.getName());
        TextView mTvOne = (TextView) helper.getView(R.id.feed_back_info_item_one);
        TextView mTvTwo = (TextView) helper.getView(R.id.feed_back_info_item_two);
        TextView mTvThree = (TextView) helper.getView(R.id.feed_back_info_item_three);
        TextView mTvFour = (TextView) helper.getView(R.id.feed_back_info_item_four);

        // Only the exact strings "1" to "4" select a view. null or any other value clears all
        // four, which also removes any selection left over on a recycled row.
        if ("1".equals(item.getEvaluate())) {
            mTvOne.setSelected(true);
            mTvTwo.setSelected(false);
            mTvThree.setSelected(false);
            mTvFour.setSelected(false);
        } else if ("2".equals(item.getEvaluate())) {
            mTvOne.setSelected(false);
            mTvTwo.setSelected(true);
            mTvThree.setSelected(false);
            mTvFour.setSelected(false);
        } else if ("3".equals(item.getEvaluate())) {
            mTvOne.setSelected(false);
            mTvTwo.setSelected(false);
            mTvThree.setSelected(true);
            mTvFour.setSelected(false);
        } else if ("4".equals(item.getEvaluate())) {
            mTvOne.setSelected(false);
            mTvTwo.setSelected(false);
            mTvThree.setSelected(false);
            mTvFour.setSelected(true);
        } else {
            mTvOne.setSelected(false);
            mTvTwo.setSelected(false);
            mTvThree.setSelected(false);
            mTvFour.setSelected(false);
        }

        // The tag is set again on every bind because recycled views move between positions.
        mTvOne.setTag(helper.getAdapterPosition());
        mTvTwo.setTag(helper.getAdapterPosition());
        mTvThree.setTag(helper.getAdapterPosition());
        mTvFour.setTag(helper.getAdapterPosition());

        mTvOne.setOnClickListener(mOnClickListener);
        mTvTwo.setOnClickListener(mOnClickListener);
        mTvThree.setOnClickListener(mOnClickListener);
        mTvFour.setOnClickListener(mOnClickListener);
    }
}

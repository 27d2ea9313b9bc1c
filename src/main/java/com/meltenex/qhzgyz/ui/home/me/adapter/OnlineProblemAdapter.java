/*
 * Shows each consultation question with its creation time in a list of online problems.
 */
package com.meltenex.qhzgyz.ui.home.me.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.me.OnlineProblemBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class OnlineProblemAdapter extends BaseQuickAdapter<OnlineProblemBean, BaseViewHolder> {

    public OnlineProblemAdapter(int layoutResId, @Nullable List<OnlineProblemBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OnlineProblemBean item) {
        helper.setText(R.id.online_problem_item_title, item.getConsult_issue());
        helper.setText(R.id.online_problem_item_time, item.getCreated_at());
    }
}

/*
 * Lists the questions of an open vote for answering. Each row shows the question title and a
 * single- or multiple-choice label, then hosts a vertical inner list driven by
 * PartyVoteChildAdapter. The question's type is passed to that child adapter, which uses it to
 * decide whether picking an answer clears the others.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.party.PartyVoteAnswerBean;
import com.meltenex.qhzgyz.bean.party.PartyVoteQuestionBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

/**
 * 党员投票问题适配器
 */

public class PartyVoteQuestionAdapter extends BaseQuickAdapter<PartyVoteQuestionBean, BaseViewHolder> {
    public PartyVoteQuestionAdapter(int layoutResId, @Nullable List<PartyVoteQuestionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyVoteQuestionBean item) {
        helper.setText(R.id.party_vote_question_item_name, item.getTitle());
        //type:1单选 其他多选
        helper.setText(R.id.party_vote_question_item_type, StringUtils.equals("1", item.getType()) ? "(单选)" : "(多选)");

        // Without answers the inner list is left empty.
        RecyclerView rv = helper.getView(R.id.party_vote_question_item_rv);
        if(item.getAnswer()!=null){
            List<PartyVoteAnswerBean> answerBeans = item.getAnswer();

            rv.setLayoutManager(new LinearLayoutManager(mContext));

            // The answer list is passed by reference and stored as is, so the child adapter's
            // check marks are written into this question's own answer beans.
            rv.setAdapter(new PartyVoteChildAdapter(answerBeans, mContext, item.getType()));
        }else{
            rv.setAdapter(null);
        }
    }
}

/*
 * Shows the results of a vote, one row per question. Each row shows the question title and a
 * single- or multiple-choice label, then fills an inner two-column grid with the question's
 * answers. Each answer cell shows its name, voter count, percentage text, a progress bar and an
 * image. The cell's name and container are marked selected when its checked field equals "1".
 */
package com.meltenex.qhzgyz.ui.home.hom.party.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.party.PartyVoteAnswerBean;
import com.meltenex.qhzgyz.bean.party.PartyVoteQuestionBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

/**
 * 党员投票详细信息适配器
 */
public class PartyVoteInfoAdapter extends BaseQuickAdapter<PartyVoteQuestionBean, BaseViewHolder> {
    public PartyVoteInfoAdapter(int layoutResId, @Nullable List<PartyVoteQuestionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyVoteQuestionBean item) {
        helper.setText(R.id.party_vote_question_item_name, item.getTitle());
        //type:1单选 其他多选
        helper.setText(R.id.party_vote_question_item_type, StringUtils.equals("1", item.getType()) ? "(单选)" : "(多选)");

        // A null answer list leaves the inner RecyclerView empty.
        RecyclerView rv = helper.getView(R.id.party_vote_question_item_rv);
        if (item.getAnswer() != null) {
            List<PartyVoteAnswerBean> answerBeans = item.getAnswer();

            // A new layout manager and a new inner adapter are built on every bind, so a recycled
            // row takes this question's answers rather than keeping the previous ones.
            rv.setLayoutManager(new GridLayoutManager(mContext, 2));

            rv.setAdapter(new BaseQuickAdapter<PartyVoteAnswerBean, BaseViewHolder>(R.layout.party_vote_show_child, answerBeans) {
                @Override
                protected void convert(BaseViewHolder helper, PartyVoteAnswerBean item) {
                    TextView tv_name = helper.getView(R.id.party_vote_show_child_name);
                    LinearLayout ll_item = helper.getView(R.id.ll_party_vote_show_child);
                    ImageView iv = helper.getView(R.id.party_vote_show_child_icon);
                    ProgressBar pb = helper.getView(R.id.pb_vote_show_child);
                    // The maximum is 100 so the percentage can be used directly as progress. For
                    // example, a percentage of "40" fills the bar to 40 of 100 and shows as "(40 %
                    // )".
                    pb.setMax(100);
                    tv_name.setText(item.getName());
                    // Both the name and its container are set in each branch, so a recycled cell
                    // never keeps a stale highlight.
                    if (StringUtils.equals("1", item.getChecked())) {
                        tv_name.setSelected(true);
                        ll_item.setSelected(true);
                    } else {
                        tv_name.setSelected(false);
                        ll_item.setSelected(false);
                    }

                    helper.setText(R.id.party_vote_show_child_person_sum, item.getPerson_sum());
                    helper.setText(R.id.party_vote_show_child_percentage, "(" + item.getPercentage() + " % )");
                    // The percentage text is parsed to an int, with 0 given as the parser's
                    // default. The label and the bar therefore share one source value.
                    pb.setProgress(com.xuexiang.xutil.common.StringUtils.toInt(item.getPercentage(), 0));

                    GlideUtil.showImgImageViewNotNull(mContext, item.getImage_url(), iv, R.mipmap.ic_v_default);

                }
            });
        } else {
            // Clearing the adapter stops a recycled row from showing the answers of the question
            // it held before.
            rv.setAdapter(null);
        }
    }
}

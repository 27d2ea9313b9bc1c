/*
 * Binds each vote to a list row with three text views: its theme, its start date and the number of
 * people who joined. No formatting or fallback is applied, so each value appears exactly as the
 * bean returns it.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.party.PartyVoteBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

/**
 * 党员投票列表适配器
 */

public class PartyVoteAdapter extends BaseQuickAdapter<PartyVoteBean, BaseViewHolder> {
    public PartyVoteAdapter(int layoutResId, @Nullable List<PartyVoteBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyVoteBean item) {
        helper.setText(R.id.party_vote_item_name, item.getTheme());
        helper.setText(R.id.party_vote_item_time, item.getStart_date());
        helper.setText(R.id.party_vote_item_num, item.getJoin_preson_num());
    }
}

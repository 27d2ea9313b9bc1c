/*
 * Shows each party-dues entry as a row containing only its name. The adapter keeps no state of its
 * own beyond what BaseQuickAdapter holds.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.party.PartyPayListBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

/**
 *党费列表适配器
 */

public class PartyPayListAdapter extends BaseQuickAdapter<PartyPayListBean,BaseViewHolder> {
    public PartyPayListAdapter(int layoutResId, @Nullable List<PartyPayListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyPayListBean item) {
        // No other field of the bean is displayed, so rows differ only by this text.
        helper.setText(R.id.party_pay_list_item_name,item.getParty_dues_name());
    }
}

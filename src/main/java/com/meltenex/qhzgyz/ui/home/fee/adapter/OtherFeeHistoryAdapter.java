/*
 * Fills other-fee history rows by copying each bean's name, creation time and amount into the
 * row's three text views, with no branching.
 */
package com.meltenex.qhzgyz.ui.home.fee.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.fee.OtherFeeHistoryBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class OtherFeeHistoryAdapter extends BaseQuickAdapter<OtherFeeHistoryBean, BaseViewHolder> {

    public OtherFeeHistoryAdapter(int layoutResId, @Nullable List<OtherFeeHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherFeeHistoryBean item) {
        // The values are shown exactly as the bean returns them; any date or amount formatting has
        // to happen before they reach this adapter.
        helper.setText(R.id.other_fee_history_item_name, item.getName());
        helper.setText(R.id.other_fee_history_item_time, item.getCreated_at());
        helper.setText(R.id.other_fee_history_item_amount, item.getAmount());
    }
}

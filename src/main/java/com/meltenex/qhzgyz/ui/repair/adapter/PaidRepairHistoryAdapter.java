/*
 * Binds each paid repair history record to a list row. Title, building address and start time are
 * always shown, and a status badge with its text is shown for every task status except "3", where
 * the badge is hidden.
 */
package com.meltenex.qhzgyz.ui.repair.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.repair.PaidRepairHistoryBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

public class PaidRepairHistoryAdapter extends BaseQuickAdapter<PaidRepairHistoryBean, BaseViewHolder> {


    public PaidRepairHistoryAdapter(int layoutResId, @Nullable List<PaidRepairHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaidRepairHistoryBean item) {
        RoundTextView tvStatus = helper.getView(R.id.tv_paid_history_item_status);
        helper.setText(R.id.tv_paid_history_item_title, item.getTask_title())
                .setText(R.id.tv_paid_history_item_building_address, item.getBuilding_address())
                .setText(R.id.tv_paid_history_item_time, item.getStart_time());
        // Both branches set visibility because rows are reused: a badge hidden for a status "3"
        // row must be made visible again when the row later shows another record.
        if (StringUtils.equals("3", item.getTask_status())) {
            tvStatus.setVisibility(View.GONE);
        } else {
            tvStatus.setText(item.getStatus_text());
            tvStatus.setVisibility(View.VISIBLE);
        }
    }
}

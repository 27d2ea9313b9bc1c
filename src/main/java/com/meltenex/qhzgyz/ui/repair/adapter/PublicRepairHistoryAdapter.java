/*
 * Binds each public repair history record to a list row. It writes the start time into
 * tv_repair_history_item_phone and writes the title, and it shows the status text except when the
 * task status is "3".
 */
package com.meltenex.qhzgyz.ui.repair.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.repair.PublicRepairHistoryListBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

public class PublicRepairHistoryAdapter extends BaseQuickAdapter<PublicRepairHistoryListBean, BaseViewHolder> {

    public PublicRepairHistoryAdapter(int layoutResId, @Nullable List<PublicRepairHistoryListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PublicRepairHistoryListBean item) {
        TextView tvStatusText = helper.getView(R.id.tv_repair_history_item_task_status);
        // Visibility is set in both branches because recycled rows keep whatever state the
        // previous record left, so a hidden status view must be shown again.
        if (StringUtils.equals("3", item.getTask_status())) {
            tvStatusText.setVisibility(View.GONE);
        } else {
            tvStatusText.setText(item.getStatus_text());
            tvStatusText.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_repair_history_item_phone, item.getStart_time());
        helper.setText(R.id.tv_repair_history_item_title, item.getTask_title());
    }

}

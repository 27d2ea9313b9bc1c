/*
 * Read-only list of a paid job's service lines: index, service name, quantity, unit and price. The
 * edit control is always passed false through setGone.
 */
package com.meltenex.qhzgyz.ui.job.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.job.PaidJobProjectFrom;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class PaidJobProjectAdapter extends BaseQuickAdapter<PaidJobProjectFrom, BaseViewHolder> {

    public PaidJobProjectAdapter(int layoutResId, @Nullable List<PaidJobProjectFrom> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaidJobProjectFrom item) {
        // The index is one-based from the adapter position: position 0 shows "1". Concatenating
        // with "" turns the int into text.
        helper.setText(R.id.paid_job_project_item_index, "" + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.paid_job_project_item_name, item.getService_name());
        // The quantity is concatenated to "" so setText receives text.
        helper.setText(R.id.paid_job_project_item_number, "" + item.getNumber());
        helper.setText(R.id.paid_job_project_item_unit, item.getService_unit_name());
        helper.setText(R.id.paid_job_project_item_price, item.getService_price());
        // Gets the same false value that the form adapter uses when not in edit mode.
        helper.setGone(R.id.paid_job_project_item_edit, false);
    }
}

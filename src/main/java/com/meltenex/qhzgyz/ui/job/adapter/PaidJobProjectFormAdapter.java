/*
 * Shows the same rows as the read-only project adapter. The visibility of the edit control follows
 * isEdit, and the edit control is registered with the adapter's click handling.
 */
package com.meltenex.qhzgyz.ui.job.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.job.PaidJobProjectFrom;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class PaidJobProjectFormAdapter extends BaseQuickAdapter<PaidJobProjectFrom, BaseViewHolder> {
    /**
     * Read only in convert, so changing it through setEdit redraws nothing until the caller
     * notifies the adapter.
     */
    private boolean isEdit = false;

    public PaidJobProjectFormAdapter(int layoutResId, @Nullable List<PaidJobProjectFrom> data) {
        super(layoutResId, data);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaidJobProjectFrom item) {
        helper.setText(R.id.paid_job_project_item_index, "" + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.paid_job_project_item_name, item.getService_name());
        helper.setText(R.id.paid_job_project_item_number, "" + item.getNumber());
        helper.setText(R.id.paid_job_project_item_unit, item.getService_unit_name());
        helper.setText(R.id.paid_job_project_item_price, item.getService_price());
        // The edit view is registered for clicks on every bind, whatever the value of isEdit.
        helper.addOnClickListener(R.id.paid_job_project_item_edit);
        if (isEdit) {
            helper.setGone(R.id.paid_job_project_item_edit, true);
        } else {
            helper.setGone(R.id.paid_job_project_item_edit, false);
        }
    }
}

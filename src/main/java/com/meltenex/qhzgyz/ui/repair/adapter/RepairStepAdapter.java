/*
 * Draws a vertical list of repair progress steps. Each row shows its content and creation time,
 * the first row is marked selected with green text, and the last row hides its bottom connector
 * line.
 */
package com.meltenex.qhzgyz.ui.repair.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.repair.RepairStepBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class RepairStepAdapter extends BaseQuickAdapter<RepairStepBean, BaseViewHolder> {

    public RepairStepAdapter(int layoutResId, @Nullable List<RepairStepBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairStepBean item) {
        String color;
        ImageView ivIs = helper.getView(R.id.iv_task_step_item);
        TextView tvContent = helper.getView(R.id.tv_task_step_item_content);
        tvContent.setText(item.getContent());
        TextView tvBotLine = helper.getView(R.id.tv_task_step_item_bot_line);

        helper.setText(R.id.tv_task_step_item_time, item.getCreated_at());
        // Position 0 is the highlighted step. Every other row is reset to unselected grey so that
        // a recycled row does not keep the highlight.
        if (helper.getAdapterPosition() == 0) {
            ivIs.setSelected(true);
            color = "#88C947";
        } else {
            ivIs.setSelected(false);
            color = "#333333";
        }
        tvContent.setTextColor(Color.parseColor(color));

        // INVISIBLE keeps the line's space, so rows stay the same height. With three steps only
        // position 2 hides the line, and a single step is both green and without a line.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            tvBotLine.setVisibility(View.INVISIBLE);
        } else {
            tvBotLine.setVisibility(View.VISIBLE);
        }
    }


}

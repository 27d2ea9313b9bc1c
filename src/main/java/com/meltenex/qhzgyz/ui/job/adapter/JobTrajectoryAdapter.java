/*
 * Draws a vertical timeline. Each row shows the content and creation time, with connector lines
 * above and below a dot icon.
 */
package com.meltenex.qhzgyz.ui.job.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.job.JobTrajectoryBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class JobTrajectoryAdapter extends BaseQuickAdapter<JobTrajectoryBean, BaseViewHolder> {
    public JobTrajectoryAdapter(int layoutResId, @Nullable List<JobTrajectoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobTrajectoryBean item) {
        TextView topLin = helper.getView(R.id.job_trajectory_item_top_lin);
        TextView botLin = helper.getView(R.id.job_trajectory_item_bot_lin);
        ImageView iv = helper.getView(R.id.iv_job_trajectory_item);

        helper.setText(R.id.job_trajectory_item_content, item.getContent());
        helper.setText(R.id.job_trajectory_item_time, item.getCreated_at());

        // The first row gets a selected icon and no line above it. Other rows reset both values,
        // which matters when a recycled view moves to another position.
        if (helper.getAdapterPosition() == 0) {
            iv.setSelected(true);
            topLin.setVisibility(View.INVISIBLE);
        } else {
            iv.setSelected(false);
            topLin.setVisibility(View.VISIBLE);

        }
        // The last row hides its lower line. With one item both lines are hidden: size 1 and
        // position 0 match both checks.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            botLin.setVisibility(View.INVISIBLE);
        } else {
            botLin.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Binds paid job rows: title, type name, add time, an optional image, and a status label. The
 * status label's right margin depends on whether the image is shown. The status code selects both
 * the label's color and whether the label is visible.
 */
package com.meltenex.qhzgyz.ui.job.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.xuexiang.xutil.display.DensityUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.job.PaidJobBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

public class PaidJobAdapter extends BaseQuickAdapter<PaidJobBean, BaseViewHolder> {
    public PaidJobAdapter(int layoutResId, @Nullable List<PaidJobBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaidJobBean item) {
        helper.setText(R.id.paid_job_history_item_title, item.getTitle());
        helper.setText(R.id.paid_job_history_item_owner_name, item.getType_name());
        helper.setText(R.id.paid_job_history_item_time, item.getAdd_time());

        RoundTextView status = helper.getView(R.id.paid_job_history_item_status);
        ShapedImageView icon = helper.getView(R.id.paid_job_history_item_icon);
        // The params are changed in place and then set back on the view. The cast assumes the
        // status label sits in a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) status.getLayoutParams();
        if (StringUtils.isNotBlank(item.getImage_url())) {
            icon.setVisibility(View.VISIBLE);
            // Margins are converted from dp to pixels: 10dp when the image is shown and 70dp when
            // it is hidden.
            lp.rightMargin = DensityUtils.dip2px(10);
            GlideUtil.showImgImageViewNotNull(mContext, item.getImage_url(), icon, R.mipmap.ic_v_default);
        } else {
            lp.rightMargin = DensityUtils.dip2px(70);
            icon.setVisibility(View.GONE);
            // Resets the hidden image to the default picture so a recycled row does not keep a
            // previous item's image.
            icon.setImageResource(R.mipmap.ic_v_default);
        }
        status.setLayoutParams(lp);

        // Code "2" and any unmatched code, including null, both end up as "#999999".
        int color = Color.parseColor("#999999");
        if ("1".equals(item.getStatus())) {
            color = Color.parseColor("#37CCF7");
        } else if ("2".equals(item.getStatus())) {
            color = Color.parseColor("#999999");
        } else if ("3".equals(item.getStatus())) {
            color = Color.parseColor("#88C947");
        } else if ("4".equals(item.getStatus())) {
            color = Color.parseColor("#FFFFFF");
        } else if ("5".equals(item.getStatus())) {
            color = Color.parseColor("#FFA93A");
        }

        // Code "4" hides the label with INVISIBLE rather than GONE, so the label keeps its space
        // and the row layout does not shift.
        if ("4".equals(item.getStatus())) {
            status.setVisibility(View.INVISIBLE);
        } else {
            status.setVisibility(View.VISIBLE);
        }

        status.setText(item.getStatus_text());
        status.getDelegate().setStrokeColor(color);
        status.setTextColor(color);

    }
}

/*
 * Binds unpaid job rows: title, type name, add time, an optional image, and a cancel control. The
 * cancel control's right margin depends on whether the image is shown. Taps on cancel go through
 * the adapter's click handling, so the screen that owns the adapter acts on them.
 */
package com.meltenex.qhzgyz.ui.job.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xutil.display.DensityUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.job.PaidJobBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

public class PaidJobWaitPayAdapter extends BaseQuickAdapter<PaidJobBean, BaseViewHolder> {
    public PaidJobWaitPayAdapter(int layoutResId, @Nullable List<PaidJobBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaidJobBean item) {
        helper.setText(R.id.paid_job_wait_pay_item_title, item.getTitle());
        helper.setText(R.id.paid_job_wait_pay_item_owner_name, item.getType_name());
        helper.setText(R.id.paid_job_wait_pay_item_time, item.getAdd_time());

        TextView cancel = helper.getView(R.id.paid_job_wait_pay_item_cancel);
        ShapedImageView icon = helper.getView(R.id.paid_job_wait_pay_item_icon);
        // The params are changed in place and set back on the view. The cast assumes the cancel
        // view sits in a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cancel.getLayoutParams();
        if (StringUtils.isNotBlank(item.getImage_url())) {
            icon.setVisibility(View.VISIBLE);
            // Margins are converted from dp to pixels: 10dp when the image is shown and 70dp when
            // it is hidden.
            lp.rightMargin = DensityUtils.dip2px(10);
            GlideUtil.showImgImageViewNotNull(mContext, item.getImage_url(), icon, R.mipmap.ic_v_default);
        } else {
            lp.rightMargin = DensityUtils.dip2px(70);
            icon.setVisibility(View.GONE);
            // Resets the hidden image so a recycled row does not keep a previous item's picture.
            icon.setImageResource(R.mipmap.ic_v_default);
        }
        cancel.setLayoutParams(lp);
        // Registered again on every bind because the holder may belong to a different item each
        // time.
        helper.addOnClickListener(R.id.paid_job_wait_pay_item_cancel);
    }
}

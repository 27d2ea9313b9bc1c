/*
 * Binds vote results to list rows. Each row shows the candidate's photo, name, a percentage label
 * and a progress bar. The item's integer percentage drives both the label and the bar, so the two
 * always show the same number.
 */
package com.meltenex.qhzgyz.ui.nc.adapter;

import android.support.annotation.Nullable;
import android.widget.ProgressBar;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.nc.CommitteePersonnelBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

public class CommitteeVotedAdapter extends BaseQuickAdapter<CommitteePersonnelBean, BaseViewHolder> {

    public CommitteeVotedAdapter(int layoutResId, @Nullable List<CommitteePersonnelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommitteePersonnelBean item) {

        ShapedImageView image = holder.getView(R.id.committee_voted_item_icon);
        ProgressBar progress = holder.getView(R.id.bp_commission_voted_item);
        GlideUtil.showImgImageViewNotNull(mContext, item.getPhoto(),image, R.mipmap.ic_m_default_icon);
        holder.setText(R.id.committee_voted_item_name,item.getUser_name());
        // For example, a percentage of 37 gives the text "37%".
        holder.setText(R.id.committee_voted_item_percentage,item.getVote_percentage_Int()+"%");
        // The value is measured against the bar's max, which comes from its layout.
        progress.setProgress(item.getVote_percentage_Int());

    }
}

/*
 * Binds report projects to rows showing a title, a slogan and a photo. Three action views are
 * registered as child click targets, so one listener receives taps on any of them and tells them
 * apart by view id.
 */
package com.meltenex.qhzgyz.ui.nc.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.nc.NcReportProjectBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

public class NcReportProjectAdapter extends BaseQuickAdapter<NcReportProjectBean, BaseViewHolder> {

    public NcReportProjectAdapter(int layoutResId, @Nullable List<NcReportProjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NcReportProjectBean item) {
        holder.setText(R.id.nc_report_project_item_title,item.getTitle());
        holder.setText(R.id.nc_report_project_item_slogan,item.getSlogan());
        ShapedImageView image = holder.getView(R.id.nc_report_project_item_icon);
        // Unlike other adapters here, the image is always visible and always loaded.
        GlideUtil.showImgImageViewNotNull(mContext, item.getPhoto(),image, R.mipmap.ic_v_default);
        // The calls can be chained because addOnClickListener returns the holder. All three ids go
        // to the same item-child listener.
        holder.addOnClickListener(R.id.nc_report_project_item_online)
                .addOnClickListener(R.id.nc_report_project_item_phone)
                .addOnClickListener(R.id.nc_report_project_item_explain);
    }
}

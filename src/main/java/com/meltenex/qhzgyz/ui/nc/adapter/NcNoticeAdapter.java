/*
 * Binds notices to rows showing an optional image, a title, a creation time and an author line.
 * The image view is shown or hidden depending on whether the notice has an image path.
 */
package com.meltenex.qhzgyz.ui.nc.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.nc.NcNoticeBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

public class NcNoticeAdapter extends BaseQuickAdapter<NcNoticeBean, BaseViewHolder> {

    public NcNoticeAdapter(int layoutResId, @Nullable List<NcNoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NcNoticeBean item) {

        ShapedImageView image = holder.getView(R.id.nc_notice_item_icon);
        // Visibility is set before the load. The load below is still issued for a blank path, but
        // the view stays GONE in that case.
        image.setVisibility(StringUtils.isNotBlank(item.getImg_path()) ? View.VISIBLE : View.GONE);
        GlideUtil.showImgImageViewNotNull(mContext, item.getImg_path(),image, R.mipmap.ic_v_default);
        holder.setText(R.id.nc_notice_item_title,item.getTitle());
        holder.setText(R.id.nc_notice_item_time,item.getCreated_at());
        // The author text gets a fixed prefix, so a null author shows the prefix followed by
        // "null".
        holder.setText(R.id.nc_notice_item_author,"作者: " + item.getAuthor());
    }
}

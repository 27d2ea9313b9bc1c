/*
 * Binds service entries to rows. It reuses the notice bean and the same image, title, time and
 * author binding as the notice list. It also adds a round tag whose text and color depend on the
 * item's type. The tag's text color and outline share one color so the tag reads as a single
 * outlined label.
 */
package com.meltenex.qhzgyz.ui.nc.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.nc.NcNoticeBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

public class NcServiceAdapter extends BaseQuickAdapter<NcNoticeBean, BaseViewHolder> {

    public NcServiceAdapter(int layoutResId, @Nullable List<NcNoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NcNoticeBean item) {

        ShapedImageView image = holder.getView(R.id.nc_service_item_icon);
        // As in the notice adapter, a blank path only hides the view; the load call below still
        // runs.
        image.setVisibility(StringUtils.isNotBlank(item.getImg_path()) ? View.VISIBLE : View.GONE);
        GlideUtil.showImgImageViewNotNull(mContext, item.getImg_path(),image, R.mipmap.ic_v_default);
        holder.setText(R.id.nc_service_item_title,item.getTitle());
        holder.setText(R.id.nc_service_item_time,item.getCreated_at());
        holder.setText(R.id.nc_service_item_author,"作者: " + item.getAuthor());

        int color;
        String textContent;
        RoundTextView type = holder.getView(R.id.nc_service_item_type);
        // Only type "1" takes this branch. Any other value, including null, falls through to the
        // second label.
        if (StringUtils.equals("1",item.getType())){ //政策信息
            color = Color.parseColor("#E64C44");
            textContent = "政策信息";
        } else { //办事指南
            color = Color.parseColor("#5199DC");
            textContent = "办事指南";
        }
        type.setText(textContent);
        type.setTextColor(color);
        // The stroke is set through the view's delegate, not directly on the view.
        type.getDelegate().setStrokeColor(color);
    }
}

/*
 * Binds question posts to rows showing an optional photo, a title, an author line, a time line and
 * an urgent indicator. The photo is loaded only when a path exists. The indicator reflects the
 * post's status through the image view's selected state.
 */
package com.meltenex.qhzgyz.ui.nc.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.nc.NcQaBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

public class NcQaAdapter extends BaseQuickAdapter<NcQaBean, BaseViewHolder> {

    public NcQaAdapter(int layoutResId, @Nullable List<NcQaBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NcQaBean item) {

        ShapedImageView image = holder.getView(R.id.nc_qa_item_icon);
        // Unlike the notice adapter, the image is loaded only when the path is non-blank.
        // Otherwise the view is just hidden.
        if (StringUtils.isNotBlank(item.getPhoto())){
            image.setVisibility(View.VISIBLE);
            GlideUtil.showImgImageViewNotNull(mContext,item.getPhoto(),image, R.mipmap.ic_v_default);
        } else {
            image.setVisibility(View.GONE);
        }
        // The title, author and time are set on every bind because row views are reused.
        holder.setText(R.id.nc_qa_item_title,item.getTitle());
        holder.setText(R.id.nc_qa_item_author,"作者 : " + item.getUser_name());
        holder.setText(R.id.nc_qa_item_time,"时间 : " + item.getCreated_at());

        ImageView img = holder.getView(R.id.nc_qa_item_urgent);
        // Selected is true only for status exactly "2". Any other value, including null, clears
        // it, so a reused row never keeps a stale selection.
        img.setSelected(StringUtils.equals("2",item.getStatus()));
    }
}

/*
 * Binds the user's own reports to rows whose layout depends on the item's type. Every row gets the
 * content, a category line, a creation time and a reply badge. After that, a switch on the row's
 * view type adds nothing for type 0, one image for type 1, and a nine-grid of images for type 2.
 * The photo list is read once and shared by the type 1 and type 2 branches.
 */
package com.meltenex.qhzgyz.ui.nc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.nc.NcMeReportBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseMultiItemQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.nine.NineGridImageView;
import com.meltenex.qhzgyz.widght.nine.NineGridImageViewAdapter;

import java.util.List;

public class NcMeReportAdapter extends BaseMultiItemQuickAdapter<NcMeReportBean, BaseViewHolder> {
    /**
     * The three addItemType calls map view type 0 to the text-only layout, 1 to the single-image
     * layout and 2 to the multi-image layout. Each item must report one of these types to get a
     * layout.
     */
    public NcMeReportAdapter( List<NcMeReportBean> data) {
        super(data);
        addItemType(0, R.layout.nc_me_report_txt_item);
        addItemType(1, R.layout.nc_me_report_single_item);
        addItemType(2, R.layout.nc_me_report_more_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, NcMeReportBean item) {
        holder.setText(R.id.nc_me_report_item_title, item.getContent());
        holder.setText(R.id.nc_me_report_item_author, "类型: " + item.getItem_name());
        holder.setText(R.id.nc_me_report_item_time, item.getCreated_at());
        List<String> photo = item.getPhoto();

        int color = 0;
        // Only is_report 0 counts as unreplied. Any other value, for example 1 or 2, takes the
        // replied branch.
        if (item.getIs_report()==0){
            holder.getView(R.id.huifu).setBackgroundResource(R.drawable.shape_redborder);
            holder.setText(R.id.huifu, "未回复");
            color=Color.parseColor("#ff3e43");
        }else {
            holder.setText(R.id.huifu, "已回复");
            holder.getView(R.id.huifu).setBackgroundResource(R.drawable.shape_greenborder);
            color=Color.parseColor("#0ACA4D");

        }
        // Both branches only pick the color, so a single call here applies it.
        holder.setTextColor(R.id.huifu, color);
        switch (holder.getItemViewType()) {
            case 1:
                ShapedImageView single = holder.getView(R.id.nc_me_report_single_item_icon);
                // An empty list in a type-1 row shows the default image instead of loading a URL.
                if (photo.size()>0){
                    // Only the first photo is shown, even if the list holds more.
                    GlideUtil.showImgImageViewNotNull(mContext, item.getPhoto().get(0),single, R.mipmap.ic_v_default);
                } else {
                    single.setImageResource(R.mipmap.ic_v_default);
                }

                break;
            //图片区
            case 2:

                NineGridImageView nine = holder.getView(R.id.nc_me_report_more_item_nine);
                // A fresh grid adapter is created on every bind. Each cell loads its URL with the
                // default image passed alongside.
                nine.setAdapter(new NineGridImageViewAdapter<String>() {
                    @Override
                    protected void onDisplayImage(Context context, ImageView imageView, String s) {
                        GlideUtil.showImgImageViewNotNull(mContext, s,imageView, R.mipmap.ic_v_default);
                    }
                });
                // Hands the whole photo list to the grid, which draws each entry through the
                // adapter set just above.
                nine.setImagesData(photo);
                break;

                // Type 0 rows have no image view, so only the shared fields above are bound.
                default:
        }

    }
}

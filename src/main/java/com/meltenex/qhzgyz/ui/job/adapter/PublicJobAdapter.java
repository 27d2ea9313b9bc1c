/*
 * Binds each PublicJobBean into one row of a BaseQuickAdapter list: the title, a labelled type
 * name and the add time go into text views, an optional icon is loaded through Glide, and a status
 * badge is coloured and shown or hidden by the item's status code. The badge's right margin is set
 * together with the icon's visibility, so the row keeps its shape whether or not an image is
 * present.
 */
package com.meltenex.qhzgyz.ui.job.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.xuexiang.xutil.display.DensityUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.job.PublicJobBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

public class PublicJobAdapter extends BaseQuickAdapter<PublicJobBean, BaseViewHolder> {

    public PublicJobAdapter(int layoutResId, @Nullable List<PublicJobBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicJobBean item) {
        helper.setText(R.id.p_job_item_title, item.getTitle());
        helper.setText(R.id.p_job_item_type_name, "工单类型:    " + item.getType_name());
        helper.setText(R.id.p_job_item_time, item.getAdd_time());
        RoundTextView mAction = helper.getView(R.id.p_job_item_status);
        ShapedImageView mIcon = helper.getView(R.id.p_job_item_icon);

        // Both branches set the margin and the icon visibility, because a reused holder may still
        // carry the values from the other case.
        LinearLayout.LayoutParams _Layout = (LinearLayout.LayoutParams) mAction.getLayoutParams();
        if (StringUtils.isNotBlank(item.getImage_url())) {
            mIcon.setVisibility(View.VISIBLE);
            _Layout.rightMargin = DensityUtils.dip2px(10);
            GlideUtil.showImgImageViewNotNull(mContext, item.getImage_url(),
                    mIcon, R.mipmap.ic_v_default);
        } else {
            _Layout.rightMargin = DensityUtils.dip2px(70);
            mIcon.setVisibility(View.GONE);
            // Resetting the image to the default keeps a hidden, reused icon from holding a
            // previous row's picture.
            mIcon.setImageResource(R.mipmap.ic_v_default);
        }
        mAction.setLayoutParams(_Layout);

        // Grey is the fallback for any status outside "1" to "5", including null, since equals on
        // the literal never throws.
        int _Color = Color.parseColor("#999999");
        if ("1".equals(item.getStatus())) {
            _Color = Color.parseColor("#37CCF7");
        } else if ("2".equals(item.getStatus())) {
            _Color = Color.parseColor("#999999");
        } else if ("3".equals(item.getStatus())) {
            _Color = Color.parseColor("#88C947");
        } else if ("4".equals(item.getStatus())) {
            _Color = Color.parseColor("#ffffff");
        } else if ("5".equals(item.getStatus())) {
            _Color = Color.parseColor("#FFA93A");
        }

        // Status "4" uses INVISIBLE rather than GONE, so the badge still takes its space and the
        // views around it do not shift.
        if ("4".equals(item.getStatus())) {
            mAction.setVisibility(View.INVISIBLE);
        } else {
            mAction.setVisibility(View.VISIBLE);
        }
        mAction.setText(item.getStatus_text());
        // Stroke and text get the same colour, so the badge outline and label always match.
        mAction.getDelegate().setStrokeColor(_Color);
        mAction.setTextColor(_Color);
    }
}

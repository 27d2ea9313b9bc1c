/*
 * Binds user rows. Each row shows the name and phone, then either the user's photo or a text badge
 * made from the name, then a status label. The status code sets the label's outline and text
 * color.
 */
package com.meltenex.qhzgyz.ui.job.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.job.JobAddUserBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

public class JobAddUserAdapter extends BaseQuickAdapter<JobAddUserBean, BaseViewHolder> {
    public JobAddUserAdapter(int layoutResId, @Nullable List<JobAddUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobAddUserBean item) {
        ShapedImageView icon = helper.getView(R.id.job_add_user_item_icon);
        RoundTextView subname = helper.getView(R.id.job_add_user_item_subname);
        RoundTextView status = helper.getView(R.id.job_add_user_item_status);

        helper.setText(R.id.job_add_user_item_name, item.getUser_name());
        helper.setText(R.id.job_add_user_item_phone, item.getMobile_phone());

        // Each row shows exactly one of the photo and the badge. Both visibilities are set on
        // every bind because rows are recycled and may have shown the other case.
        if (StringUtils.isNotBlank(item.getPhoto())) {
            subname.setVisibility(View.GONE);
            icon.setVisibility(View.VISIBLE);
            GlideUtil.showImgImageViewNotNull(mContext, item.getPhoto(), icon, R.mipmap.ic_m_default_icon);
        } else {
            subname.setVisibility(View.VISIBLE);
            // The badge text is ZgStringUtils.nameSubAfterTwo of the user name. It is used only
            // when isNotBlank rejects the photo value.
            subname.setText(ZgStringUtils.nameSubAfterTwo(item.getUser_name()));
            icon.setVisibility(View.GONE);
        }

        status.setText(item.getStatus_text());
        // Any status other than "1", "2" or "3", including null, keeps "#999999". Null is safe
        // here because equals is called on the literal.
        int color = Color.parseColor("#999999");
        if ("1".equals(item.getStatus())) {
            color = Color.parseColor("#FF0000");
        } else if ("2".equals(item.getStatus())) {
            color = Color.parseColor("#37CCF7");
        } else if ("3".equals(item.getStatus())) {
            color = Color.parseColor("#88C947");
        }
        // The outline and the text share one color so the label looks uniform.
        status.getDelegate().setStrokeColor(color);
        status.setTextColor(color);
    }
}

/*
 * Lists service entries with a title, a creation time and a thumbnail. Both branches end on the
 * same ic_d_default image: a non-blank thumbnail URL goes to GlideUtil with that resource as
 * fallback, and a blank one sets it directly.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.HomeServiceBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

//服务列表
public class ServiceYouAdapter extends BaseQuickAdapter<HomeServiceBean, BaseViewHolder> {


    public ServiceYouAdapter(@LayoutRes int layoutResId, @Nullable List<HomeServiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeServiceBean item) {
        ImageView iv = helper.getView(R.id.service_you_item_icon);
        helper.setText(R.id.service_you_item_name, item.getTitle());
        helper.setText(R.id.service_you_item_time, item.getCreated_at());
        // Setting the image in the blank case matters because row views are reused; without it an
        // earlier thumbnail would stay on the row.
        if (StringUtils.isNotBlank(item.getThumb())){
            GlideUtil.showImgImageViewNotNull(mContext,item.getThumb(),iv,R.mipmap.ic_d_default);
        }else {
            iv.setImageResource(R.mipmap.ic_d_default);
        }

    }
}

/*
 * Fills the rows of users attached to a device. Each row shows the user name and photo, and its
 * delete button is registered for the adapter's child-click callback instead of being handled
 * here.
 */
package com.meltenex.qhzgyz.ui.home.pension.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.pension.PensionDeviceUserBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

public class PensionDeviceUserAdapter extends BaseQuickAdapter<PensionDeviceUserBean, BaseViewHolder> {

    public PensionDeviceUserAdapter(int layoutResId, @Nullable List<PensionDeviceUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PensionDeviceUserBean item) {
        helper.addOnClickListener(R.id.rtv_pension_device_user_item_del);
        helper.setText(R.id.tv_pension_device_user_item_name, item.getUser_name());

        // The head image is read as a ShapedImageView, so the row layout must declare that view
        // type under this id.
        ShapedImageView imgHead = helper.getView(R.id.iv_pension_device_user_item);
        GlideUtil.showImgImageViewNotNull(mContext, item.getPhoto(), imgHead, R.mipmap.ic_m_default_icon);
    }
}

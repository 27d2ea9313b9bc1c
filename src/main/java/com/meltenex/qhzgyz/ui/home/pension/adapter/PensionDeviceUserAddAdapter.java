/*
 * Shows the users that can be added to a device as selectable rows. Each row's selection is stored
 * in its bean's is_selected value, where "2" means selected. Tapping a row flips that value and
 * redraws the list, so the check icon follows the bean rather than any view state and keeps its
 * state through scrolling and rebinding.
 */
package com.meltenex.qhzgyz.ui.home.pension.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.pension.PensionDeviceUserAddBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

public class PensionDeviceUserAddAdapter extends BaseQuickAdapter<PensionDeviceUserAddBean, BaseViewHolder> {

    public PensionDeviceUserAddAdapter(int layoutResId, @Nullable List<PensionDeviceUserAddBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PensionDeviceUserAddBean item) {
        helper.setText(R.id.tv_pension_device_user_add_item_name, item.getUser_name());

        ImageView imgSelect = helper.getView(R.id.iv_pension_device_user_add_item_select);
        LinearLayout llItem = helper.getView(R.id.ll_pension_device_user_add_item);
        ShapedImageView imgHead = helper.getView(R.id.iv_pension_device_user_add_item);
        GlideUtil.showImgImageViewNotNull(mContext, item.getPhoto(), imgHead, R.mipmap.ic_m_default_icon);

        // Any value other than "2", including null or "1", shows the icon as unselected.
        imgSelect.setSelected("2".equals(item.getIs_selected()));

        // A new listener is set on every bind and replaces the one a recycled row held, so the tap
        // always acts on the bean currently shown.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle turns "2" into "1", and any other value, even null, into "2".
                if("2".equals(item.getIs_selected())){
                    item.setIs_selected("1");
                }else{
                    item.setIs_selected("2");
                }
                // Rebinds every row, which runs the setSelected line above again with the new
                // value.
                notifyDataSetChanged();
            }
        });
    }
}

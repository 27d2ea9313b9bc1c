/*
 * Binds home service rows with a title and a description. The icon is chosen from the row's
 * position, not from the data.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.HomeServiceBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class HomeServiceAdapter extends BaseQuickAdapter<HomeServiceBean, BaseViewHolder> {
    public HomeServiceAdapter(int layoutResId, @Nullable List<HomeServiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeServiceBean item) {
        helper.setText(R.id.home_service_item_title, item.getTitle());
        helper.setText(R.id.home_service_item_depict, item.getDepict());

        ImageView iv = helper.getView(R.id.home_service_item_icon);
        // Position 0 and position 1 each get their own icon. Every later position gets the third
        // icon, and so does NO_POSITION (-1).
        iv.setImageResource(helper.getAdapterPosition() == 0
                ? R.mipmap.ic_h_service_0 : (helper.getAdapterPosition() == 1
                ? R.mipmap.ic_h_service_1 : R.mipmap.ic_h_service_2));
    }
}

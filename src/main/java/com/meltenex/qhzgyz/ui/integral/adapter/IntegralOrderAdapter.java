/*
 * Binds one point-mall order per row. It loads the goods image into a shaped image view, then
 * fills the unit, total points, quantity and goods name from the same bean. The image call uses a
 * default drawable as its placeholder.
 */
package com.meltenex.qhzgyz.ui.integral.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralOrderBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

public class IntegralOrderAdapter extends BaseQuickAdapter<IntegralOrderBean, BaseViewHolder> {
    public IntegralOrderAdapter(int layoutResId, @Nullable List<IntegralOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralOrderBean item) {
        ShapedImageView ivIcon = helper.getView(R.id.iv_integral_order_item_good_icon);
        GlideUtil.showImgImageViewNotNull(mContext,item.getImage_url(),ivIcon,R.mipmap.ic_v_default);

        // The unit count and unit name are joined in a single expression with no separator between
        // them.
        helper.setText(R.id.tv_integral_order_item_good_unit,item.getGoods_unit_count()+item.getUnit_name())
                .setText(R.id.tv_integral_order_item_total_integral,item.getTotal_integral())
                .setText(R.id.tv_integral_order_item_quantity,"X "+item.getQuantity())
                .setText(R.id.tv_integral_order_item_name,item.getGoods_name());
    }
}

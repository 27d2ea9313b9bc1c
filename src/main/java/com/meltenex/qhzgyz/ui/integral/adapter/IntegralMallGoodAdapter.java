/*
 * Binds one mall item per row. It fills the point price, the goods name and the exchanged-count
 * text, then loads the item image with GlideUtil, passing a default drawable as the placeholder.
 */
package com.meltenex.qhzgyz.ui.integral.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralMallGoodBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class IntegralMallGoodAdapter extends BaseQuickAdapter<IntegralMallGoodBean, BaseViewHolder> {

    public IntegralMallGoodAdapter(int layoutResId, @Nullable List<IntegralMallGoodBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralMallGoodBean bean) {
        // Each setText returns the holder, which lets the three fields be filled in one chain.
        holder.setText(R.id.integral_mall_item_integral_price,bean.getIntegral_price())
                .setText(R.id.integral_mall_item_name,bean.getGoods_name())
                .setText(R.id.integral_mall_item_fact_sales_volume,"已兑换"+bean.getFact_sales_volume());

        ImageView mIvIcon = holder.getView(R.id.integral_mall_item_icon);
        GlideUtil.showImgImageViewNotNull(mContext,bean.getImage_url(),mIvIcon,R.mipmap.ic_v_default);
    }
}

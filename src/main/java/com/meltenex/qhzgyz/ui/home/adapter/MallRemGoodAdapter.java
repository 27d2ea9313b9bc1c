/*
 * Binds one recommended mall product per row. It sets the image, name, unit and member price from
 * a SimpleGoodBean.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.SimpleGoodBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

public class MallRemGoodAdapter extends BaseQuickAdapter<SimpleGoodBean, BaseViewHolder> {

    public MallRemGoodAdapter(int layoutResId, @Nullable List<SimpleGoodBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleGoodBean item) {
        //图片
        ShapedImageView iv_icon = helper.getView(R.id.mall_rem_item_icon);
        // Unlike MallGoodAdapter, there is no blank check here; the address and the ic_v_default
        // resource are passed straight to GlideUtil.
        GlideUtil.showImgImageViewNotNull(mContext, item.getImage_url(), iv_icon, R.mipmap.ic_v_default);
        helper.setText(R.id.mall_rem_item_name, item.getGoods_name());
        helper.setText(R.id.mall_rem_item_unit, item.getUnit_name());
        // The member price is shown after a yuan sign.
        helper.setText(R.id.mall_rem_item_member_price, "¥" + item.getMember_price());
    }
}

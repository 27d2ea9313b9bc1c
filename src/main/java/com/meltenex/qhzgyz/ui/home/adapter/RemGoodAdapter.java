/*
 * Fills product rows with an image, the product name, and labels built from sales volume, unit
 * size, member price and bonus points. A non-blank URL goes to GlideUtil with ic_d_default as its
 * fallback; a blank one sets the separate ic_icon_default directly.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.HomeGoodsBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

//商品列表
public class RemGoodAdapter extends BaseQuickAdapter<HomeGoodsBean, BaseViewHolder> {


    public RemGoodAdapter(@LayoutRes int layoutResId, @Nullable List<HomeGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsBean item) {
        ShapedImageView iv = helper.getView(R.id.rem_good_item_icon);
        if (StringUtils.isNotBlank(item.getImage_url())){
            GlideUtil.showImgImageView(mContext, item.getImage_url(), iv,R.mipmap.ic_d_default);
        }else {
            iv.setImageResource(R.mipmap.ic_icon_default);
        }
        helper.setText(R.id.rem_good_item_name, item.getGoods_name());
        helper.setText(R.id.rem_good_item_sales_volume, "销量  "+ item.getFact_sales_volume());
        helper.setText(R.id.rem_good_item_unit, item.getGoods_unit_count() + item.getUnit_name());
        // Labels are plain string concatenation with no number formatting. For example, a member
        // price of 12.5 becomes ¥12.5 and a code_num of 20 becomes 赠送20积分, so values appear as the
        // getters return them.
        helper.setText(R.id.rem_good_item_member_price, "¥" + item.getMember_price());
        helper.setText(R.id.rem_good_item_member_point, "赠送"+ item.getCode_num()+"积分");

    }
}

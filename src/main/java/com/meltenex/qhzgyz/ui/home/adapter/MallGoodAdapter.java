/*
 * Binds one mall product per list row. It fills in the image, name, code, sales count, unit and
 * member price from a GoodListBean.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.good.GoodListBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

public class MallGoodAdapter extends BaseQuickAdapter<GoodListBean, BaseViewHolder> {

    public MallGoodAdapter(int layoutResId, @Nullable List<GoodListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodListBean item) {
        //图片
        ShapedImageView iv_icon = helper.getView(R.id.mall_good_item_icon);

        // A null or blank image address shows the bundled default icon instead of calling Glide.
        if (StringUtils.isNotBlank(item.getImage_url())) {
            GlideUtil.showImgImageView(mContext, item.getImage_url(), iv_icon);
        } else {
            iv_icon.setImageResource(R.mipmap.ic_icon_default);
        }
        helper.setText(R.id.mall_good_item_name, item.getGoods_name());
        helper.setText(R.id.mall_good_item_code_num, item.getCode_num());
        // The sales count is shown after a fixed "销量" label with two spaces.
        helper.setText(R.id.mall_good_item_sales_volume, "销量  " + item.getFact_sales_volume());
        // The unit count and the unit name are joined with no separator.
        helper.setText(R.id.mall_good_item_unit, item.getGoods_unit_count() + item.getUnit_name());
        TextView tv_price = helper.getView(R.id.mall_good_item_member_price);
        // The member price is shown after a yuan sign.
        tv_price.setText("¥" + item.getMember_price());
    }
}

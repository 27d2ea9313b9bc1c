/*
 * Binds one goods record to a list row: the name, the unit label and the member price go into text
 * views, and the image view is filled from the record's image address or a built-in default.
 */
package com.meltenex.qhzgyz.ui.home.hom.help.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hepler.HelpGoodBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

public class HelpGoodAdapter extends BaseQuickAdapter<HelpGoodBean, BaseViewHolder> {

    public HelpGoodAdapter(int layoutResId, @Nullable List<HelpGoodBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpGoodBean bean) {
        helper.setText(R.id.rem_good_item_name, bean.getGoods_name());
        // The count and the unit name are combined into one expression and shown as a single label
        // in the unit view.
        helper.setText(R.id.rem_good_item_unit,bean.getGoods_unit_count()+bean.getUnit_name());
        // The view whose id names the market price is given the member price.
        helper.setText(R.id.rem_good_item_market_price, bean.getMember_price());
        ImageView imageView = helper.getView(R.id.rem_good_item_icon);
        // Null, empty or whitespace-only addresses use the default icon. Both branches set an
        // image, so a recycled row never keeps the picture of the record it showed before.
        if (StringUtils.isNotBlank(bean.getGoods_image())) {
            GlideUtil.showImgImageView(mContext,bean.getGoods_image(),imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_icon_default);
        }
    }
}

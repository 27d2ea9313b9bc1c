/*
 * Binds one donation record to a list row: the title, the description text and the total amount go
 * into text views, and the icon is loaded from the record's image address or set to a built-in
 * default when there is none.
 */
package com.meltenex.qhzgyz.ui.home.hom.help.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hepler.OnlineDonationBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

public class OnlineDonationAdapter extends BaseQuickAdapter<OnlineDonationBean, BaseViewHolder> {

    public OnlineDonationAdapter(int layoutResId, @Nullable List<OnlineDonationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineDonationBean bean) {
        helper.setText(R.id.online_donation_item_title, bean.getDonation_name());
        helper.setText(R.id.online_donation_item_desc,bean.getDonation_content());
        // The amount goes into a view whose id belongs to the party news item layout, so the row
        // layout passed to the constructor must contain that id.
        helper.setText(R.id.party_new_item_money, bean.getTotal_price());
        ImageView imageView = helper.getView(R.id.online_donation_item_icon);
        // Setting the default in the else branch clears any image left on a reused row when the
        // current record has no usable address.
        if (StringUtils.isNotBlank(bean.getImage_url())) {
            GlideUtil.showImgImageView(mContext,bean.getImage_url(),imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_icon_default);
        }
    }
}

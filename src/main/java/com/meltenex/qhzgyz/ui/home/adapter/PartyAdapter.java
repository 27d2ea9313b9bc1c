/*
 * Binds one grid entry of a tab's children: the title and an icon. The icon is loaded from the
 * item's icon address. A bundled resource is first chosen from the item's id string and handed to
 * GlideUtil together with that address.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.TabChildBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

public class PartyAdapter extends BaseQuickAdapter<TabChildBean, BaseViewHolder> {

    public PartyAdapter(int layoutResId, @Nullable List<TabChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabChildBean item) {
        helper.setText(R.id.property_item_title, item.getTitle());
        ImageView iv_mage = helper.getView(R.id.property_item_icon);
        // Used when the id matches none of the checks below, for example "99".
        int resId = R.mipmap.ic_v_default;
        String id = item.getId();
        // The checks have no else, so each one runs. Every id string here is distinct, so at most
        // one assignment happens; for example, "21" gives ic_p_vote.
        if (StringUtils.equals("16", id)) {
            resId = R.mipmap.ic_p_open;
        }
        if (StringUtils.equals("17", id)) {
            resId = R.mipmap.ic_p_not;
        }
        if (StringUtils.equals("18", id)) {
            resId = R.mipmap.ic_p_act;
        }
        if (StringUtils.equals("19", id)) {
            resId = R.mipmap.ic_p_education;
        }
        if (StringUtils.equals("20", id)) {
            resId = R.mipmap.ic_p_tax_revenue;
        }
        if (StringUtils.equals("21", id)) {
            resId = R.mipmap.ic_p_vote;
        }
        if (StringUtils.equals("22", id)) {
            resId = R.mipmap.ic_p_pay;
        }

        if (StringUtils.equals("48", id)) {
            resId = R.mipmap.ic_p_ywh;
        }

        if (StringUtils.equals("54", id)) {
            resId = R.mipmap.ic_c_car;
        }
        // "55" and "57" both map to ic_c_bicycle.
        if (StringUtils.equals("55", id)) {
            resId = R.mipmap.ic_c_bicycle;
        }
        if (StringUtils.equals("56", id)) {
            resId = R.mipmap.ic_c_record;
        }
        if (StringUtils.equals("57", id)) {
            resId = R.mipmap.ic_c_bicycle;
        }
        if (StringUtils.equals("59", id)) {
            resId = R.mipmap.ic_tab_net_card;
        }

        if (StringUtils.equals("62", id)) {
            resId = R.mipmap.ic_r_public;
        }
        if (StringUtils.equals("63", id)) {
            resId = R.mipmap.ic_r_paid;
        }
        if (StringUtils.equals("60", id)) {
            resId = R.mipmap.ic_service_vaccine;
        }

        if (StringUtils.equals("61", id)) {
            resId = R.mipmap.ic_service_vacant;
        }
        if (StringUtils.equals("76", id)) {
            resId = R.mipmap.ic_c_tricycle;
        }
        if (StringUtils.equals("64", id)) {
            resId = R.mipmap.ic_service_parking;
        }

        if (StringUtils.equals("74", id)) {
            resId = R.mipmap.ic_c_scan;
        }
        // Passes the icon address together with the resource chosen above.
        GlideUtil.showImgImageViewNotNull(mContext, item.getIcon(), iv_mage, resId);
    }
}

/*
 * Binds one grid entry of a tab's children, such as the fee and service items: the title and an
 * icon. The icon comes from the item's icon address. A bundled resource is picked from the id
 * string and passed to GlideUtil with that address.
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

public class PropertyAdapter extends BaseQuickAdapter<TabChildBean, BaseViewHolder> {

    public PropertyAdapter(int layoutResId, @Nullable List<TabChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabChildBean item) {
        helper.setText(R.id.property_item_title, item.getTitle());
        ImageView iv_mage = helper.getView(R.id.property_item_icon);
        // Used when no check matches; for example, an id of "50" keeps ic_v_default.
        int resId = R.mipmap.ic_v_default;
        String id = item.getId();
        // There is no else anywhere, so every check runs in order. If two checks match the same
        // id, the later assignment is the one passed on.
        if (StringUtils.equals("23", id)) {
            resId = R.mipmap.ic_p_water;
        }
        if (StringUtils.equals("24", id)) {
            resId = R.mipmap.ic_p_electricity;
        }
        if (StringUtils.equals("25", id)) {
            resId = R.mipmap.ic_p_gas;
        }
        if (StringUtils.equals("26", id)) {
            resId = R.mipmap.ic_p_heating;
        }
        if (StringUtils.equals("27", id)) {
            resId = R.mipmap.ic_p_phone;
        }
        if (StringUtils.equals("28", id)) {
            resId = R.mipmap.ic_p_property;
        }
        if (StringUtils.equals("29", id)) {
            resId = R.mipmap.ic_p_parking;
        }

        if (StringUtils.equals("47", id)) {
            resId = R.mipmap.ic_fee_other;
        }
        if (StringUtils.equals("41", id)) {
            resId = R.mipmap.ic_fee_charge;
        }
        if (StringUtils.equals("42", id)) {
            resId = R.mipmap.ic_fee_water;
        }
        if (StringUtils.equals("46", id)) {
            resId = R.mipmap.ic_p_party_pay;
        }
        if (StringUtils.equals("65", id)) {
            resId = R.mipmap.ic_h_dynamics;
        }
        if (StringUtils.equals("66", id)) {
            resId = R.mipmap.ic_h_contribute;
        }
        if (StringUtils.equals("67", id)) {
            resId = R.mipmap.ic_h_love;
        }
        if (StringUtils.equals("68", id)) {
            resId = R.mipmap.ic_h_love_help;
        }
        if (StringUtils.equals("70", id)) {
            resId = R.mipmap.ic_people_notice;
        }
        if (StringUtils.equals("71", id)) {
            resId = R.mipmap.ic_p_education;
        }
        if (StringUtils.equals("72", id)) {
            resId = R.mipmap.ic_p_report;
        }
        if (StringUtils.equals("73", id)) {
            resId = R.mipmap.ic_p_qa;
        }
        // Id "73" is also matched by the check above; this one runs later, so ic_p_electric is
        // what reaches GlideUtil.
        if (StringUtils.equals("73", id)) {
            resId = R.mipmap.ic_p_electric;
        }
        // Passes the icon address along with the resource chosen above.
        GlideUtil.showImgImageViewNotNull(mContext, item.getIcon(), iv_mage, resId);
    }
}

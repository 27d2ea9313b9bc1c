/*
 * Binds each ChargeClientBean to a list row by copying five of its getter values (coding, power,
 * gun_num, name and free_gun) into matching text views. The adapter keeps no state beyond what
 * BaseQuickAdapter holds.
 */
package com.meltenex.qhzgyz.ui.home.charge.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.charge.ChargeClientBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class ChargeClientAdapter extends BaseQuickAdapter<ChargeClientBean, BaseViewHolder> {
    public ChargeClientAdapter(int layoutResId, @Nullable List<ChargeClientBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeClientBean item) {
        helper.setText(R.id.tv_charge_client_item_code, item.getCoding());
        helper.setText(R.id.tv_charge_client_item_power, item.getPower());
        helper.setText(R.id.tv_charge_client_item_gun_num, item.getGun_num());
        helper.setText(R.id.tv_charge_client_item_name, item.getName());
        helper.setText(R.id.tv_charge_client_item_free_gun, item.getFree_gun());
    }
}

/*
 * Binds one network card balance record per row: the balance type, modification time, changed
 * amount and resulting user balance, each copied as text from NetCardRechargeRecordBean.
 */
package com.meltenex.qhzgyz.ui.home.charge.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.charge.NetCardRechargeRecordBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

/**
 * 查询充值记录界面
 */
public class NetCardRechargeRecordAdapter extends BaseQuickAdapter<NetCardRechargeRecordBean, BaseViewHolder> {
    public NetCardRechargeRecordAdapter(int layoutResId, @Nullable List<NetCardRechargeRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetCardRechargeRecordBean item) {

        helper.setText(R.id.net_card_record_item_balance_type, item.getBalance_type());
        helper.setText(R.id.net_card_record_item_time, item.getModify_time());
        // The amount is shown as the bean gives it, so any sign for an addition or a deduction
        // must already be in the string.
        helper.setText(R.id.net_card_record_item_add_or_subtrac, item.getBalance());
        helper.setText(R.id.net_card_record_item_user_balance, item.getUser_balance());

    }
}

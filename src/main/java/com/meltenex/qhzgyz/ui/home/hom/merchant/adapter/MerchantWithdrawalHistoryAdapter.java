/*
 * Binds each withdrawal history record to a list row, showing bank name, bank number, creation
 * time and the amount with a 元 suffix. The base adapter calls convert once per row. The status
 * code picks the label colour. Status "3" also shows the remarks row, which stays hidden for every
 * other status.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MerchantWithdrawalHistoryBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

/**
 * 商家版提现历史记录
 */
public class MerchantWithdrawalHistoryAdapter extends BaseQuickAdapter<MerchantWithdrawalHistoryBean,BaseViewHolder>{
    public MerchantWithdrawalHistoryAdapter(int layoutResId, @Nullable List<MerchantWithdrawalHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantWithdrawalHistoryBean item) {
        helper.setText(R.id.merchant_withdrawal_history_item_bank_name,item.getBank_name());
        helper.setText(R.id.merchant_withdrawal_history_item_bank_code,item.getBank_number());
        TextView tv_status_name = helper.getView(R.id.merchant_withdrawal_history_item_status_name);
        tv_status_name.setText(item.getStatus_name());

        // Grey is the fallback for any status other than "1", "2" or "3", including a null status.
        int getTextColor = Color.parseColor("#999999");
        if ("1".equals(item.getStatus())){
            getTextColor = Color.parseColor("#FF8A00");
        }else if ("2".equals(item.getStatus())){
            getTextColor = Color.parseColor("#88C947");
        }else if ("3".equals(item.getStatus())){
            getTextColor = Color.parseColor("#ff0000");
        }
        tv_status_name.setTextColor(getTextColor);
        helper.setText(R.id.merchant_withdrawal_history_item_time,item.getCreated_at());
        helper.setText(R.id.merchant_withdrawal_history_item_money,item.getAmount()+"元");

        LinearLayout ll_remarks = helper.getView(R.id.ll_withdrawal_history_item_remarks);
        if (StringUtils.equals("3",item.getStatus())){
            ll_remarks.setVisibility(View.VISIBLE);
            helper.setText(R.id.withdrawal_history_item_remarks, item.getRemarks());
        }else {
            ll_remarks.setVisibility(View.GONE);
        }

    }
}

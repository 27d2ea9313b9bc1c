/*
 * Fills balance-flow rows with the entry type, time, amount of change and resulting balance, and
 * hides the balance column when setType was given "gifts".
 */
package com.meltenex.qhzgyz.ui.home.me.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.me.BalanceFlowBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class BalanceFlowAdapter extends BaseQuickAdapter<BalanceFlowBean, BaseViewHolder> {
    /**
     * setType must run before any row binds, because convert calls equals on this field and a null
     * value would throw NullPointerException.
     */
    private String type;

    public BalanceFlowAdapter(int layoutResId, @Nullable List<BalanceFlowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceFlowBean item) {
        helper.setText(R.id.net_card_record_item_balance_type, item.getBalance_type());
        helper.setText(R.id.net_card_record_item_time, item.getModify_time());
        helper.setText(R.id.net_card_record_item_add_or_subtrac, item.getBalance());
        helper.setText(R.id.net_card_record_item_user_balance, item.getUser_balance());
        if (type.equals("gifts")) {
            // INVISIBLE keeps the space of the hidden views, so the other columns stay where they
            // are.
            helper.getView(R.id.net_card_record_item_user_balance).setVisibility(View.INVISIBLE);
            helper.getView(R.id.yue).setVisibility(View.INVISIBLE);
        }
    }

    public void setType(String type) {
        this.type = type;
    }
}

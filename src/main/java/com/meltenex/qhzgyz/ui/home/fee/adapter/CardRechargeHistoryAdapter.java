/*
 * Fills card recharge history rows. Each bean's creation time, card number and amount go into
 * plain text views. Its status name goes into a rounded label whose text and border colour depend
 * on the status code.
 */
package com.meltenex.qhzgyz.ui.home.fee.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.fee.CardRechargeHistoryBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

public class CardRechargeHistoryAdapter extends BaseQuickAdapter<CardRechargeHistoryBean, BaseViewHolder> {

    public CardRechargeHistoryAdapter(int layoutResId, @Nullable List<CardRechargeHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardRechargeHistoryBean item) {
        helper.setText(R.id.card_recharge_history_item_time, item.getCreated_at());
        helper.setText(R.id.card_recharge_history_item_card_no, item.getCard_no());
        helper.setText(R.id.card_recharge_history_item_amount, item.getAmount());

        RoundTextView mTvStatus = helper.getView(R.id.card_recharge_history_item_status);
        mTvStatus.setText(item.getStatus_name());

        // White is the fallback for any status other than "1", "2" or "3", including null, because
        // "1".equals(null) is false.
        int color = Color.parseColor("#ffffff");
        if ("1".equals(item.getStatus())) {
            color = Color.parseColor("#FFBA00");
        } else if ("2".equals(item.getStatus())) {
            color = Color.parseColor("#88C947");
        } else if ("3".equals(item.getStatus())) {
            color = Color.parseColor("#FF0000");
        }
        // The text and the stroke, set through the view's delegate, get the same colour, so the
        // label's border always matches its text.
        mTvStatus.setTextColor(color);
        mTvStatus.getDelegate().setStrokeColor(color);
    }
}

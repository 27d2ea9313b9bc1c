/*
 * Binds each refund request's number, reason, amount and status, and picks which action buttons to
 * show from one button code. Code "1" shows reject and agree, code "2" shows refund money, and any
 * other code hides the whole button bar. Taps on all three buttons go to the adapter's
 * item-child-click listener.
 */
package com.meltenex.qhzgyz.ui.merchant.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MOrderRefundBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

/**
 * 退款订单界面列表
 */

public class MOrderRefundAdapter extends BaseQuickAdapter<MOrderRefundBean, BaseViewHolder> {
    public MOrderRefundAdapter(int layoutResId, @Nullable List<MOrderRefundBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MOrderRefundBean item) {
        helper.setText(R.id.m_order_refund_item_number, item.getOrder_number());
        helper.setText(R.id.m_order_refund_item_reason, item.getRefund_reason());
        // The refund amount gets a yuan prefix, so "30" shows as "¥30".
        helper.setText(R.id.m_order_refund_item_money, "¥" + item.getRefund_money());
        helper.setText(R.id.m_order_refund_item_status, item.getStatus_name());

        LinearLayout ll_m_order_refund_item_btn = helper.getView(R.id.ll_m_order_refund_item_btn);
        RoundTextView reject = helper.getView(R.id.bt_m_order_refund_item_reject);
        RoundTextView agree = helper.getView(R.id.bt_m_order_refund_item_agree);
        RoundTextView refund = helper.getView(R.id.bt_m_order_refund_item_refund_money);
        // "1".equals(...) is used instead of calling equals on the value, so a null button code
        // hides the bar and does not throw.
        if ("1".equals(item.getButton()) || "2".equals(item.getButton())){
            ll_m_order_refund_item_btn.setVisibility(View.VISIBLE);
        }else {
            ll_m_order_refund_item_btn.setVisibility(View.GONE);
        }
//        reject && agree
        agree.setVisibility("1".equals(item.getButton()) ? View.VISIBLE : View.GONE);
        reject.setVisibility("1".equals(item.getButton()) ? View.VISIBLE : View.GONE);
        refund.setVisibility("2".equals(item.getButton()) ? View.VISIBLE : View.GONE);
        // All three are registered in every row, but only the visible buttons can be tapped.
        helper.addOnClickListener(R.id.bt_m_order_refund_item_reject)
                .addOnClickListener(R.id.bt_m_order_refund_item_agree)
                .addOnClickListener(R.id.bt_m_order_refund_item_refund_money);



    }
}

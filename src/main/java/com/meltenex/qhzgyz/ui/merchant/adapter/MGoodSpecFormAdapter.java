/*
 * Fills one spec row with its name, stock, member price and market price, and registers the three
 * value fields as child click targets. A tap on a value field therefore reaches the adapter's
 * item-child-click listener, where the hosting screen can tell which field of which row was
 * pressed.
 */
package com.meltenex.qhzgyz.ui.merchant.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MGoodSpecFormBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

/**
 * 设置规格价格
 */
public class MGoodSpecFormAdapter extends BaseQuickAdapter<MGoodSpecFormBean, BaseViewHolder> {

    public MGoodSpecFormAdapter(int layoutResId, @Nullable List<MGoodSpecFormBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MGoodSpecFormBean item) {
        //名称  库存  会员价  市场价
        helper.setText(R.id.m_good_spec_edit_form_name, item.getKey_name());

        // The three value fields are fetched as RoundTextView so their text can be set directly.
        RoundTextView stock = helper.getView(R.id.m_good_spec_edit_form_store_count);
        RoundTextView memberPrice = helper.getView(R.id.m_good_spec_edit_form_member_price);
        RoundTextView marketPrice = helper.getView(R.id.m_good_spec_edit_form_market_price);

        stock.setText(item.getStore_count());
        marketPrice.setText(item.getMarket_price());
        memberPrice.setText(item.getMember_price());

        // Without these registrations, taps on the value fields would not reach the child click
        // listener.
        helper.addOnClickListener(R.id.m_good_spec_edit_form_store_count);
        helper.addOnClickListener(R.id.m_good_spec_edit_form_member_price);
        helper.addOnClickListener(R.id.m_good_spec_edit_form_market_price);


    }
}

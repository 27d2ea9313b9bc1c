/*
 * Binds convenience-phone entries (a name and a number) to rows and registers the call button as a
 * child click target.
 */
package com.meltenex.qhzgyz.ui.nc.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.nc.ConvenientPhoneBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class ConvenientPhoneAdapter extends BaseQuickAdapter<ConvenientPhoneBean, BaseViewHolder> {


    public ConvenientPhoneAdapter(int layoutResId, @Nullable List<ConvenientPhoneBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConvenientPhoneBean item) {

        holder.setText(R.id.convenient_phone_item_name,item.getName());
        holder.setText(R.id.convenient_phone_item_phone,item.getNumber());
        // The click is registered on the call button, not on the number text, so the listener
        // receives this id.
        holder.addOnClickListener(R.id.convenient_phone_item_call_phone);
    }
}

/*
 * Lists bound access entries with their address and community name. Taps on the address, the name
 * and the unbind control all go to one listener supplied by the caller. Each of those views is
 * tagged with the row's adapter position, so the listener can find the item.
 */
package com.meltenex.qhzgyz.ui.home.access.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.access.AccessInfoBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

public class AccessInfoListAdapter extends BaseQuickAdapter<AccessInfoBean, BaseViewHolder> {
    private View.OnClickListener mOnClickListener;

    public AccessInfoListAdapter(int layoutResId, @Nullable List<AccessInfoBean> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        mOnClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessInfoBean item) {
        helper.setText(R.id.access_info_item_address, item.getAddress());
        helper.setText(R.id.access_info_item_name, item.getCommunityName());

        // The direct setText calls below replace the text set through the helper, so the address
        // shown has "▶" replaced by an empty string.
        TextView tvAddress = helper.getView(R.id.access_info_item_address);
        TextView tvName = helper.getView(R.id.access_info_item_name);
        tvAddress.setText(StringUtils.replace(item.getAddress(), "▶", ""));
        tvName.setText(item.getCommunityName());

        TextView tvUntie = helper.getView(R.id.access_info_item_unbind);
        // The tag is the Integer position at bind time, and the listener reads it back from the
        // tapped view to index the data.
        tvUntie.setTag(helper.getAdapterPosition());
        tvUntie.setOnClickListener(mOnClickListener);

        tvAddress.setTag(helper.getAdapterPosition());
        tvAddress.setOnClickListener(mOnClickListener);

        tvName.setTag(helper.getAdapterPosition());
        tvName.setOnClickListener(mOnClickListener);

    }
}

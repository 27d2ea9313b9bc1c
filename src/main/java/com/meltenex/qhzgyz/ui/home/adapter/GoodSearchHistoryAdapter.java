/*
 * Shows search history strings, each with a name view and a delete icon that share one click
 * listener from the host. Both views are tagged with the row's adapter position. The listener can
 * read back which entry was tapped and tell name from delete by the view it receives.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class GoodSearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private View.OnClickListener mOnClickListener;

    public GoodSearchHistoryAdapter(int layoutResId, @Nullable List<String> data, View.OnClickListener clickListener) {
        super(layoutResId, data);
        mOnClickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.good_search_history_item_name);
        ImageView iv = helper.getView(R.id.good_search_history_item_del);
        tv.setText(item);
        // The tag is the adapter position at bind time, stored as an Integer. It is set on both
        // views so either click maps to the same entry.
        tv.setTag(helper.getAdapterPosition());
        iv.setTag(helper.getAdapterPosition());

        tv.setOnClickListener(mOnClickListener);
        iv.setOnClickListener(mOnClickListener);
    }
}

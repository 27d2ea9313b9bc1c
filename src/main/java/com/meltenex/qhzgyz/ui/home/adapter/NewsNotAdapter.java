/*
 * Binds one news or notice row: an optional description, the title, the creation time and a
 * read-state marker.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.NewsNotBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

public class NewsNotAdapter extends BaseQuickAdapter<NewsNotBean, BaseViewHolder> {

    public NewsNotAdapter(int layoutResId, @Nullable List<NewsNotBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsNotBean item) {
        TextView tv_desc = helper.getView(R.id.news_not_item_desc);
        // A null or blank description clears the text and removes the view from layout, so a
        // recycled row shows no text from the item it held before.
        if (StringUtils.isNotBlank(item.getDepict())) {
            tv_desc.setText(item.getDepict());
            tv_desc.setVisibility(View.VISIBLE);
        } else {
            tv_desc.setText("");
            tv_desc.setVisibility(View.GONE);
        }
        helper.setText(R.id.news_not_item_title, item.getTitle());
        helper.setText(R.id.news_not_item_time, item.getCreate_time());
        RoundTextView tv_state = helper.getView(R.id.news_not_item_read);
        // The marker shows only when is_read equals "1"; any other value, including null, hides it
        // with INVISIBLE, which keeps its space in the row.
        tv_state.setVisibility("1".equals(item.getIs_read()) ? View.VISIBLE : View.INVISIBLE);
    }
}

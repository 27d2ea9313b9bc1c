/*
 * Shows each child check as a toggle whose state is the string "1" or "2"; the label is drawn as
 * selected only for "1".
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.community.CheckRoomChildBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class CheckRoomOneAdapter extends BaseQuickAdapter<CheckRoomChildBean, BaseViewHolder> {
    public CheckRoomOneAdapter(int layoutResId, @Nullable List<CheckRoomChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CheckRoomChildBean item) {
        TextView textView = helper.getView(R.id.rv_check_room_item_one_child_title);
        textView.setText(item.getName());

        // Any other value, null included, is written back as "1", so an unset check starts out
        // selected in both the view and the bean.
        if (!"1".equals(item.getIs_check()) && !"2".equals(item.getIs_check())) {
            item.setIs_check("1");
        }
        textView.setSelected("1".equals(item.getIs_check()));

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the two codes, so "2" becomes "1", then redraws every row to
                // update the highlight.
                item.setIs_check("1".equals(item.getIs_check()) ? "2" : "1");
                notifyDataSetChanged();
            }
        });

    }
}

/*
 * Binds MyReseeveResouceBean items into rows that show a time, a resource name and a status label.
 * Both the time format and the label text are chosen for each item from its string codes.
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.reserve.MyReseeveResouceBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

public class MyReserveResouceAdapter extends BaseQuickAdapter<MyReseeveResouceBean, BaseViewHolder> {
    public MyReserveResouceAdapter(int layoutResId, @Nullable List<MyReseeveResouceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyReseeveResouceBean item) {
        String time = "";
        // An is_type of "1" shows a begin–end range, so "09:00" and "10:00" give "09:00-10:00";
        // any other value falls back to the single reservation time.
        if (StringUtils.equals("1", item.getIs_type())   ){
            time = item.getBegin_time() + "-" + item.getEnd_time();
        }else {
            time = item.getReservation_time();
        }
        helper.setText(R.id.reserve_me_item_time, time);
        helper.setText(R.id.reserve_me_item_name, item.getResource_name());
        RoundTextView roundTextView = helper.getView(R.id.reserve_me_item_status);
        RoundTextView roundTextView2 = helper.getView(R.id.reserve_me_item_status_wait);
        // The second status view is hidden on every row here, so only the main status label is
        // ever visible.
        roundTextView2.setVisibility(View.GONE);
        String str = "";
        // Status "2" reads as not completed, "1" as completed, and anything else as awaiting
        // confirmation; comparing from the literal means a null status reaches the last branch
        // instead of throwing.
        if ("2".equals(item.getStatus())) {
            str = "未完成";
        } else if ("1".equals(item.getStatus())) {
            str = "已完成";
        }else {
            str = "待确认";
        }
        roundTextView.setText(str);
    }
}

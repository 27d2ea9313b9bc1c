/*
 * Shows the time slots of one reservable resource and colours each slot's status view by
 * availability. A mode string shared by all rows and set through setType decides whether a slot
 * reads as a range or as a single time.
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.reserve.ReserveChatBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

public class ReserveChatAdapter extends BaseQuickAdapter<ReserveChatBean,BaseViewHolder> {
    /**
     * Starts empty, so every row shows reservation_time until setType("1") is called; a change
     * affects only rows bound after it.
     */
    private String mType = "";
    public ReserveChatAdapter(int layoutResId, @Nullable List<ReserveChatBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReserveChatBean item) {
        String time = "";
        if (StringUtils.equals("1", mType) ){// 1为时间段
            time = item.getBegin_time() + "-" + item.getEnd_time();
        }else {
            time = item.getReservation_time();
        }
        helper.setText(R.id.reserve_chat_item_time,time);
        TextView liftTextView = helper.getView(R.id.reserve_chat_item_status);
        // Only status "1" gets the available colour; every other value gets the unavailable one.
        if (StringUtils.equals("1",item.getStatus())){
            liftTextView.setBackgroundColor(Color.parseColor("#D4FFA9"));
        }else { //不可用 灰色
            liftTextView.setBackgroundColor(Color.parseColor("#E2E2E2"));
        }
    }

    public void setType(String type){
        this.mType  = type ;
    }
}

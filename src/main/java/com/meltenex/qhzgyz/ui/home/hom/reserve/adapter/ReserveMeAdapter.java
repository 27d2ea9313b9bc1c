/*
 * Lists the user's own reservations with name, remarks, time and a clickable status button. A mode
 * string from setType picks range or single-time display. The click listener passed at
 * construction receives taps on the status button, with the row position stored in the button's
 * tag.
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.reserve.ReserveMeBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

public class ReserveMeAdapter extends BaseQuickAdapter<ReserveMeBean,BaseViewHolder> {
    /**
     * One listener is shared by all rows, so it has to read the tapped view's tag to learn which
     * row it came from.
     */
    private View.OnClickListener mOnClickListener;
    private String mType = "";
    public ReserveMeAdapter(int layoutResId, @Nullable List<ReserveMeBean> data, View.OnClickListener onClickListener ) {
        super(layoutResId, data);
        mOnClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReserveMeBean item) {
        helper.setText(R.id.reserve_me_item_name,item.getResource_name());
        helper.setText(R.id.reserve_me_item_remarks,item.getRemarks());
        String time = "";
        if (StringUtils.equals("1", mType) ){// 1为时间段
            time = item.getBegin_time() + "-" + item.getEnd_time();
        }else {
            time = item.getReservation_time();
        }
        helper.setText(R.id.reserve_me_item_time,time);

        RoundTextView roundTextViewStatus = helper.getView(R.id.reserve_me_item_status);
        RoundTextView roundTextViewStatusWait = helper.getView(R.id.reserve_me_item_status_wait);
        // Reset to green on each bind and changed only for completed items, so a recycled row that
        // last showed a completed item does not keep the grey text.
        String textColor = "#88C947";
        // Status "2" and unknown statuses both show the cancel label with a green stroke, and only
        // unknown ones also show the wait badge; "1" shows "已完成" in grey. Every branch sets the
        // badge visibility because rows are reused.
        if ("2".equals(item.getStatus())){
            roundTextViewStatus.setText("取消");
            roundTextViewStatusWait.setVisibility(View.GONE);
            roundTextViewStatus.getDelegate().setStrokeColor(Color.parseColor("#88C947"));
        }else if ("1".equals(item.getStatus())){
            roundTextViewStatusWait.setVisibility(View.GONE);
            roundTextViewStatus.setText("已完成");
            roundTextViewStatus.getDelegate().setStrokeColor(Color.parseColor("#666666"));
            textColor = "#666666";
        }else {
            roundTextViewStatus.setText("取消");
            roundTextViewStatusWait.setVisibility(View.VISIBLE);
            roundTextViewStatus.getDelegate().setStrokeColor(Color.parseColor("#88C947"));
        }
        roundTextViewStatus.setTextColor(Color.parseColor(textColor));
        // The tag holds the adapter position at bind time, which the shared listener uses to find
        // the item.
        roundTextViewStatus.setTag(helper.getAdapterPosition());
        roundTextViewStatus.setOnClickListener(mOnClickListener);
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }
}

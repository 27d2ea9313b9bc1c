/*
 * Binds a parking record to a row of labelled texts (space id, plate, on-site mark, sync state,
 * expiry message) and a status icon.
 */
package com.meltenex.qhzgyz.ui.home.me.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.me.car.CarManageListBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class CarManageListAdapter extends BaseQuickAdapter<CarManageListBean, BaseViewHolder> {

    public CarManageListAdapter(int layoutResId, @Nullable List<CarManageListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarManageListBean item) {
        helper.setText(R.id.car_manage_item_parking_id, "车位编号 : " + item.getParking_id());
        helper.setText(R.id.car_manage_item_plate_no, "车牌号 : " + item.getPlate_no());
        // In_plate "1" shows the on-site label. Every other value sets an empty string, so a
        // reused row never keeps the label from its previous item.
        helper.setText(R.id.car_manage_item_in_plate, "1".equals(item.getIn_plate()) ? "(在场)" : "");
        // Only fail_status "1" reads as not synced; any other value, null included, reads as
        // synced.
        helper.setText(R.id.car_manage_item_fail_status, "车牌同步状态 : " + ("1".equals(item.getFail_status()) ? "未同步" : "已同步"));
        helper.setText(R.id.car_manage_item_time_status, "车位是否过期 : " + item.getTime_message());
        ImageView iv = helper.getView(R.id.car_manage_item_status);
        // Statuses "1", "2" and "3" each pick an icon; anything else hides it with GONE. Each
        // branch sets VISIBLE again because a reused row may have been hidden earlier.
        if ("1".equals(item.getStatus())) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.ic_car_rented);
        } else if ("2".equals(item.getStatus())) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.ic_car_rented_sole);
        } else if ("3".equals(item.getStatus())) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.ic_car_sole);
        } else
            iv.setVisibility(View.GONE);
    }
}

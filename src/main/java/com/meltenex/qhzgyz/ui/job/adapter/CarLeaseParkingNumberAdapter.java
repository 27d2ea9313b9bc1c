/*
 * Presents parking entries grouped by building block. Each group in mList becomes a header row
 * with the block name, followed by one child row for each entry in its children list; groups have
 * no footers. The grouped base adapter asks these methods for counts and layouts, then calls the
 * bind methods with group and child positions into the same list.
 */
package com.meltenex.qhzgyz.ui.job.adapter;

import android.content.Context;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.job.CarLeaseParkingBean;
import com.meltenex.qhzgyz.bean.job.CarLeaseParkingNumberBean;
import com.meltenex.qhzgyz.widght.group_rvadapter.GroupedRecyclerViewAdapter;
import com.meltenex.qhzgyz.widght.group_rvadapter.holder.GroupBaseViewHolder;

import java.util.List;

public class CarLeaseParkingNumberAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Kept by reference, not copied, so changes the caller makes to the list appear after the
     * adapter is notified.
     */
    private List<CarLeaseParkingNumberBean> mList;

    public CarLeaseParkingNumberAdapter(Context mContext, List<CarLeaseParkingNumberBean> list) {
        super(mContext);
        mList = list;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null children list or a group position past the end counts as zero children instead of
        // throwing.
        if (mList.size() > groupPosition && mList.get(groupPosition).getChildren() != null) {
            return mList.get(groupPosition).getChildren().size();
        }
        return 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.car_lease_parking_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Never used, because hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.car_lease_parking_item;
    }

    @Override
    public void onBindHeaderViewHolder(GroupBaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.car_lease_parking_header_name, mList.get(groupPosition).getBuild_block());
    }

    @Override
    public void onBindFooterViewHolder(GroupBaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(GroupBaseViewHolder holder, int groupPosition, int childPosition) {
        if (mList.size() > groupPosition)
            if (mList.get(groupPosition).getChildren() != null && mList.get(groupPosition).getChildren().size() > childPosition) {
                // Each child is cast to CarLeaseParkingBean, so every group's children list must
                // hold that type, or binding throws ClassCastException.
                holder.setText(R.id.car_lease_parking_item_name, ((CarLeaseParkingBean) mList.get(groupPosition).getChildren().get(childPosition)).getParking_id());
            }
    }
}

package com.meltenex.qhzgyz.ui.ezkit;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.ez_monitor.EzMonitorListBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

/**
 * Camera list of the monitor screen; the row of the camera now playing is drawn selected. Entry 0
 * plays first, so it starts selected.
 */
public class EzMonitorListAdapter extends BaseQuickAdapter<EzMonitorListBean, BaseViewHolder> {

    private int mSelectIndex = 0;

    public EzMonitorListAdapter(int layoutResId, @Nullable List<EzMonitorListBean> data) {
        super(layoutResId, data);
    }

    public int getSelectIndex() {
        return mSelectIndex;
    }

    /**
     * Not range-checked: an index outside the list leaves no row drawn selected.
     */
    public void setSelectIndex(int selectIndex) {
        mSelectIndex = selectIndex;
        // Every row is redrawn, since both the old and the new selected row change.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, EzMonitorListBean item) {
        // The list has no header rows, so the adapter position is the index in the data.
        int position = helper.getAdapterPosition();
        // Rows are named by position, "监控1" for index 0, not from the bean.
        helper.setText(R.id.monit_list_item_name, "监控" + (position + 1));
        helper.getView(R.id.monit_list_item_name).setSelected(position == mSelectIndex);
    }
}

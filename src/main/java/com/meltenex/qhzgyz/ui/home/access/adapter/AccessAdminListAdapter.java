/*
 * Fills a RecyclerView row for each AccessAdminListBean, showing only the gateway name.
 */
package com.meltenex.qhzgyz.ui.home.access.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.access.AccessAdminListBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class AccessAdminListAdapter extends BaseQuickAdapter<AccessAdminListBean,BaseViewHolder> {
    public AccessAdminListAdapter(int layoutResId, @Nullable List<AccessAdminListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessAdminListBean item) {
        // Only the name is bound, so the row layout passed to the constructor must contain this
        // id.
        helper.setText(R.id.access_admin_list_pop_item_name,item.getGatewayName());
    }
}

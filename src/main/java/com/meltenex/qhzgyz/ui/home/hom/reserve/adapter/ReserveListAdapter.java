/*
 * Binds each ReserveListBean to a row showing just its name; unlike the count-showing list
 * adapter, the bean's count is not displayed here.
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.reserve.ReserveListBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class ReserveListAdapter extends BaseQuickAdapter<ReserveListBean,BaseViewHolder> {
    public ReserveListAdapter(int layoutResId, @Nullable List<ReserveListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReserveListBean item) {
        helper.setText(R.id.reserve_list_item_name,item.getName());

    }
}

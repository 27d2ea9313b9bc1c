/*
 * Binds each ElectricBean to one RecyclerView row through BaseQuickAdapter, which calls convert
 * once per item with a holder for the row layout given to the constructor.
 */
package com.meltenex.qhzgyz.ui.electric.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.electric.ElectricBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class ElectricAdapter extends BaseQuickAdapter<ElectricBean, BaseViewHolder> {

    public ElectricAdapter(int layoutResId, @Nullable List<ElectricBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricBean item) {
        // Name and number get fixed label prefixes, while the address is shown as is; setText
        // returns the holder, so the calls chain.
        helper.setText(R.id.electric_item_bind_user_name, "姓名 : " + item.getBind_user_name())
                .setText(R.id.electric_item_electric_num, "表号 : " + item.getElectric_num())
                .setText(R.id.electric_item_building_address,item.getBuilding_address());
    }
}

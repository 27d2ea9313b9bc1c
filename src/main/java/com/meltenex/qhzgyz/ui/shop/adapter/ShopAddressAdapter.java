/*
 * Binds one shipping address per row: name, phone, the area joined to the detail address, and a
 * default marker that is selected when is_default equals "1". Clicks on the default, delete and
 * edit views are registered so the adapter's child click callback receives them.
 */
package com.meltenex.qhzgyz.ui.shop.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.shop.ShopAddressBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

public class ShopAddressAdapter extends BaseQuickAdapter<ShopAddressBean, BaseViewHolder> {

    public ShopAddressAdapter(int layoutResId, @Nullable List<ShopAddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopAddressBean item) {
        helper.setText(R.id.shop_address_item_name, item.getName());
        helper.setText(R.id.shop_address_item_phone, item.getTelephone());
        // The two parts are joined with no separator, e.g. area "East District" and detail "No. 5"
        // show as "East DistrictNo. 5".
        helper.setText(R.id.shop_address_item_detail, item.getArea() + item.getDetail_address());

        TextView tvDefault = helper.getView(R.id.shop_address_item_default);
        tvDefault.setSelected(StringUtils.equals("1", item.getIs_default()));

        helper.addOnClickListener(R.id.shop_address_item_default)
                .addOnClickListener(R.id.shop_address_item_del)
                .addOnClickListener(R.id.shop_address_item_edit);
    }
}

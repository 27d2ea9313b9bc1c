/*
 * Binds one cart line: the product image, name, unit and member price, and a quantity display
 * between minus and plus controls. The adapter changes no quantities itself. Every tap hands the
 * bound CarGoodBean to the CarGoodListener given at construction, and that listener must not be
 * null. The shown count changes only when the row is bound again.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.store.CarGoodBean;
import com.meltenex.qhzgyz.ui.home.adapter.listener.CarGoodListener;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

public class CarGoodAdapter extends BaseQuickAdapter<CarGoodBean, BaseViewHolder> {
    private CarGoodListener mCarGoodListener;

    public CarGoodAdapter(int layoutResId, @Nullable List<CarGoodBean> data, CarGoodListener mCarGoodListener) {
        super(layoutResId, data);
        this.mCarGoodListener = mCarGoodListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarGoodBean item) {
        ShapedImageView shapedImageView = helper.getView(R.id.car_good_item_icon);
        GlideUtil.showImgImageViewNotNull(mContext, item.getImage_url(), shapedImageView, R.mipmap.ic_v_default);
        helper.setText(R.id.car_good_item_name, item.getGoods_name());
        // The count and the unit name are joined with no separator into one label.
        helper.setText(R.id.car_good_item_unit, item.getGoods_unit_count() + item.getUnit_name());
        helper.setText(R.id.car_good_item_member_price, "¥" + item.getMember_price());
        helper.setText(R.id.car_good_item_member_price, "¥" + item.getMember_price());

        TextView subCar = helper.getView(R.id.car_good_item_sub_car);
        TextView carCount = helper.getView(R.id.car_good_item_car_count);
        TextView addCar = helper.getView(R.id.car_good_item_add_car);
        // Prefixing an empty string makes the argument a String, so setText shows the value as
        // text and never treats an int as a string-resource id.
        carCount.setText("" + item.getQuantity());

        // Listeners are set again on every bind, so each one captures the item this recycled row
        // currently shows.
        addCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCarGoodListener.addCount(item);
            }
        });
        subCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCarGoodListener.subCount(item);
            }
        });

        // Tapping the count itself sends the item to inputCount for direct entry, not a one-step
        // change.
        carCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCarGoodListener.inputCount(item);
            }
        });
    }
}

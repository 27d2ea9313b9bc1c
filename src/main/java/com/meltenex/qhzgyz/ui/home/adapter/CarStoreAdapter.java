/*
 * Binds one store group of the cart: the merchant name, service status, item count and total, with
 * that store's goods in a nested RecyclerView. The nested CarGoodAdapter receives the same
 * CarGoodListener, so quantity taps from every store reach one handler. Tapping a good's row opens
 * its detail screen.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.store.CarGoodBean;
import com.meltenex.qhzgyz.bean.hom.store.CarStoreBean;
import com.meltenex.qhzgyz.ui.home.adapter.listener.CarGoodListener;
import com.meltenex.qhzgyz.ui.shop.ShopGoodInfoActivity;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class CarStoreAdapter extends BaseQuickAdapter<CarStoreBean, BaseViewHolder> {
    private CarGoodListener mCarGoodListener;

    public CarStoreAdapter(int layoutResId, @Nullable List<CarStoreBean> data, CarGoodListener mCarGoodListener) {
        super(layoutResId, data);
        this.mCarGoodListener = mCarGoodListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarStoreBean item) {
        helper.setText(R.id.car_store_item_name, item.getMerchant_name());
        helper.setText(R.id.car_store_item_status, item.getIs_service());
        helper.setText(R.id.car_store_item_count, item.getNumber());
        helper.setText(R.id.car_store_item_money, item.getTotal());


        RecyclerView recyclerView = helper.getView(R.id.rv_store_item);
        // A fresh layout manager, and below it a fresh child adapter, are created on every bind,
        // so the nested list always follows the current item's goods.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // With no goods list the nested list is left empty.
        if (item.getGoods_detail() != null) {
            final List<CarGoodBean> goodList = item.getGoods_detail();
            CarGoodAdapter adapter = new CarGoodAdapter(R.layout.car_good_item, goodList, mCarGoodListener);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    // Ignores a click position past the end of the list captured at bind time.
                    if (goodList.size() > position) {
                        String g_id = goodList.get(position).getGoods_id();
                        Intent intent = new Intent(mContext, ShopGoodInfoActivity.class);
                        // The good's id travels under the "g_id" key, which must match the key the
                        // detail activity reads.
                        intent.putExtra("g_id",g_id);
                        mContext.startActivity(intent);
                    }
                }
            });

            recyclerView.setAdapter(adapter);
        } else {
            // Clearing the adapter keeps a recycled row from showing the previous store's goods.
            recyclerView.setAdapter(null);
        }
    }
}

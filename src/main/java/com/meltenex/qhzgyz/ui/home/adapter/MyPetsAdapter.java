/*
 * Lists the user's pets, one row per MyPetsBean, showing the type and name. The delete, name and
 * type views all share the single click listener given by the caller. Each of them carries the
 * row's adapter position as its tag, so the listener can tell which row was clicked.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.me.car.MyPetsBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class MyPetsAdapter extends BaseQuickAdapter<MyPetsBean, BaseViewHolder> {
    private View.OnClickListener mOnClickListener;

    /**
     * l is stored as is and attached to three views in every row.
     */
    public MyPetsAdapter(int layoutResId, @Nullable List<MyPetsBean> data, View.OnClickListener l) {
        super(layoutResId, data);
        mOnClickListener = l;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPetsBean item) {
        //删除
        TextView tv_del = helper.getView(R.id.mypets_list_item_del);
        tv_del.setTag(helper.getAdapterPosition());
        tv_del.setOnClickListener(mOnClickListener);
        //分类
        TextView tv_type = helper.getView(R.id.mypets_list_item_type);
        tv_type.setText(item.getPet_type());
        //昵称
        TextView tv_name = helper.getView(R.id.mypets_list_item_name);
        tv_name.setText(item.getPet_name());

        // The tag is the position at bind time; the listener reads it back with getTag to find the
        // clicked row's item.
        tv_del.setTag(helper.getAdapterPosition());
        tv_del.setOnClickListener(mOnClickListener);
        tv_name.setTag(helper.getAdapterPosition());
        tv_name.setOnClickListener(mOnClickListener);
        tv_type.setTag(helper.getAdapterPosition());
        tv_type.setOnClickListener(mOnClickListener);
    }
}

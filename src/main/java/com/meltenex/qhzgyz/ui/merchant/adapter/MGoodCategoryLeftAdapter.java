/*
 * Drives a single-selection category list. mSet holds the id of the selected category, seeded with
 * the first item's id, and convert marks the matching row with a visible line and a selected
 * state. Tapping an unselected row replaces the selection, tells the optional listener, and
 * rebinds all rows so the old highlight clears.
 */
package com.meltenex.qhzgyz.ui.merchant.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MGoodCategoryBean;
import com.meltenex.qhzgyz.ui.merchant.adapter.listener.MGoodCategoryLeftListener;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MGoodCategoryLeftAdapter extends BaseQuickAdapter<MGoodCategoryBean, BaseViewHolder> {

    /**
     * Holds at most one id, because the constructor adds one and each tap clears the set before
     * adding. Rows that share an id are highlighted together.
     */
    private Set<String> mSet = new HashSet<>();
    private MGoodCategoryLeftListener mMGoodCategoryLeftListener;

    public void setMGoodCategoryLeftListener(MGoodCategoryLeftListener mMGoodCategoryLeftListener) {
        this.mMGoodCategoryLeftListener = mMGoodCategoryLeftListener;
    }

    public MGoodCategoryLeftAdapter(int layoutResId, @Nullable List<MGoodCategoryBean> data) {
        super(layoutResId, data);
        mSet.clear();
        // data.size() is read directly, so a non-null list is required; an empty list starts with
        // nothing selected.
        if (data.size() > 0) {
            mSet.add(data.get(0).getId());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MGoodCategoryBean item) {
        TextView line = (TextView) helper.getView(R.id.merchant_category_left_item_line);
        LinearLayout ll_merchant_category_left_item = helper.getView(R.id.ll_merchant_category_left_item);
        if (mSet.contains(item.getId())) {
            line.setVisibility(View.VISIBLE);
            ll_merchant_category_left_item.setSelected(true);
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so a row's width stays the
            // same whether or not it is selected.
            line.setVisibility(View.INVISIBLE);
            ll_merchant_category_left_item.setSelected(false);
        }
        helper.setText(R.id.merchant_category_left_item_name, item.getCategory_name());
        ll_merchant_category_left_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected row does nothing, so the listener is not called
                // again for the same category.
                if (mSet.contains(item.getId())) {
                    return;
                }
                mSet.clear();
                mSet.add(item.getId());
                if (mMGoodCategoryLeftListener != null) {
                    mMGoodCategoryLeftListener.selectItem(item);
                }
                notifyDataSetChanged();
            }
        });
    }
}

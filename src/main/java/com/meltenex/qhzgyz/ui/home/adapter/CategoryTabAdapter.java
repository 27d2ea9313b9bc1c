/*
 * Shows category tabs with at most one highlighted. mSet holds the selected id, and convert draws
 * a row as selected, with its indicator line visible, only when that row's id is in the set. A tap
 * replaces the selection, informs the CategoryTabListener and redraws every row.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.store.CategoryListBean;
import com.meltenex.qhzgyz.ui.home.adapter.listener.CategoryTabListener;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CategoryTabAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {
    /**
     * Cleared before each add, so it never holds more than one id.
     */
    private Set<String> mSet = new HashSet<>();

    private CategoryTabListener mCategoryTabListener;

    public CategoryTabAdapter(int layoutResId, @Nullable List<CategoryListBean> data, CategoryTabListener mCategoryTabListener) {
        super(layoutResId, data);
        this.mCategoryTabListener = mCategoryTabListener;
        mSet.clear();
        // data must not be null here despite the annotation, since size() is called on it. A
        // non-empty list starts with its first tab selected.
        if (data.size() > 0)
            mSet.add(data.get(0).getId());
    }

    @Override
    protected void convert(BaseViewHolder helper, final CategoryListBean item) {
        TextView view = helper.getView(R.id.category_tab_item_line);
        LinearLayout itemBg = helper.getView(R.id.ll_category_tab_item);
        if (mSet.contains(item.getId())) {
            view.setVisibility(View.VISIBLE);
            itemBg.setSelected(true);
        } else {
            view.setVisibility(View.INVISIBLE);
            itemBg.setSelected(false);
        }
        helper.setText(R.id.category_tab_item_name, item.getCategory_name());
        itemBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, so the listener is never
                // called twice for the same category.
                if (mSet.contains(item.getId())) return;
                mSet.clear();
                mSet.add(item.getId());

                mCategoryTabListener.selectItem(item);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces the selection without redrawing; call notifyDataSetChanged afterwards so the
     * highlight moves.
     */
    public void setSelectSet(String id) {
        mSet.clear();
        mSet.add(id);
    }
}

/*
 * Binds a child category as a plain name label for the grid in CategoryContentAdapter; it sets no
 * click handling, because the parent adapter attaches that.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.store.CategoryListBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class CategoryContentChildAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {
    public CategoryContentChildAdapter(int layoutResId, @Nullable List<CategoryListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryListBean item) {
        helper.setText(R.id.category_content_child_item_name, item.getCategory_name());
    }
}

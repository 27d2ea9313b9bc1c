/*
 * Binds one category section: its name as a header and its children in a three-column grid.
 * Tapping a child forwards that child's CategoryListBean to the CategoryTabListener supplied at
 * construction.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.store.CategoryListBean;
import com.meltenex.qhzgyz.ui.home.adapter.listener.CategoryTabListener;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class CategoryContentAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {
    private CategoryTabListener mCategoryTabListener;

    public CategoryContentAdapter(int layoutResId, @Nullable List<CategoryListBean> data, CategoryTabListener mCategoryTabListener) {
        super(layoutResId, data);
        this.mCategoryTabListener = mCategoryTabListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryListBean item) {
        helper.setText(R.id.category_content_item_name, item.getCategory_name());

        RecyclerView rv = helper.getView(R.id.category_content_item_rv);
        // A new grid layout manager is set on every bind, so the span of 3 never depends on what
        // the recycled view held before.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));

        // Null children leave the grid empty.
        if (item.getChildren() != null) {
            final List<CategoryListBean> list = item.getChildren();
            CategoryContentChildAdapter childAdapter = new CategoryContentChildAdapter(R.layout.category_content_child_item, list);

            rv.setAdapter(childAdapter);

            childAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    // Uses the list captured for this section and skips any position beyond its
                    // end.
                    if (position < list.size()) {
                        mCategoryTabListener.selectItem(list.get(position));
                    }
                }
            });
        } else {
            // A null adapter clears children left over from whatever section this recycled row
            // showed before.
            rv.setAdapter(null);
        }
    }
}

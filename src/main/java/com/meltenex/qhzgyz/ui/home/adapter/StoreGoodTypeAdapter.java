/*
 * Shows product categories as a single-choice list. mSet holds the chosen category id, never more
 * than one: convert highlights the row whose id it holds, and a click on another row replaces the
 * id, tells the listener and redraws.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.store.StoreGoodTypeBean;
import com.meltenex.qhzgyz.ui.home.adapter.listener.StoreGoodTypeListener;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

//商品分类
public class StoreGoodTypeAdapter extends BaseQuickAdapter<StoreGoodTypeBean, BaseViewHolder> {

    private StoreGoodTypeListener mStoreGoodTypeListener;
    /**
     * The selected category id; it holds the first category's id when the constructor's list is
     * non-empty and stays empty otherwise.
     */
    private Set<String> mSet = new HashSet<>();


    public StoreGoodTypeAdapter(@LayoutRes int layoutResId, @Nullable List<StoreGoodTypeBean> data, StoreGoodTypeListener storeGoodTypeListener) {
        super(layoutResId, data);
        mStoreGoodTypeListener = storeGoodTypeListener;
        mSet.clear();
        if (data.size() > 0) {
            mSet.add(data.get(0).getCategory_id());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final StoreGoodTypeBean item) {
        TextView lineV = helper.getView(R.id.store_good_type_item_line);
        TextView nameTv = helper.getView(R.id.store_good_type_item_name);
        LinearLayout llContent = helper.getView(R.id.ll_store_good_type_item);
        nameTv.setText(item.getCategory_name());

        if (mSet.contains(item.getCategory_id())) {
            lineV.setVisibility(View.VISIBLE);
            llContent.setSelected(true);
            nameTv.setSelected(true);
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so text in selected and
            // unselected rows stays aligned.
            lineV.setVisibility(View.INVISIBLE);
            llContent.setSelected(false);
            nameTv.setSelected(false);
        }
        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSet.contains(item.getCategory_id())) {
                    return;
                }
                mSet.clear();
                mSet.add(item.getCategory_id());
                mStoreGoodTypeListener.selectType(item);
                // A full refresh is needed so the previously selected row also redraws and loses
                // its highlight.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Only the stored selection changes here; rows already on screen keep their old highlight
     * until the adapter is notified of a change.
     */
    public void setSelectSet(String id) {
        mSet.clear();
        mSet.add(id);
    }
}

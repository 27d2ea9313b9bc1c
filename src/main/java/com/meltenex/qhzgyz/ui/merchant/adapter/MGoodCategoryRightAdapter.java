/*
 * Shows each category as a titled group of tags built from its children, with one TagFlowLayout
 * per row. A new TagAdapter is created on every bind, and each tag is a TextView inflated from
 * m_good_category_tag showing the child's name. When the tag selection changes, the row's adapter
 * position and the first selected tag position go to the optional listener. From those two indexes
 * the owner can resolve the parent and child categories.
 */
package com.meltenex.qhzgyz.ui.merchant.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MGoodCategoryBean;
import com.meltenex.qhzgyz.ui.merchant.adapter.listener.MGoodCategoryRightListener;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.flowlayout.FlowLayout;
import com.meltenex.qhzgyz.widght.flowlayout.TagAdapter;
import com.meltenex.qhzgyz.widght.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MGoodCategoryRightAdapter extends BaseQuickAdapter<MGoodCategoryBean, BaseViewHolder> {

    private MGoodCategoryRightListener mMGoodCategoryRightListener;

    public void setMGoodCategoryRightListener(MGoodCategoryRightListener mMGoodCategoryRightListener) {
        this.mMGoodCategoryRightListener = mMGoodCategoryRightListener;
    }

    public MGoodCategoryRightAdapter(int layoutResId, @Nullable List<MGoodCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MGoodCategoryBean item) {
        helper.setText(R.id.merchant_category_right_item_title, item.getCategory_name());
        TagFlowLayout fl = helper.getView(R.id.merchant_category_right_item_fl);
        TagAdapter<MGoodCategoryBean> tagAdapter = new TagAdapter<MGoodCategoryBean>(item.getChildren()) {
            @Override
            public View getView(FlowLayout parent, int position, MGoodCategoryBean mGoodCategoryBean) {
                // Inflated with a null parent, so the inflater does not apply the tag layout
                // root's layout parameters.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(
                        R.layout.m_good_category_tag, null);
                tv.setText(mGoodCategoryBean.getCategory_name());
                return tv;
            }
        };
        fl.setAdapter(tagAdapter);
        fl.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The set may hold several positions; only the first in the copy's iteration order
                // is reported. An empty selection, as after deselecting a tag, reports nothing.
                List<Integer> list = new ArrayList(selectPosSet);
                if (list.size() > 0) {
                    if (mMGoodCategoryRightListener != null) {
                        // getAdapterPosition is read at selection time, so it reflects the row's
                        // current position; it can be -1 (RecyclerView.NO_POSITION) while the row
                        // has no position.
                        mMGoodCategoryRightListener.itemOncllick(helper.getAdapterPosition(), list.get(0));
                    }
                }
            }
        });
    }

}

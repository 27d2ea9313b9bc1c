/*
 * Lists named options with single selection, keyed by each bean's code. convert binds the name,
 * marks the text selected when its code is in mSet, and hides the divider under the last row. A
 * click on an unselected row replaces the set's content, redraws every row and reports the bean to
 * the listener.
 */
package com.meltenex.qhzgyz.common.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.common.SelectSingRvBean;
import com.meltenex.qhzgyz.common.adapter.listener.SelectSingRvListener;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

//单选item适配器
public class SelectSingRvAdapter extends BaseQuickAdapter<SelectSingRvBean, BaseViewHolder> {
    /**
     * Codes of selected rows; after setSelectSet or a click it holds exactly one code.
     */
    private Set<String> mSet = new HashSet<>();
    private SelectSingRvListener mSelectSingRvListener;

    public SelectSingRvAdapter(int layoutResId, @Nullable List<SelectSingRvBean> data) {
        super(layoutResId, data);
    }

    public void setSelectSingRvListener(SelectSingRvListener selectSingRvListener) {
        mSelectSingRvListener = selectSingRvListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SelectSingRvBean item) {

        final TextView textView = helper.getView(R.id.tv_dialog_sing_item);
        TextView mView = helper.getView(R.id.tv_dialog_sing_item_line);

        // Only the row at the last index of mData loses its divider line.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            mView.setVisibility(View.GONE);
        } else {
            mView.setVisibility(View.VISIBLE);
        }


        textView.setText(item.getName());

        if (mSet.contains(item.getCode())) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clicking the row that is already selected does nothing, and while no listener is
                // set no click changes the selection.
                if (!mSet.contains(item.getCode())) {
                    if (mSelectSingRvListener != null) {
                        mSet.clear();
                        mSet.add(item.getCode());
                        notifyDataSetChanged();
                        mSelectSingRvListener.selectItem(item);
                    }
                }
            }
        });
    }

    /**
     * Replaces the selection without calling notifyDataSetChanged, so only rows bound after this
     * call reflect it.
     */
    public void setSelectSet(String code) {
        mSet.clear();
        mSet.add(code);
    }
}

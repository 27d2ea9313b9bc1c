/*
 * Lists charge type options and keeps a single optional selection, stored as the option's value in
 * mSet. Each tap first notifies the ChargeTypeClickListener. It then either clears the set (when
 * tapping the selected option) or replaces its content with the tapped value, and redraws all
 * rows. Callers read the choice with getSet and reset it with setSetClear.
 */
package com.meltenex.qhzgyz.ui.home.charge.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.charge.form.ChargeTypeFormBean;
import com.meltenex.qhzgyz.ui.home.charge.listener.ChargeTypeClickListener;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 充电类型
 */

public class ChargeTypeAdapter extends BaseQuickAdapter<ChargeTypeFormBean, BaseViewHolder> {
    private Set<String> mSet = new HashSet<>();

    private ChargeTypeClickListener mChargeTypeClickListener;

    public ChargeTypeAdapter(int layoutResId, @Nullable List<ChargeTypeFormBean> data, ChargeTypeClickListener chargeTypeClickListener) {
        super(layoutResId, data);
        mChargeTypeClickListener = chargeTypeClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChargeTypeFormBean item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_charge_type_item);
        TextView tvName = helper.getView(R.id.tv_charge_type_item_name);

        tvName.setText(item.getName());
        // Selection is recomputed on every bind because row views are reused.
        linearLayout.setSelected(mSet.contains(item.getValue()));
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called before the set changes, so the listener sees the selection as it was
                // before this tap.
                mChargeTypeClickListener.itemClick();
                if (mSet.contains(item.getValue())) {
                    mSet.clear();
                } else {
                    mSet.clear();
                    mSet.add(item.getValue());
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Clears without notifyDataSetChanged, so rows keep their selected look until the list is
     * refreshed.
     */
    public void setSetClear() {
        mSet.clear();
    }

    public Set<String> getSet() {
        return mSet;
    }

}

/*
 * Lists charging guns and tracks at most one selected gun, by gun number, in mSet. Each bind shows
 * the gun's name and status and marks the row selected when its number is in the set. A row tap
 * toggles that number and redraws the whole list. Callers read the current choice through getSet.
 */
package com.meltenex.qhzgyz.ui.home.charge.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.charge.ChargeGunBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 充电枪列表
 */

public class ChargeGunAdapter extends BaseQuickAdapter<ChargeGunBean, BaseViewHolder> {
    /**
     * Holds zero or one gun number, because every add is preceded by clear.
     */
    private Set<String> mSet = new HashSet<>();

    private String mChargeType = "";

    public ChargeGunAdapter(int layoutResId, @Nullable List<ChargeGunBean> data, String chargeType) {
        super(layoutResId, data);

        mChargeType = chargeType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChargeGunBean item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_charge_gun_item);
        TextView tvName = helper.getView(R.id.tv_charge_gun_item_name);
        TextView tvStatus = helper.getView(R.id.tv_charge_gun_item_status);

        tvStatus.setText(item.getJob_status_name());
        tvName.setText(item.getName());

        // Both branches set all three views, because row views are reused and would otherwise keep
        // an earlier row's selected look.
        if (mSet.contains(item.getGun_number())) {
            linearLayout.setSelected(true);
            tvName.setSelected(true);
            tvStatus.setSelected(true);
        } else {
            linearLayout.setSelected(false);
            tvName.setSelected(false);
            tvStatus.setSelected(false);
        }

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSet.contains(item.getGun_number())) {
                    mSet.remove(item.getGun_number());
                } else {
                    // A gun can be chosen only when the charge type is "car" or "bicycle" and its
                    // job status is "0". For example, with {A} selected, tapping B with status "0"
                    // gives {B}, while tapping B with status "1" leaves {A}.
                    if ("car".equals(mChargeType) || "bicycle".equals(mChargeType)) {
                        if (StringUtils.equals("0", item.getJob_status())) {
                            mSet.clear();
                            mSet.add(item.getGun_number());
                        }
                    }
                }
                notifyDataSetChanged();

            }
        });
    }

    /**
     * Returns the live set, not a copy, so changes made through it show on the next redraw.
     */
    public Set<String> getSet() {
        return mSet;
    }

}

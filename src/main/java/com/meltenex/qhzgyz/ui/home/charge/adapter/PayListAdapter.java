/*
 * Renders payment options held as fastjson JSONObjects with a "text" label and an optional
 * "select" flag. The trimmed label picks one of two matched icons or a default one. The flag shows
 * or hides the check mark, and tapping a row hands the trimmed label to the onclick callback given
 * at construction.
 */
package com.meltenex.qhzgyz.ui.home.charge.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class PayListAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    /**
     * Called with the option's trimmed text label each time its row is tapped.
     */
    onclick onclick;

    public PayListAdapter(int layoutResId, @Nullable List<JSONObject> data, onclick onclick) {
        super(layoutResId, data);
        this.onclick = onclick;
    }

    public interface onclick {
        void click(String id);
    }

    @Override
    protected void convert(BaseViewHolder helper, final JSONObject item) {
        helper.setText(R.id.text, item.getString("text"));

        // Match is exact after trimming the ends, so any other label, including one with different
        // inner spacing, gets the default icon.
        if (item.getString("text").trim().equals("支付宝支付")) {
            ((ImageView) helper.getView(R.id.img)).setImageResource(R.mipmap.ic_pay_ali);
        } else if (item.getString("text").trim().equals("微信支付")) {
            ((ImageView) helper.getView(R.id.img)).setImageResource(R.mipmap.ic_pay_w);
        } else {
            ((ImageView) helper.getView(R.id.img)).setImageResource(R.mipmap.ic_pay_me);
        }

        // The null check treats a missing "select" key as unselected and avoids unboxing a null
        // Boolean.
        if (item.getBoolean("select") !=null && item.getBoolean("select")) {
            helper.getView(R.id.iv_pay_dialog_item_type_w).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_pay_dialog_item_type_w).setVisibility(View.GONE);
        }

        helper.getView(R.id.ll_pay_dialog_item_type_w).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.click(item.getString("text").trim());
            }
        });
    }
}

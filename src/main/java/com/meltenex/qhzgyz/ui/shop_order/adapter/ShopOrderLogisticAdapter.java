/*
 * Shows logistics steps as a vertical timeline, with the time and message text on each row. The
 * first row has its icon and text selected and its top connector hidden. The last row has its
 * bottom connector hidden, so the line runs only between steps.
 */
package com.meltenex.qhzgyz.ui.shop_order.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderLogisticStepBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

//物流信息step
public class ShopOrderLogisticAdapter extends BaseQuickAdapter<ShopOrderLogisticStepBean, BaseViewHolder> {


    public ShopOrderLogisticAdapter(int layoutResId, @Nullable List<ShopOrderLogisticStepBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopOrderLogisticStepBean bean) {
        baseViewHolder.setText(R.id.shop_order_logistic_item_time,bean.getSend_time());
        TextView contentView = baseViewHolder.getView(R.id.shop_order_logistic_item_content);
        contentView.setText(bean.getMessage_content());
        TextView topLineView =  baseViewHolder.getView(R.id.shop_order_logistic_item_top_line);
        TextView botLineView =  baseViewHolder.getView(R.id.shop_order_logistic_item_bot_line);
        ImageView imageView = baseViewHolder.getView(R.id.iv_order_logistics_step_item);
        // Position 0 is the first step in the data order. Every other row is reset to unselected
        // with a visible top line, because holders are recycled.
        if (baseViewHolder.getAdapterPosition() == 0){
            topLineView.setVisibility(View.INVISIBLE);
            imageView.setSelected(true);
            contentView.setSelected(true);
        } else {
            topLineView.setVisibility(View.VISIBLE);
            imageView.setSelected(false);
            imageView.setSelected(false);
            contentView.setSelected(false);
        }

        // Finds the last row. With three steps, only position 2 hides the bottom line. With a
        // single step, that row hides both lines.
        if (getData().size() > 0 && getData().size() - 1 == baseViewHolder.getAdapterPosition()) {
            botLineView.setVisibility(View.INVISIBLE);
        } else {
            botLineView.setVisibility(View.VISIBLE);
        }

    }
}

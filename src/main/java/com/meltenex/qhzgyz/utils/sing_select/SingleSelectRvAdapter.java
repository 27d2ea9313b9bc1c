/*
 * Shows one text row per ShopRefundApplyReasonBean, labelled with its reason, and reports a tap to
 * the SingleSelectRvListener as the row's index in the list. The tap handler is attached once,
 * when a holder is created. It looks up the position only at tap time, so a recycled holder
 * reports the row it shows now.
 */
package com.meltenex.qhzgyz.utils.sing_select;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.shop_order.ShopRefundApplyReasonBean;

import java.util.List;

/**
 * A list of refund reasons (or goods states) to pick one from; a tap reports the row's position.
 */
public class SingleSelectRvAdapter extends RecyclerView.Adapter<SingleSelectRvAdapter.ViewHolder> {
    /**
     * Held by reference, not copied. The caller's later changes to this list show only after the
     * adapter is notified, and the positions sent to the listener index into this same list.
     */
    private final List<ShopRefundApplyReasonBean> mList;
    private final Context mContext;
    private SingleSelectRvListener mListener;

    public SingleSelectRvAdapter(List<ShopRefundApplyReasonBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    public void setSingleSelectRvListener(SingleSelectRvListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.util_single_select_item, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time because holders are reused for other rows. NO_POSITION means
                // the row is being removed or laid out again, and such a tap is dropped.
                int position = holder.getAdapterPosition();
                if (mListener != null && position != RecyclerView.NO_POSITION) {
                    mListener.selectItem(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mName.setText(mList.get(position).getReason());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mName;

        ViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.util_single_select_item_name);
        }
    }
}

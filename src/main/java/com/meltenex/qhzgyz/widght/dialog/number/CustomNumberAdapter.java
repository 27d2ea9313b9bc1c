/*
 * Binds key labels into tappable text cells and reports each tap only by its list position. The
 * caller decides what that position means through CustomNumberBtnListener.
 */
package com.meltenex.qhzgyz.widght.dialog.number;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;

import java.util.List;

public class CustomNumberAdapter extends RecyclerView.Adapter<CustomNumberAdapter.InputViewHolder> {
    private List<String> mList;
    private Context mContext;
    /**
     * Optional; taps are ignored while it is null, so it can be set after the adapter is attached.
     */
    private CustomNumberBtnListener mNumberListener;

    public CustomNumberAdapter(List<String> list, Context context) {
        mList = list;
        mContext = context;
    }

    public void setNumberListener(CustomNumberBtnListener numberListener) {
        mNumberListener = numberListener;
    }

    @NonNull
    @Override
    public InputViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_number_input_dialog_item, parent, false);
        return new InputViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InputViewHolder holder, int position) {
        holder.tvNumber.setText(mList.get(position));
        // The listener keeps the position it was bound with; CustomNumberDialog maps that index
        // back to a label in its own list.
        holder.tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNumberListener != null) {
                    mNumberListener.btnNumber(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One cell per label; with the nine labels CustomNumberDialog supplies, a three-column
        // grid gives rows 1–3, 4–6 and 7–9.
        return mList.size();
    }

    class InputViewHolder extends RecyclerView.ViewHolder {
        private TextView tvNumber;


        public InputViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.custom_number_input_dialog_item_tv);
        }
    }
}

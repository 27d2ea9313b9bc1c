/*
 * Renders the keypad list as grid cells, each holding three views of which the position chooses
 * one. Positions 10 and 11 show the delete icon and the done label, and every other position shows
 * its list text as a key. Each view forwards its click to NumberSelectListener as numberDel,
 * numberOk or numberSelect. The list must therefore hold keys at 0–9 and the delete and done slots
 * at 10–11, as CustNumberInputDialog supplies.
 */
package com.meltenex.qhzgyz.widght.dialog.number;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;

import java.util.List;

/**
 * Title: NumberInputAdapter
 */
public class NumberInputAdapter extends RecyclerView.Adapter<NumberInputAdapter.NUmberViewHolder> {
    private List<String> mList;
    private Context mContext;
    private NumberSelectListener mNumberSelectListener;

    public NumberInputAdapter(List<String> list, Context context, NumberSelectListener numberSelectListener) {
        mList = list;
        mContext = context;
        mNumberSelectListener = numberSelectListener;
    }

    @NonNull
    @Override
    public NUmberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.number_input_dialog_item, parent, false);
        return new NUmberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NUmberViewHolder holder, final int position) {
        // Cells are recycled, so every branch sets all three visibilities; a reused cell would
        // otherwise keep a view left over from an earlier position.
        if (position == 10) {
            holder.tvDel.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.GONE);
            holder.tvOk.setVisibility(View.GONE);
        } else if (position == 11) {
            holder.tvDel.setVisibility(View.GONE);
            holder.tvNumber.setVisibility(View.GONE);
            holder.tvOk.setVisibility(View.VISIBLE);

        } else {
            holder.tvDel.setVisibility(View.GONE);
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvOk.setVisibility(View.GONE);

        }
        // The text is set even at positions 10 and 11, where the text view is hidden, so it shows
        // nothing there.
        holder.tvNumber.setText(mList.get(position));
        holder.tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("viewHolder", "onClick:选择了 " + mList.get(position));
                // The listener comes from the constructor and is called without a null check, so
                // it must be non-null.
                mNumberSelectListener.numberSelect(mList.get(position));
            }
        });
        holder.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNumberSelectListener.numberOk();
            }
        });
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNumberSelectListener.numberDel();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The three views share one cell; onBindViewHolder decides which of them is visible.
     */
    class NUmberViewHolder extends RecyclerView.ViewHolder {
        private TextView tvNumber, tvOk;
        private ImageView tvDel;

        public NUmberViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.number_input_dialog_item_tv);
            tvOk = itemView.findViewById(R.id.number_input_dialog_item_ok);
            tvDel = itemView.findViewById(R.id.number_input_dialog_item_del);
        }
    }
}

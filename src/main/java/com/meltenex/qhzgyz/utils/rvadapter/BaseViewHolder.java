package com.meltenex.qhzgyz.utils.rvadapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder of one row of a BaseQuickAdapter: finds the row's views once and sets their text,
 * images and visibility. Views named in addOnClickListener report their clicks to the adapter's
 * OnItemChildClickListener.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Looked-up views by id, filled on first use so later binds of the same row skip findViewById.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private BaseQuickAdapter mAdapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * Set by the adapter; addOnClickListener's handler calls through it, so it must be set before
     * the first click.
     */
    void setAdapter(BaseQuickAdapter adapter) {
        mAdapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // The id must be in this row's layout; otherwise the lookup gives null and the setters
        // below throw.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The caller picks T; a view of another type fails with ClassCastException where the
        // result is assigned.
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    /**
     * true hides the view (GONE), false shows it.
     */
    public BaseViewHolder setGone(int viewId, boolean gone) {
        View view = getView(viewId);
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * A click on this child view goes to the adapter's OnItemChildClickListener with the row's
     * position at click time.
     */
    public BaseViewHolder addOnClickListener(int viewId) {
        View view = getView(viewId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so a row that has moved since binding reports where it is
                // now; NO_POSITION while it is being removed.
                int position = getAdapterPosition();
                if (mAdapter.getOnItemChildClickListener() == null || position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The adapter position counts header rows: with one header, adapter position 3 is
                // data index 2.
                mAdapter.getOnItemChildClickListener().onItemChildClick(mAdapter, v,
                        position - mAdapter.getHeaderLayoutCount());
            }
        });
        return this;
    }
}

package com.meltenex.qhzgyz.widght.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * FlowLayout of tags from a TagAdapter with single choice: a tap selects a tag (dropping the
 * previous one) or, on the selected tag, clears the choice. Each change is reported to the
 * OnSelectListener with the set of selected positions.
 */
public class TagFlowLayout extends FlowLayout {
    /**
     * This holds at most one position, which is a child index in adapter order.
     */
    private final Set<Integer> mSelected = new HashSet<>();
    private OnSelectListener mOnSelectListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        // A new adapter starts with nothing selected.
        mSelected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            @SuppressWarnings("unchecked")
            View tag = adapter.getView(this, i, adapter.getItem(i));
            // Each tag's listener captures its own index.
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                }
            });
            addView(tag);
        }
    }

    private void toggle(int position) {
        boolean wasSelected = mSelected.contains(position);
        mSelected.clear();
        if (!wasSelected) mSelected.add(position);
        // Every child is refreshed, so the previously selected tag is cleared.
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(mSelected.contains(i));
        // The listener gets a copy, so it does not follow later changes. An empty set means
        // nothing is selected.
        if (mOnSelectListener != null) mOnSelectListener.onSelected(new HashSet<>(mSelected));
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }
}

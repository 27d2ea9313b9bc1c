/*
 * Keeps one data item in mDatas for each label view, matched by child index. A label's selection
 * state is its View.isSelected flag, which setLabelSelected also shows through text and border
 * colour. A tap runs onLabelClick, which in single mode first deselects the others and then
 * toggles the tapped label. Each of these changes goes through changeSelect, which tells the
 * listener. setSelects and setLabels change the flags directly and notify nobody.
 */
package com.meltenex.qhzgyz.widght.labels;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Selectable text labels in flowing lines. labels_selectType "single" (the default) keeps at most
 * one label selected, "multi" any number. A tap toggles a label; every label whose selection
 * changes by a tap is reported to the OnLabelSelectChangeListener (setSelects reports nothing).
 */
public class LabelsView extends FlowLayout {
    private static final int SELECT_SINGLE = 0;
    private static final int SELECT_MULTI = 1;

    /**
     * Only SELECT_SINGLE is compared against, so any other attribute value behaves as multi.
     */
    private final int mSelectType;
    /**
     * Index i holds the item of child i; setLabels clears and refills it together with the views,
     * so the two lists stay the same length.
     */
    private final List<Object> mDatas = new ArrayList<>();
    private OnLabelSelectChangeListener mListener;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        mSelectType = ta.getInt(R.styleable.LabelsView_labels_selectType, SELECT_SINGLE);
        ta.recycle();
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        mDatas.clear();
        // A null list leaves the view empty, with no labels or data.
        if (labels == null) return;
        int padH = dp(12), padV = dp(6);
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = new TextView(getContext());
            label.setPadding(padH, padV, padH, padV);
            label.setText(provider.getLabelText(label, i, data));
            // The captured index stays valid because labels are only ever rebuilt all together.
            final int position = i;
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLabelClick(position);
                }
            });
            mDatas.add(data);
            addView(label);
            // Styling runs after addView, and every new label starts unselected.
            setLabelSelected(label, false);
        }
    }

    public void setSelects(List<Integer> positions) {
        // Previous selections are cleared first. In single mode the first valid position wins:
        // with 3 labels and [7, 2, 0], 7 is skipped, 2 is selected and the loop stops before 0.
        clearSelects();
        for (Integer position : positions) {
            if (position != null && position >= 0 && position < getChildCount()) {
                setLabelSelected((TextView) getChildAt(position), true);
                if (mSelectType == SELECT_SINGLE) break;
            }
        }
    }

    public void setSelects(int... positions) {
        List<Integer> list = new ArrayList<>();
        // Boxes the varargs so that both overloads share one path.
        for (int p : positions) list.add(p);
        setSelects(list);
    }

    /** The items of the selected labels, in label order. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            // The cast is unchecked; T must be the element type passed to setLabels.
            if (getChildAt(i).isSelected()) list.add((T) mDatas.get(i));
        }
        return list;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mListener = listener;
    }

    private void onLabelClick(int position) {
        TextView label = (TextView) getChildAt(position);
        // Example in single mode: label 1 is selected and label 3 is tapped. changeSelect(1,
        // false) is reported, then changeSelect(3, true). Tapping the selected label deselects it,
        // so no label may be selected.
        boolean select = !label.isSelected();
        if (select && mSelectType == SELECT_SINGLE) {
            for (int i = 0; i < getChildCount(); i++) {
                if (i != position && getChildAt(i).isSelected()) changeSelect(i, false);
            }
        }
        changeSelect(position, select);
    }

    private void changeSelect(int position, boolean select) {
        TextView label = (TextView) getChildAt(position);
        setLabelSelected(label, select);
        // The listener receives the new state, after the label has been restyled.
        if (mListener != null) mListener.onLabelSelectChange(label, mDatas.get(position), select, position);
    }

    private void clearSelects() {
        for (int i = 0; i < getChildCount(); i++) setLabelSelected((TextView) getChildAt(i), false);
    }

    private void setLabelSelected(TextView label, boolean selected) {
        label.setSelected(selected);
        int color = ContextCompat.getColor(getContext(),
                selected ? R.color.widget_tab_selected : R.color.widget_tab_unselected);
        label.setTextColor(color);
        // Each call builds a fresh background, with a 1dp border in the same colour as the text.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(4));
        bg.setStroke(dp(1), color);
        label.setBackground(bg);
    }

    private int dp(int value) {
        // Converts dp to pixels, truncated toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}

/*
 * Builds one PickerView wheel per level and keeps, for each wheel, the list of options it shows,
 * so that position i on a wheel stands for option i of that column's list. setData fills the first
 * column, and fillColumn then walks down the levels, filling each wheel from the subs of the
 * option selected on the wheel above it. A selection on any wheel refills only the wheels after
 * it. Builder.create runs initPickerViews before handing out the picker, because setData and
 * fillColumn replace list entries that initPickerViews adds.
 */
package com.meltenex.qhzgyz.widght.select.picker;

import android.content.Context;

import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker of options in one or more levels (hierarchy wheels): the first wheel shows the data,
 * each next wheel the subs of the option selected before it. Confirm reports the selected
 * position and option of every wheel (-1 and null for an empty wheel).
 */
public class OptionPicker extends BasePicker {
    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    private final int mHierarchy;
    private final OnOptionSelectListener mListener;
    /**
     * Parallel lists indexed by column, holding the wheel and the options it shows;
     * initPickerViews gives each exactly mHierarchy entries.
     */
    private final List<PickerView> mPickerViews = new ArrayList<>();
    private final List<List<? extends OptionDataSet>> mColumns = new ArrayList<>();

    private OptionPicker(Context context, int hierarchy, OnOptionSelectListener listener) {
        super(context);
        // A hierarchy of 0 or below still gets one wheel.
        mHierarchy = Math.max(1, hierarchy);
        mListener = listener;
    }

    private void initPickerViews() {
        for (int i = 0; i < mHierarchy; i++) {
            final int column = i;
            PickerView pickerView = createPickerView(1);
            pickerView.setOnSelectedListener(new PickerView.OnSelectedListener() {
                @Override
                public void onSelected(PickerView view, int position) {
                    // A selection on this wheel refills every later wheel; on the last wheel
                    // column + 1 equals mHierarchy, so fillColumn returns at once.
                    fillColumn(column + 1);
                }
            });
            mPickerViews.add(pickerView);
            mColumns.add(new ArrayList<OptionDataSet>());
        }
    }

    public void setData(List<? extends OptionDataSet> data) {
        // Null data becomes an empty list, so the first wheel shows nothing and, with no option
        // selected there, every later wheel is emptied too.
        mColumns.set(0, data == null ? new ArrayList<OptionDataSet>() : data);
        showColumn(0);
        fillColumn(1);
    }

    /** Fills the wheel at column (and those after it) from the option selected before it. */
    private void fillColumn(int column) {
        // Ends the recursion past the last wheel; with 3 levels, setData shows column 0, fills 1
        // and 2, and stops at 3.
        if (column >= mHierarchy) return;
        OptionDataSet parent = selectedOption(column - 1);
        List<? extends OptionDataSet> subs = parent == null ? null : parent.getSubs();
        mColumns.set(column, subs == null ? new ArrayList<OptionDataSet>() : subs);
        showColumn(column);
        // PickerView.setItems moves a wheel to its first item without calling its listener, so
        // this recursion, not the listener, carries the refill down to the next levels.
        fillColumn(column + 1);
    }

    private void showColumn(int column) {
        List<CharSequence> texts = new ArrayList<>();
        for (OptionDataSet option : mColumns.get(column)) texts.add(option.getCharSequence());
        mPickerViews.get(column).setItems(texts);
    }

    private OptionDataSet selectedOption(int column) {
        int position = mPickerViews.get(column).getSelectedPosition();
        // A wheel with no items reports -1, which maps to null; otherwise the wheel position
        // indexes straight into the column's option list.
        return position < 0 ? null : mColumns.get(column).get(position);
    }

    @Override
    protected void onConfirm() {
        int[] positions = new int[mHierarchy];
        OptionDataSet[] options = new OptionDataSet[mHierarchy];
        for (int i = 0; i < mHierarchy; i++) {
            positions[i] = mPickerViews.get(i).getSelectedPosition();
            options[i] = selectedOption(i);
        }
        if (mListener != null) mListener.onOptionSelect(this, positions, options);
    }

    public static class Builder {
        private final Context mContext;
        private final int mHierarchy;
        private final OnOptionSelectListener mListener;
        private Interceptor mInterceptor;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            mContext = context;
            mHierarchy = hierarchy;
            mListener = listener;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            mInterceptor = interceptor;
            return this;
        }

        public OptionPicker create() {
            OptionPicker picker = new OptionPicker(mContext, mHierarchy, mListener);
            // The interceptor is set and the wheels are built before the picker is returned, so
            // setData can be called on any picker that create returns.
            picker.setInterceptor(mInterceptor);
            picker.initPickerViews();
            return picker;
        }
    }
}

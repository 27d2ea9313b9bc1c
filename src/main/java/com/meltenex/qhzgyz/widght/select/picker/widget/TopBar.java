/*
 * Adds three TextViews to a horizontal row, cancel, title and confirm, in the order they are
 * added; the title's weight takes all the width that is left, pushing the two buttons to the ends.
 * The getters hand out these views so callers can set their text and click handlers.
 */
package com.meltenex.qhzgyz.widght.select.picker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;

/**
 * Bar above a picker's wheels: cancel on the left, the title in the middle, confirm on the right.
 */
public class TopBar extends LinearLayout {
    private final TextView mBtnCancel;
    private final TextView mTitleView;
    private final TextView mBtnConfirm;

    public TopBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 14dp converted to pixels, used as padding on all four sides of each view.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        mBtnCancel = newText(context, R.string.widget_picker_cancel, pad, 0);
        mBtnCancel.setTextColor(Color.parseColor("#999999"));
        mTitleView = newText(context, 0, pad, 1);
        mTitleView.setTextColor(Color.parseColor("#333333"));
        mBtnConfirm = newText(context, R.string.widget_picker_confirm, pad, 0);
        mBtnConfirm.setTextColor(Color.parseColor("#88C947"));
    }

    private TextView newText(Context context, int text, int pad, float weight) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        if (text != 0) tv.setText(text);
        // A weighted view gets width 0 so the weight alone decides its width; text 0 leaves the
        // view without text, as for the title.
        addView(tv, new LayoutParams(weight > 0 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, weight));
        return tv;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getBtnCancel() {
        return mBtnCancel;
    }

    public TextView getBtnConfirm() {
        return mBtnConfirm;
    }
}

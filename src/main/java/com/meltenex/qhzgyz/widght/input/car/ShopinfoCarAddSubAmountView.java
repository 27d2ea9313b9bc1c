package com.meltenex.qhzgyz.widght.input.car;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Quantity stepper of a cart row: it may go down to 0 and reports each change made with "-" or
 * "+" to its listener.
 */
public class ShopinfoCarAddSubAmountView extends CarAddSubAmountView {
    private OnAmountChangeListener mListener;

    public ShopinfoCarAddSubAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getMinValue() {
        // Lets a cart row go down to 0. The base constructor already uses this, so the row also
        // starts at 0.
        return 0;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onAmountChanged(int amount) {
        // Only "-" and "+" taps reach here. setCurrentValue and setGoods_storage report nothing.
        if (mListener != null) mListener.onAmountChange(this, amount);
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}

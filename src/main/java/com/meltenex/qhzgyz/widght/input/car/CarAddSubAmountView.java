package com.meltenex.qhzgyz.widght.input.car;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity stepper: "-", the amount, "+". The amount stays between the minimum (1) and the stock
 * set with setGoods_storage.
 */
public class CarAddSubAmountView extends LinearLayout implements View.OnClickListener {
    public final TextView etAmount;
    private final TextView mSub;
    private final TextView mAdd;
    /**
     * MAX_VALUE means there is no stock limit until setGoods_storage is called.
     */
    private int mStorage = Integer.MAX_VALUE;
    private int mAmount;

    public CarAddSubAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 8 dp in pixels, for example 16 px at density 2.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        mSub = newCell(context, "-", pad);
        etAmount = newCell(context, "", pad);
        mAdd = newCell(context, "+", pad);
        mSub.setOnClickListener(this);
        mAdd.setOnClickListener(this);
        // getMinValue can be overridden, and the override is used here already, so a subclass
        // returning 0 starts at 0.
        mAmount = getMinValue();
        showAmount();
    }

    private TextView newCell(Context context, String text, int pad) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, 0, pad, 0);
        tv.setText(text);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    /** The smallest amount the stepper allows. */
    protected int getMinValue() {
        return 1;
    }

    /** Sets the stock, the largest amount; a larger current amount is lowered to it. */
    public void setGoods_storage(int storage) {
        mStorage = storage;
        setCurrentValue(mAmount);
    }

    /** Sets the amount, kept within the minimum and the stock. Listeners are not called. */
    public void setCurrentValue(int value) {
        // The minimum is applied last, so it wins over the stock. With min 1 and stock 3: 5 gives
        // 3, -1 gives 1, and stock 0 still gives 1.
        mAmount = Math.max(getMinValue(), Math.min(value, mStorage));
        showAmount();
    }

    public int getInputNumber() {
        return mAmount;
    }

    private void showAmount() {
        etAmount.setText(String.valueOf(mAmount));
        // Each button is disabled at its bound, so a tap there cannot push the amount past it.
        mSub.setEnabled(mAmount > getMinValue());
        mAdd.setEnabled(mAmount < mStorage);
    }

    @Override
    public void onClick(View v) {
        int old = mAmount;
        if (v == mSub) {
            setCurrentValue(mAmount - 1);
        } else if (v == mAdd) {
            setCurrentValue(mAmount + 1);
        }
        // The hook runs only when a tap really changed the amount. A clamped tap that leaves it
        // equal is not reported.
        if (mAmount != old) onAmountChanged(mAmount);
    }

    /** Called after a tap on "-" or "+" changed the amount. */
    protected void onAmountChanged(int amount) {
    }
}

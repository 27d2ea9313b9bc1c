package com.meltenex.qhzgyz.widght.chant.adapter;

import java.math.BigDecimal;

/**
 * Shows a value rounded half-up to a fixed number of decimal places, e.g. 2 gives "3.14".
 */
public class DefaultValueAdapter implements IValueAdapter {
    private final int mDigits;

    public DefaultValueAdapter(int digits) {
        // A negative digit count is treated as 0.
        mDigits = Math.max(0, digits);
    }

    @Override
    public String value2String(double value) {
        // new BigDecimal(double) takes the exact binary value, so 2.675 at 2 digits gives "2.67".
        // toPlainString never uses an exponent.
        return new BigDecimal(value).setScale(mDigits, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}

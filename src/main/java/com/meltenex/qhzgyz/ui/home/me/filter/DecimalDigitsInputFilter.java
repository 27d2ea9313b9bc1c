package com.meltenex.qhzgyz.ui.home.me.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 小数位数过滤：accepts digits with at most the given number of decimal places, e.g. 2 for money.
 * A typed character that would break this is dropped.
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final int mDecimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        mDecimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // Passing means null is returned, which keeps the typed text. With 2 places, "12.3" plus
        // "4" gives "12.34" and is kept. Another "5" gives "12.345" and is dropped. ".5" passes
        // because no digit is needed before the point. With 0 places, "12." still passes.
        if (result.isEmpty() || result.matches("\\d*(\\.\\d{0," + mDecimalDigits + "})?")) {
            return null;
        }
        // Returns the text being replaced, so the field stays as it was. This also undoes a delete
        // that would leave an invalid value.
        return dest.subSequence(dstart, dend);
    }
}

package com.meltenex.qhzgyz.ui.home.me.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤：accepts only an amount with digits and at most two decimal places, not starting
 * with a point. A typed character that would break this is dropped.
 */
public class EditInputFilter implements InputFilter {
    private static final int POINTER_LENGTH = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // An empty result is accepted so the field can be cleared completely.
        if (result.isEmpty()) {
            return null;
        }
        // At least one digit is needed before the point. ".5" is rejected, while "12." and "12.34"
        // pass and "12.345" does not.
        if (!result.matches("\\d+(\\.\\d{0," + POINTER_LENGTH + "})?")) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}

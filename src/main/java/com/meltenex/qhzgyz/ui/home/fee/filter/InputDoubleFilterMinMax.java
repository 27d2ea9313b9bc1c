/*
 * Restricts an Android text field to digits and one decimal point, limits how many digits can be
 * typed after the point, and refuses any edit whose resulting number exceeds max. filter returns
 * one of three things: the replacement text, an empty string to drop the input, or the replaced
 * slice of dest to leave the text unchanged.
 */
package com.meltenex.qhzgyz.ui.home.fee.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputDoubleFilterMinMax implements InputFilter {
    private static final String POINTER = ".";
    /**
     * The check below counts the point itself in len, so at most two digits can be typed after the
     * point.
     */
    public static final int POINTER_LENGTH = 2;
    private double min;
    private double max;
    /**
     * Matches zero or more digits or dots, so it rejects letters and signs but still lets a second
     * point through in pasted text.
     */
    Pattern p;

    public InputDoubleFilterMinMax(double min, double max) {
        this.min = min;
        this.max = max;
        p = Pattern.compile("([0-9]|\\.)*");
    }

    public InputDoubleFilterMinMax(String min, String max) {
        this.min = Double.parseDouble(min);
        this.max = Double.parseDouble(max);
        p = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //新内容
        String sourceStr = source.toString();
        //原内容
        String destStr = dest.toString();
        if (TextUtils.isEmpty(sourceStr)) {
            // An empty source is a deletion; deleting the leading 5 of 5.3 puts 0 in its place,
            // giving 0.3 rather than .3.
            if (dstart == 0 && destStr.indexOf(POINTER) == 1) {//保留0.
                return "0";
            } else {
                return "";
            }
        } else if ("0".equals(sourceStr) && TextUtils.isEmpty(destStr)) {
            return "0";
        } else if ("0".equals(sourceStr) && "0".equals(destStr)) {
            return "";
        }

        Matcher matcher = p.matcher(source);
        if (destStr.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(sourceStr)) {
                    return "";
                }
                //已存在小数点
                int index = destStr.indexOf(POINTER);//获取小数点位置
                // For dest 1.23, index is 1 and len is 3, so another digit after the point is
                // blocked, while edits before the point still pass.
                int len = destStr.trim().length() - index;//判断小数点后面的位数
                if (len > POINTER_LENGTH && dstart > index) {
                    return "";
                }
            }
        } else {
            //未输入小数点
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(sourceStr) && dstart == 0) {//点开头自动补零
                    return "0.";
                }
                // A zero typed at the front of an integer is dropped; a zero typed into an empty
                // field was already accepted above.
                if ("0".equals(sourceStr) && dstart == 0) {//整数情况下,第一个字符为零
                    return "";
                }
            }
        }

        double inputValue;
        try {
            // Builds the text as it would read after the edit; pasted input such as 1.2.3 passes
            // the pattern but fails to parse here.
            inputValue = Double.parseDouble(destStr.substring(0, dstart) + sourceStr + destStr.substring(dend, destStr.length()));
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        // With max 100, typing 9 after 99 gives 999, so the old slice is returned and the text
        // stays 99.
        if (inputValue > max) {
            return dest.subSequence(dstart, dend);
        }
        return sourceStr;
    }


    /**
     * 判断是否在取值范围内
     */
    private boolean isInRange(double a, double b, double c) {
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}

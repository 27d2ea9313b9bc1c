// Stand-in for xuexiang XUtil's StringUtils (not served): blank checks, number checks and lenient number parsing.
package com.xuexiang.xutil.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        return a != null && b != null && a.toString().equals(b.toString());
    }

    /**
     * null, empty or only whitespace.
     */
    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence s) {
        return !isBlank(s);
    }

    /**
     * Optional sign and digits only, e.g. "12", "-3".
     */
    public static boolean isInteger(String s) {
        return s != null && s.matches("[-+]?\\d+");
    }

    /**
     * Optional sign, digits and an optional fraction, e.g. "12", "12.5"; not "1e3" or ".5".
     */
    public static boolean isNumber(String s) {
        return s != null && s.matches("[-+]?\\d+(\\.\\d+)?");
    }

    /**
     * Text that reads as a decimal amount; same rule as isNumber.
     */
    public static boolean isDouble(String s) {
        return isNumber(s);
    }

    public static int toInt(String s, int defValue) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    public static float toFloat(String s, float defValue) {
        try {
            return Float.parseFloat(s.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    public static double toDouble(String s, double defValue) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * Two decimals, rounded half up: "5" gives "5.00", "12.345" gives "12.35". Text that is not a
     * number comes back unchanged.
     */
    public static String format2Decimals(String s) {
        if (!isNumber(s)) {
            return s;
        }
        return new BigDecimal(s).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String format2Decimals(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}

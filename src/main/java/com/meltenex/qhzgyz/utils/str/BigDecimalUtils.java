/*
 * Performs decimal arithmetic, rounding, comparison and formatting through java.math.BigDecimal,
 * taking doubles, strings or BigDecimals. Double inputs pass through Double.toString first, so the
 * short decimal form of the double is used rather than its full binary expansion. Most methods
 * catch any exception, log it under the tag "BigDecimalUtils" and return a fallback instead: null
 * for String and BigDecimal results, 0 for double results. In the methods that take a scale, a
 * scale of zero or less gives a whole number through intValue, while a positive scale rounds half
 * up to that many places. Every method is static, no state is shared, and the private constructor
 * blocks instances.
 */
package com.meltenex.qhzgyz.utils.str;

import android.util.Log;

import java.math.BigDecimal;

/**
 * @desc 使用bigDecimal,高精度的数学计算类
 */
public final class BigDecimalUtils {

    // 默认除法运算精度
    private static final int DEF_DIV_SCALE = 10;

    /**
     * 这个类不能实例化
     */
    private BigDecimalUtils() {
    }

    /**
     * 提供精确的加法运算
     *
     */
    public static double add(double v1, double v2) {
        // Double.toString gives the shortest decimal text for the double, so 0.1 becomes exactly
        // 0.1 and add(0.1, 0.2) returns 0.3 rather than the 0.30000000000000004 of plain double
        // addition.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // There is no try block, so NaN or an infinite input, whose text BigDecimal cannot parse,
        // throws NumberFormatException to the caller.
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的加法运算
     *
     */
    public static BigDecimal add(String v1, String v2) {
        // Stays null when either string is null or not a number, because the constructor throws,
        // the exception is logged and null is returned.
        BigDecimal bigDecimal = null;
        try {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            bigDecimal = b1.add(b2);
        } catch (Exception e) {
            Log.e("BigDecimalUtils", "add: ", e);
        }
        return bigDecimal;
    }


    /**
     * 提供精确的加法运算。
     * @param v1 被加数
     * @param v2 加数
     * @param scale 小数点后保留几位
     * @return  两个参数的和
     */
    public static double add(double v1,double v2,int scale){
        double bigDecimal = 0;
        try {
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            if(scale <= 0){
                // With scale <= 0 the fraction is dropped by intValue. It truncates toward zero
                // (2.7 gives 2, -2.7 gives -2) and keeps only the low 32 bits of values outside
                // int range. Every later scale <= 0 branch that calls intValue without rounding
                // first follows the same rule.
                bigDecimal = b1.add(b2).intValue();
            } else {
                // Half up works on the exact decimal digits: add(1.005, 2.0, 2) sums to 3.005 and
                // rounds to 3.01. Trailing zeros are lost in the double, so a result of 3.10 comes
                // back as 3.1.
                bigDecimal = b1.add(b2).setScale(scale,BigDecimal.ROUND_HALF_UP).doubleValue();;
            }
        } catch (Exception e) {
            Log.e("BigDecimalUtils", "add: ", e);
        }
        return bigDecimal;
    }

    /**
     * 提供精确的加法运算。
     * @param v1 被加数
     * @param v2 加数
     * @param scale 小数点后保留几位
     * @return  两个参数的和
     */
    public static String add(String v1,String v2,int scale){
        // Stays null when parsing fails.
        String bigDecimal = null;
        try {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            if(scale <= 0){
                // Concatenating with "" gives integer text with no decimal point, for example "4"
                // for a sum of 4.9.
                bigDecimal = b1.add(b2).intValue() + "";
            } else {
                // toPlainString avoids exponent notation and keeps trailing zeros, so add("1.2",
                // "3", 2) gives "4.20".
                bigDecimal = b1.add(b2).setScale(scale,BigDecimal.ROUND_HALF_UP).toPlainString();
            }
        } catch (Exception e) {
            Log.e("BigDecimalUtils", "add: ", e);
        }
        return bigDecimal;
    }

    /**
     * 提供精确的减法运算。
     */
    public static double substract(double v1, double v2) {
        // Same conversion as the two-double add, and likewise has no try block, so unparseable NaN
        // or infinity throws to the caller.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     */
    public static BigDecimal substract(String v1, String v2) {
        // Null is returned when either string fails to parse.
        BigDecimal bigDecimal = null;
        try {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            bigDecimal = b1.subtract(b2);
        } catch (Exception e) {
            Log.e("BigDecimalUtils", "substract: ", e);
        }
        return bigDecimal;
    }

    /**
     * 提供精确的减法运算。
     * @param v1 被减数
     * @param v2 减数
     * @param scale 小数点后保留几位
     * @return 减法运算的差
     */
    public static String substract(double v1,double v2,int scale){
        // Takes doubles but returns text, so the chosen number of places stays visible; null on
        // failure.
        String bigDecimal = null;
        try {
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            if(scale <= 0){
                // substract(5.9, 1.2, 0) computes 4.7 and gives "4", since intValue truncates
                // toward zero.
                bigDecimal = b1.subtract(b2).intValue() + "";
            } else{
                bigDecimal = b1.subtract(b2).setScale(scale,BigDecimal.ROUND_HALF_UP).toPlainString();
            }
        } catch (Exception e) {
            Log.e("BigDecimalUtils", "substract: ", e);
        }
        return bigDecimal;
    }

    /**
     * 提供精确的减法运算。
     * @param v1 被减数
     * @param v2 减数
     * @param scale 小数点后保留几位
     * @return 减法运算的差
     */
    public static String substract(String v1,String v2,int scale){
        // Null is returned when either string fails to parse.
        String bigDecimal = null;
        try {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            if(scale <= 0){
                bigDecimal = b1.subtract(b2).intValue() + "";
            } else{
                bigDecimal = b1.subtract(b2).setScale(scale,BigDecimal.ROUND_HALF_UP).toPlainString();
            }
        } catch (Exception e) {
            Log.e("BigDecimalUtils", "substract: ", e);
        }
        return bigDecimal;
    }

    /**
     * 提供精确的乘法运算。
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double multiply(double v1, double v2) {
        // Stays 0 when conversion fails, so a failure returns the same value as a real zero
        // product.
        double bigDecimal = 0;
        try {
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            // Exact decimal multiplication: 1.1 times 3 gives 3.3, where double arithmetic gives
            // 3.3000000000000003.
            bigDecimal = b1.multiply(b2).doubleValue();
        } catch (Exception e){
            Log.e("BigDecimalUtils", "multiply: ", e);
        }
        return bigDecimal;
    }

    /**
     * 提供精确的乘法运算。
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double multiply(String v1, String v2) {
        // Returns a double although the inputs are strings; an unparseable string yields 0.
        double bigDecimal = 0;
        try {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            bigDecimal = b1.multiply(b2).doubleValue();
        } catch (Exception e){
            Log.e("BigDecimalUtils", "multiply: ", e);
        }
        return bigDecimal;
    }

    /**
     * 提供(相对)精确的乘法运算。
     * @param v1 被乘数
     * @param v2 乘数
     * @param scale 小数点后保留几位
     * @return 两个参数的积
     */
    public static double multiply(double v1, double v2,int scale) {
        double bigDecimal = 0;
        try {
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            if(scale <= 0){
                // multiply(2.5, 3, 0) computes 7.5 and returns 7.
                bigDecimal = b1.multiply(b2).intValue();
            } else {
                // multiply(1.25, 1.1, 2) computes 1.375 and rounds half up to 1.38.
                bigDecimal = b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        } catch (Exception e){
            Log.e("BigDecimalUtils", "multiply: ", e);
        }
        return bigDecimal;
    }

    /**
     * 提供(相对)精确的乘法运算。
     * @param v1 被乘数
     * @param v2 乘数
     * @param scale 小数点后保留几位
     * @return 两个参数的积
     */
    public static String multiply(String v1, String v2,int scale) {
        String bigDecimal = null;
        try {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            if(scale <= 0){
                bigDecimal = b1.multiply(b2).intValue() + "";
            } else {
                // multiply("1.25", "1.1", 2) gives "1.38", and multiply("2", "3", 2) gives "6.00"
                // with the zeros kept.
                bigDecimal = b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
            }
        } catch (Exception e){
            Log.e("BigDecimalUtils", "multiply: ", e);
        }
        return bigDecimal;
    }

    /**
     * 提供(相对)精确的除法运算。当发生除不尽的情况时，精确到小数点以后DEF_DIV_SCALE位，以后的数字四舍五入。
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static double divide(double v1, double v2) {
        // Uses the default of 10 places, so divide(1, 3) returns 0.3333333333.
        return divide(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 提供(相对)精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double divide(double v1, double v2, int scale) {
        // Stays 0 on failure, including a zero divisor in either branch.
        double bigDecimal = 0;
        try {
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            if(scale <= 0){
                // With scale 0 the quotient is cut toward zero, so 7 / 2 gives 3 and 10 / 3 gives 3.
                // A zero divisor throws; the exception is caught and 0 is returned.
                bigDecimal = b1.divide(b2, 0, BigDecimal.ROUND_DOWN).intValue();
            } else {
                // divide(2, 3, 2) rounds 0.666... half up to 0.67.
                bigDecimal = b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        } catch (Exception e){
            Log.e("BigDecimalUtils", "divide: ", e);
        }
        return bigDecimal;
    }

    /**
     * 提供(相对)精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static String divide(String v1, String v2, int scale) {
        // Null is returned on a zero divisor or an unparseable string.
        String  bigDecimal = null;
        try {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            if(scale <= 0){
                // divide("7", "2", 0) cuts 3.5 down to "3".
                bigDecimal = b1.divide(b2, 0, BigDecimal.ROUND_DOWN).intValue() + "";
            } else {
                // divide("1", "3", 4) gives "0.3333"; divide("1", "4", 4) gives "0.2500" with the
                // padding zeros kept.
                bigDecimal = b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toPlainString();
            }
        } catch (Exception e){
            Log.e("BigDecimalUtils", "divide: ", e);
        }
        return bigDecimal;
    }

    /**
     * 提供(相对)精确的四舍五入运算
     * @param inputValue 待四舍五入的值
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return
     */
    public static double round(double inputValue, int scale) {
        // Dividing by 1 at a fixed scale rounds the value. There is no try block, so NaN or an
        // infinite input throws to the caller.
        BigDecimal b1 = new BigDecimal(Double.toString(inputValue));
        BigDecimal b2 = new BigDecimal("1");
        if(scale <= 0){
            // Half up rounds away from zero at .5: round(2.5, 0) gives 3.0 and round(-2.5, 0)
            // gives -3.0.
            return b1.divide(b2, 0, BigDecimal.ROUND_HALF_UP).intValue();
        } else {
            // round(1.005, 2) gives 1.01 because Double.toString keeps the text "1.005".
            return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
    }


    /**
     * 提供(相对)精确的四舍五入运算
     * @param inputValue 待四舍五入的值
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return
     */
    public static String round(String inputValue, int scale) {
        String  bigDecimal = null;
        try {
            // setScale rounds the same way as dividing by 1 does in the double variant, so
            // round("2.345", 2) gives "2.35".
            BigDecimal b1 = new BigDecimal(inputValue);
            if(scale <= 0){
                // Rounding happens before intValue, so round("-0.5", 0) gives "-1" and
                // round("2.5", 0) gives "3".
                bigDecimal = b1.setScale(0, BigDecimal.ROUND_HALF_UP).intValue() + "";
            } else {
                bigDecimal = b1.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
            }
        } catch (Exception e){
            Log.e("BigDecimalUtils", "round: ", e);
        }
        return bigDecimal;
    }

    /**
     * 提供精确的小数位四舍五入处理。
     * @param v 需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @param roundMode 指 BigDecimal 的 ROUND_CELLING(向上取整)、ROUND_FLOOR(向下取整)、ROUND_HALF_UP(四舍五入)
     * @return 四舍五入后的结果
     */
    public static double round(double v,int scale,int roundMode){
        // Assigned in both paths, so 0 is returned on failure.
        double bigDecimal;
        try{
            BigDecimal b1 = new BigDecimal(Double.toString(v));
            BigDecimal b2 = new BigDecimal("1");
            if(scale <= 0){
                // The mode is applied before intValue, so round(2.1, 0, BigDecimal.ROUND_CEILING)
                // gives 3.0, and round(-2.71, 1, BigDecimal.ROUND_FLOOR) gives -2.8 in the other
                // branch. A value that is not a valid rounding mode, or ROUND_UNNECESSARY when
                // rounding is needed, throws, and 0 is returned.
                bigDecimal = b1.divide(b2, 0, roundMode).intValue();
            } else {
                bigDecimal = b1.divide(b2, scale, roundMode).doubleValue();
            }
        } catch (Exception e){
            bigDecimal = 0;
            Log.e("BigDecimalUtils", "round: ", e);
        }
        return bigDecimal;
    }


    /**
     * 取余数
     * @param v1
     * @param v2
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return
     */
    public static String remainder(String v1, String v2, int scale) {
        // The remainder takes the sign of the dividend, so remainder("-7", "3", 0) gives "-1", and
        // remainder("7.5", "2", 2) gives "1.50". A zero divisor throws, and null is returned.
        String bigDecimal = null;
        try {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            if (scale <= 0) {
                bigDecimal = b1.remainder(b2).intValue() + "";
            } else {
                bigDecimal = b1.remainder(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
            }
        } catch (Exception e){
            Log.e("BigDecimalUtils", "remainder: ", e);
        }
        return bigDecimal;
    }

    /**
     * 取余数
     * @param v1
     * @param v2
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return
     */
    public static BigDecimal remainder(BigDecimal v1, BigDecimal v2, int scale) {
        // Unlike the String variant, a scale of zero or less returns the remainder at its natural
        // scale without truncation: a remainder of 7.5 by 2 gives 1.5 here but "1" from the String
        // variant. A null argument or zero divisor gives null.
        try{
            if (scale <= 0) {
                return v1.remainder(v2);
            } else {
                return v1.remainder(v2).setScale(scale, BigDecimal.ROUND_HALF_UP);
            }
        } catch (Exception e){
            Log.e("BigDecimalUtils", "remainder: ", e);
        }
        return null;
    }

    /**
     * 精确比较两个数字
     * @param v1 需要被比较的数字
     * @param v2 被比较的数字
     * @return 如果v1 大于等于 v2 ,则返回true 否则返回false
     */
    public static Boolean compare(String v1, String v2) {
        // compareTo ignores scale, so "2.0" and "2" count as equal and the result is true.
        try{
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            //*compareTo* 当此 BigDecimal 在数字上小于、等于或大于 val 时，返回 -1、0 或 1
            return b1.compareTo(b2) != -1;
        } catch (Exception e){
            Log.e("BigDecimalUtils", "compare: ", e);
        }
        // When either string fails to parse, the exception is logged and the result is true.
        return true;
    }

    /**
     * 精确比较两个数字
     * @param v1 需要被比较的数字
     * @param v2 被比较的数字
     * @return 如果v1 大于等于 v2 ,则返回true 否则返回false
     */
    public static Boolean compare(BigDecimal v1, BigDecimal v2) {
        try{
            //*compareTo* 当此 BigDecimal 在数字上小于、等于或大于 val 时，返回 -1、0 或 1
            return v1.compareTo(v2) != -1;
        } catch (Exception e){
            Log.e("BigDecimalUtils", "compare: ", e);
        }
        // Here a failure, such as a null argument, yields false, unlike the two overloads that
        // take a String first.
        return false;
    }

    /**
     * 精确比较两个数字
     * @param v1 需要被比较的数字
     * @param v2 被比较的数字
     * @return 如果v1 大于等于 v2 ,则返回true 否则返回false
     */
    public static Boolean compare(String v1, double v2) {
        try{
            BigDecimal b1 = new BigDecimal(v1);
            // NaN or infinity cannot be parsed, so the catch below returns true.
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            // *compareTo* 当此 BigDecimal 在数字上小于、等于或大于 val 时，返回 -1、0 或 1
            return b1.compareTo(b2) != -1;
        } catch (Exception e){
            Log.e("BigDecimalUtils", "compare: ", e);
        }
        return true;
    }

    /**
     * 将输入格式化（保留两位小数，四舍五入，每3位以,分割）并输出
     */
    public static String formatMoney(BigDecimal bigDecimal) {
        // For example, new BigDecimal("-1234567.891") becomes "-1,234,567.89".
        return formatMoney(bigDecimal, 2, BigDecimal.ROUND_HALF_UP, 3, ",");
    }

    /**
     * 将输入格式化（保留decimal位小数，四舍五入，每3位以,分割）并输出
     */
    public static String formatMoney(BigDecimal bigDecimal, int decimal) {
        return formatMoney(bigDecimal, decimal, BigDecimal.ROUND_HALF_UP, 3, ",");
    }

    /**
     * 将输入格式化（保留decimal位小数，每3位以,分割）并输出
     */
    public static String formatMoney(BigDecimal bigDecimal, int decimal, int scaleType) {
        return formatMoney(bigDecimal, decimal, scaleType, 3, ",");
    }

    /**
     * 将输入格式化（保留decimal位小数，每groupSize位以,分割）并输出
     */
    public static String formatMoney(BigDecimal bigDecimal, int decimal, int scaleType, int groupSize) {
        return formatMoney(bigDecimal, decimal, scaleType, groupSize, ",");
    }

    /**
     * 将输入格式化（保留decimal位小数，每groupSize位以separator分割）并输出
     */
    public static String formatMoney(BigDecimal bigDecimal, int decimal, int scaleType, int groupSize, String separator) {
        // Null input gives null without logging.
        if (bigDecimal == null) {
            return null;
        }
        try{
            String result = null;
            // Zero skips the grouping: a zero value with 2 places gives "0.00".
            if (bigDecimal.doubleValue() == 0) {
                result = bigDecimal.setScale(decimal, scaleType).toPlainString();
            } else {
                // 判断是正数还是负数,并且去掉负号
                String bigDecimalStr = bigDecimal.toPlainString();
                boolean isNegative = bigDecimalStr.startsWith("-");
                // The sign is stripped so that only digits are grouped, and it is put back at the
                // end. The rounding mode then acts on the magnitude, so ROUND_FLOOR on -1.234 with
                // 2 places gives -1.23.
                bigDecimal = new BigDecimal(isNegative ? bigDecimalStr.substring(1) : bigDecimalStr);

                // 小数点处理
                boolean hasRemain;
                // With decimal of zero or less the rounded text has no point, so the split gives
                // one element and no fraction is appended.
                String[] strArray = bigDecimal.setScale(decimal, scaleType).toPlainString().split("\\.");
                if (strArray.length == 2) {
                    hasRemain = true;
                } else {
                    hasRemain = false;
                }

                // A null separator becomes empty, so the digits are joined with nothing between
                // groups.
                if (separator == null) {
                    separator = "";
                }
                // A negative group size is raised to 0, which turns grouping off in the loop
                // below.
                groupSize = Math.max(groupSize, 0);
                StringBuilder integerPart = new StringBuilder();
                // 每groupSize位以separator分割
                for (int i = strArray[0].length() - 1, j = 1; i >= 0; i--, j++) {
                    integerPart.append(strArray[0].charAt(i));
                    if (groupSize > 0 && (j % groupSize == 0) && i != 0) {
                        integerPart.append(separator);
                    }
                }
                integerPart.reverse();
                if (hasRemain) {
                    // The fraction is already rounded and padded by setScale, so it is appended
                    // unchanged.
                    integerPart.append(".").append(strArray[1]);
                }
                result = isNegative ? "-" + integerPart.toString() : integerPart.toString();
            }
            return result;
        } catch (Exception e){
            Log.e("BigDecimalUtils", "formatMoney: ", e);
            return null;
        }
    }


    /**
     * 针对输入框输入的小数，根据输入框隐藏内容来返回符合格式的值
     *
     * @param inVal 输入字符串
     * @param integerPartLen 输入框初始化内容：整数部分长度
     * @param remainPartLen 输入框初始化内容：小数部分长度
     * @return
     */
    public static String adjustDouble(String inVal, int integerPartLen, int remainPartLen){
        // Any exception, such as input with nothing after the point (strArr has one element) or a
        // negative length, is logged and gives null.
        try{
            if(inVal != null){
                String[] strArr = inVal.split("\\.");
                char[] integerPart = new char[integerPartLen];
                char[] remainPart = new char[remainPartLen];
                // The integer part already has the required length. The fraction is truncated or
                // right-padded with '0' to remainPartLen: ("12.3", 2, 3) gives "12.300" and
                // ("12.3456", 2, 2) gives "12.34" without rounding.
                if (strArr[0].length() == integerPartLen) {
                    // 整数部分符合 输入框整数部分初始化格式
                    for (int i = 0; i < strArr[0].length(); i++) {
                        integerPart[i] = strArr[0].charAt(i);
                    }
                    if (remainPartLen <= strArr[1].length()) {
                        for (int i = 0; i < remainPartLen; i++) {
                            remainPart[i] = strArr[1].charAt(i);
                        }
                    }
                    if (remainPartLen > strArr[1].length()) {
                        for (int i = 0; i < remainPartLen; i++) {
                            if (i < strArr[1].length()) {
                                remainPart[i] = strArr[1].charAt(i);
                            } else {
                                remainPart[i] = '0';
                            }
                        }
                    }
                    if (remainPartLen == 0){
                        // A zero remainPartLen gives the integer digits alone with no point, for
                        // example "12".
                        return String.valueOf(integerPart) + String.valueOf(remainPart);
                    }
                    return String.valueOf(integerPart) + "." + String.valueOf(remainPart);
                } else {
                    // 整数部分可能为：整数 or 0 ；
                    if (strArr[0].length() > integerPartLen) {
                        // 整数部分大于 输入框初始化格式
                        for (int i = strArr[0].length() - 1, j = 0; i >= strArr[0].length() - integerPartLen && j < integerPartLen; i--, j++) {
                            integerPart[j] = strArr[0].charAt(i);
                        }
                        char[] newIntPart = new char[integerPartLen];
                        for (int i = integerPart.length - 1, j = 0; i >= 0 && j < newIntPart.length; j++, i--) {
                            newIntPart[j] = integerPart[i];
                        }
                        if (remainPartLen <= strArr[1].length()) {
                            for (int i = 0; i < remainPartLen; i++) {
                                remainPart[i] = strArr[1].charAt(i);
                            }
                        }
                        if (remainPartLen > strArr[1].length()) {
                            for (int i = 0; i < remainPartLen; i++) {
                                if (i < strArr[1].length()) {
                                    remainPart[i] = strArr[1].charAt(i);
                                } else {
                                    remainPart[i] = '0';
                                }
                            }
                        }
                        return String.valueOf(newIntPart) + "." + String.valueOf(remainPart);
                    } else if(strArr[0].length() >= integerPartLen) { // 小数部分大于（输入框隐藏的小数部分和整数部分） 暂时不做处理
                        // 小数部分 大于 输入框隐藏的小数部分
                        if (strArr[0].length() >= integerPartLen && strArr[1].length() >= remainPartLen) {
                            return null;
                        } else {
                            return null;
                        }
                    } else {
                        // 整数部分小于 输入框初始化格式，前面补0
                        char[] tempCharArr = new char[integerPartLen];
                        // The lower bound works out to 0, so every digit of the integer part is
                        // copied in reverse to the front of tempCharArr.
                        for (int i = strArr[0].length() - 1, j = 0; i >= integerPartLen - strArr[0].length() - (integerPartLen - strArr[0].length()) && j < integerPartLen; i--, j++) {
                            tempCharArr[j] = strArr[0].charAt(i);
                        }
                        // The upper bound works out to integerPartLen, so the remaining slots fill
                        // with '0'. Reversing below puts those zeros in front: ("5.1", 3, 2) gives
                        // "005.10", and ".5" with (2, 1) gives "00.5".
                        for (int i = strArr[0].length(); i < strArr[0].length() + integerPartLen - strArr[0].length(); i++) {
                            tempCharArr[i] = '0';
                        }
                        char[] oldChars = new char[integerPartLen];
                        for (int i = tempCharArr.length - 1, j = 0; i >= 0 && j < oldChars.length; i--, j++) {
                            oldChars[j] = tempCharArr[i];
                        }
                        if (remainPartLen > strArr[1].length()) {
                            for (int i = 0; i < remainPartLen; i++) {
                                if (i < strArr[1].length()) {
                                    remainPart[i] = strArr[1].charAt(i);
                                } else {
                                    remainPart[i] = '0';
                                }
                            }
                        }
                        if (remainPartLen <= strArr[1].length()) {
                            for (int i = 0; i < remainPartLen; i++) {
                                remainPart[i] = strArr[1].charAt(i);
                            }
                        }
                        if (remainPartLen == 0){
                            return String.valueOf(oldChars) + String.valueOf(remainPart);
                        }
                        return String.valueOf(oldChars) + "." + String.valueOf(remainPart);
                    }
                }
            }
        }catch (Exception e){
            Log.e("BigDecimalUtils", "adjustDouble: ", e);
        }
        return null;
    }

}

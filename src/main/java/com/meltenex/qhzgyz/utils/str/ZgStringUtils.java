/*
 * Static helpers for text handling in an Android app. They trim a name to its last two characters,
 * validate numeric and phone-number strings with regular expressions, and check EditText contents.
 * They also convert string lists to and from JSON with Gson and wrap an HTML fragment in a page
 * with viewport and image-scaling rules. The methods share no state: isPhoneOrNumberOrShort chains
 * the three phone checks, and the two integer-or-decimal methods pick their branch from the same
 * "integer" mode string.
 */
package com.meltenex.qhzgyz.utils.str;

import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZgStringUtils {

    /*
     *获取字符串后两位
     */
    public static String nameSubAfterTwo(String name){
        if (StringUtils.isBlank(name))return "";
        // Strings of two or fewer characters come back unchanged, so "Li" stays "Li" while "Zhang"
        // gives "ng".
        if (name.length() <= 2) return name;
        return name.substring(name.length()-2,name.length());
    }

    /**
     * 正则表达式 判断字符串是否全部为数字
     */
    public static boolean isNumeric(String str) {
        // The star quantifier lets the empty string match, so isNumeric("") is true, while any
        // sign or decimal point makes it false.
        Pattern pattern = Pattern.compile("[0-9]*");

        return pattern.matcher(str).matches();
    }

    /**
     * 判断EditText是否为空
     */
    public static boolean inputIsEmpty(EditText editText) {

        if (editText == null) {
            Log.i("EditText", "inputIsEmpty: EditText是空");
            return true;
        }

        // The first check catches null or zero-length text, and the second also treats
        // whitespace-only text as empty.
        if (TextUtils.isEmpty(editText.getText()) || StringUtils.isBlank(editText.getText().toString())) {
            return true;
        }

        return false;

    }


    /**
     * list 转 json
     *
     * @return json String
     */
    public static String listToStr(List<String> list) {

        // An empty list short-circuits to the literal "[]" without creating a Gson instance.
        if (list.size() == 0){
            return "[]";
        }

        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;
    }


    /**
     * Parses a JSON array of strings such as ["a.jpg","b.jpg"], and malformed input yields a new
     * empty mutable list instead of an exception.
     */
    public static List<String> pictureStrToList(String picture) {

        try {
            Type listType = new TypeToken<List<String>>() {}.getType();
            Gson gson = new Gson();
            List<String> list = gson.fromJson(picture, listType);
            // Gson returns null for null or empty input, so this check routes those cases to the
            // empty list below.
            if (list != null) {
                return list;
            }
        } catch (Exception e) {
            // 解析失败时返回空列表
        }

        return new ArrayList<String>();
    }

    //正则表达式，判断是否是手机号
    public static boolean isPhoneValid(String str) {
        // Matches exactly eleven digits: a 1, then a digit from 3 to 9, then nine more, e.g.
        // 13812345678, with no spaces or prefix.
        Pattern p = Pattern.compile("^1[3456789][0-9]{9}$");//1开头的11位数；
        Matcher m = p.matcher(str);
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    //正则表达式，判断是否是带区号的座机号
    public static boolean isNumberValid(String str) {
        // The area code is 0 plus two or three digits, then a hyphen and seven or eight digits,
        // e.g. 010-12345678.
        Pattern p = Pattern.compile("^0\\d{2,3}-\\d{7,8}$");//0开头的区号-7或8位号码；
        Matcher m = p.matcher(str);
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    //正则表达式，判断是否是不带区号的座机号
    public static boolean isNumberShortValid(String str) {
        Pattern p = Pattern.compile("^(\\d{7}|\\d{8})$");//7位或8位数；
        Matcher m = p.matcher(str);
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isPhoneOrNumberOrShort(String str) {
        // Any single match returns true, so order changes nothing, and an 11-digit string starting
        // with 1 passes through the mobile check.
        return isNumberValid(str) || isPhoneValid(str) || isNumberShortValid(str);
    }

    public static String getHtmlData(String bodyHTML) {
        // The viewport meta disables zooming, and the style caps images at the container width so
        // wide pictures scale down.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }


    /**
     * 判断EditText输入是否为整数或小数（zero为true时允许0）
     */
    public static boolean inputIsIntegerOrDouble(EditText editText, String IntegerOrDouble, boolean zero) {

        // Every failed check falls through to false, and any mode string other than "integer"
        // takes the decimal branch.
        if (!TextUtils.isEmpty(editText.getText())) {
            if ("integer".equals(IntegerOrDouble)) {
                if (!StringUtils.isBlank(editText.getText().toString()) && com.xuexiang.xutil.common.StringUtils.isInteger(editText.getText().toString())) {
                    // With zero set, "0" passes; otherwise only values strictly above zero pass,
                    // so "-3" fails either way.
                    if (zero) {
                        if (com.xuexiang.xutil.common.StringUtils.toInt(editText.getText().toString(), 0) >= 0) {
                            return true;
                        }
                    } else {
                        if (com.xuexiang.xutil.common.StringUtils.toInt(editText.getText().toString(), 0) > 0) {
                            return true;
                        }
                    }

                }
            } else {

                if (!StringUtils.isBlank(editText.getText().toString()) && com.xuexiang.xutil.common.StringUtils.isNumber(editText.getText().toString())) {
                    if (zero) {
                        if (com.xuexiang.xutil.common.StringUtils.toDouble(editText.getText().toString(), 0.0) >= 0) {
                            return true;
                        }
                    } else {
                        if (com.xuexiang.xutil.common.StringUtils.toDouble(editText.getText().toString(), 0.0) > 0) {
                            return true;
                        }
                    }

                }


            }
        }

        return false;

    }

    public static String inputToIntegerOrDouble(String editTextStr, String IntegerOrDouble) {
        // Blank input and text that fails the chosen numeric check both become "0".
        if (StringUtils.isBlank(editTextStr)) {
            return "0";
        }

        if ("integer".equals(IntegerOrDouble)) {

            if(com.xuexiang.xutil.common.StringUtils.isInteger(editTextStr)) {
                return   com.xuexiang.xutil.common.StringUtils.toInt(editTextStr,0)+"";
            }
        } else {
            if(com.xuexiang.xutil.common.StringUtils.isNumber(editTextStr)) {
                // Concatenating a double always adds a decimal part, so "5" in decimal mode
                // returns "5.0".
                return  com.xuexiang.xutil.common.StringUtils.toDouble(editTextStr,0.0)+"";
            }
        }
        return "0";
    }
}

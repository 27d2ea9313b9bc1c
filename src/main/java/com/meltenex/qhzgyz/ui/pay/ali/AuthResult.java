/*
 * Turns the Alipay authorisation result map into fields that callers can read. The constructor
 * copies three known keys, then scans the "result" string for the result_code pair and strips its
 * quotes only when asked to. getValue performs that stripping.
 */
package com.meltenex.qhzgyz.ui.pay.ali;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果：the map the Alipay SDK returns from authV2. Its "result" is a list of key=value
 * pairs joined by "&", from which result_code ("200" means authorised) is read; removeBrackets
 * strips the quotes around those values.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;

    /**
     * A null map leaves every field null, including resultCode.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        // Keys other than the three known ones are ignored.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        // Without a "result" entry there is nothing to split, and resultCode stays null.
        if (result == null) {
            return;
        }
        // Example: "a=1&result_code=\"200\"&b=2" yields "200" when removeBrackets is true and
        // "\"200\"" when it is false. If several result_code pairs appear, the last one wins.
        for (String value : result.split("&")) {
            if (value.startsWith("result_code=")) {
                resultCode = getValue(value.substring("result_code=".length()), removeBrackets);
            }
        }
    }

    private String getValue(String value, boolean removeBrackets) {
        // The length check makes a lone quote, which both starts and ends with a quote, come back
        // unchanged instead of failing in substring(1, 0).
        if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}

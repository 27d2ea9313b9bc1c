package com.meltenex.qhzgyz.widght.chant.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Debug logging of a message that holds JSON.
 */
public class LogUtil {

    /**
     * Logs headString, then msg, with the JSON part of msg (from its first '{' or '[') indented.
     * A message without valid JSON is logged as it is.
     */
    public static void printJson(String tag, String msg, String headString) {
        // A null message is logged as the text "null".
        String text = msg == null ? "null" : msg;
        int start = firstJsonChar(text);
        if (start >= 0) {
            String json = text.substring(start);
            try {
                // A leading '{' is parsed as an object, anything else as an array. Indentation is
                // 4 spaces.
                String pretty = json.startsWith("{") ? new JSONObject(json).toString(4) : new JSONArray(json).toString(4);
                text = text.substring(0, start) + "\n" + pretty;
            } catch (JSONException e) {
                // not JSON: logged unchanged
            }
        }
        // A null or empty header adds no leading line.
        Log.d(tag, (headString == null || headString.isEmpty() ? "" : headString + "\n") + text);
    }

    /**
     * Index of the first '{' or '[', whichever comes first, or -1 when neither is present.
     */
    private static int firstJsonChar(String text) {
        int brace = text.indexOf('{'), bracket = text.indexOf('[');
        if (brace < 0) return bracket;
        if (bracket < 0) return brace;
        return Math.min(brace, bracket);
    }
}

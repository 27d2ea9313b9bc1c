package mellario.utils;

import android.util.Log;

/**
 * The intercom's log lines, all under one tag unless a tag is given.
 */
public class L {
    private static final String TAG = "JTalk";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * Only e takes its own tag; d and i always log under JTalk.
     */
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

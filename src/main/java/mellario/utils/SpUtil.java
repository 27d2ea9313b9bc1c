/*
 * Reads and writes the intercom's settings in one private preferences file. Each call opens the
 * file by name through the given context. A read returns the default when the key is absent. A
 * write finishes with apply, which updates memory at once and saves to disk later.
 */
package mellario.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The intercom's own preferences file, apart from the app's default preferences.
 */
public class SpUtil {
    /**
     * Renaming this file leaves values saved under the old name unread.
     */
    private static final String SP_NAME = "jtalk_libs";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    /**
     * Booleans and ints keep their type; anything else is stored as its text.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // A Long or Double lands here as text, so put(ctx, "k", 3L) stores "3" and a later
            // getInt on "k" throws ClassCastException. A null value removes the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }
}

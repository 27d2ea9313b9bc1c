// Stand-in for the Ezviz UIKit's EZUIKit (not served): keeps the app key and token the player would use.
package com.ezvizuikit.open;

import android.app.Application;

public class EZUIKit {
    private static boolean sDebug;
    private static String sAppKey;
    private static String sAccessToken;

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void initWithAppKey(Application application, String appKey) {
        sAppKey = appKey;
    }

    public static void setAccessToken(String accessToken) {
        sAccessToken = accessToken;
    }
}

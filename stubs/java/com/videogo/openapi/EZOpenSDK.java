// Stand-in for the Ezviz SDK's EZOpenSDK (not served): only the optional server address the app reads (unset here).
package com.videogo.openapi;

public class EZOpenSDK {
    /** Empty: the app then keeps the SDK's own server. */
    public static String API_URL = "";
}

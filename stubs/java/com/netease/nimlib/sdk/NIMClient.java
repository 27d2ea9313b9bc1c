// Stand-in for the NetEase IM SDK's NIMClient (not served): init and the services; no NetEase server is reached here.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LocalAuthService;

public class NIMClient {

    private static final LocalAuthService AUTH = new LocalAuthService();

    /** loginInfo non-null would log in at once; the app passes null and logs in later. */
    public static void init(Context context, com.netease.nimlib.sdk.auth.LoginInfo loginInfo, SDKOptions options) {
        if (loginInfo != null) {
            AUTH.login(loginInfo).setCallback(null);
        }
    }

    /**
     * Only the auth services exist in this stub and any other class throws, while the NetEase SDK
     * serves many more.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class || clazz == AuthServiceObserver.class) {
            return (T) AUTH;
        }
        throw new IllegalArgumentException("no such service here: " + clazz.getName());
    }
}

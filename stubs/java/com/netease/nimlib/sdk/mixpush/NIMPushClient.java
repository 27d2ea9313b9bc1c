// Stand-in for the NetEase IM SDK's NIMPushClient (not served): vendor push registration, which has nothing to reach here.
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

public class NIMPushClient {
    public static void registerMiPush(Context context, String certificateName, String appId, String appKey) {
    }

    public static void registerHWPush(Context context, String certificateName) {
    }
}

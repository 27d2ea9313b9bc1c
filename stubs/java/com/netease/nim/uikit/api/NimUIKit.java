// Stand-in for the NetEase UIKit's NimUIKit (not served): keeps the context the kit is started with.
package com.netease.nim.uikit.api;

import android.content.Context;

public class NimUIKit {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }
}

// Stand-in for the NetEase UIKit's NimUIKit (not served): the kit's start, which has nothing to set up here.
package com.netease.nim.uikit.api;

import android.content.Context;

public class NimUIKit {
    public static void init(Context context) {
    }
}

// Stand-in for xuexiang XUtil's ClickUtils (not served): "press back twice to leave".
package com.xuexiang.xutil.common;

import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.tip.ToastUtils;

public final class ClickUtils {

    /** Two presses within this many milliseconds leave the app. */
    private static final long EXIT_INTERVAL = 2000;

    private static long sLastClickTime = 0;

    private ClickUtils() {
    }

    /**
     * The first press shows a hint; a second press within EXIT_INTERVAL finishes every activity.
     */
    public static void exitBy2Click() {
        long now = System.currentTimeMillis();
        if (sLastClickTime != 0 && now - sLastClickTime < EXIT_INTERVAL) {
            sLastClickTime = 0;
            XUtil.exitApp();
        } else {
            sLastClickTime = now;
            ToastUtils.toast("再按一次退出程序");
        }
    }
}

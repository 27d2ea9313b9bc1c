/*
 * Adds the floating buoy view of a FloatWindowManager to a WindowManager on the thread that runs
 * it, using the manager's shared layoutParams. The manager posts it through runOnUiThread after
 * building the view.
 */
package com.huawei.hms.support.api.game.floatwindow;

import android.view.WindowManager;

import com.huawei.hms.support.log.Logger;

class AddViewRunnable implements Runnable {

    final WindowManager windowManager;

    final FloatWindowManager owner;

    AddViewRunnable(FloatWindowManager owner, WindowManager windowManager) {
        this.owner = owner;
        this.windowManager = windowManager;
    }

    @Override
    public void run() {
        try {
            // The view is read when the runnable runs, not when it was posted, and a null view
            // only logs a warning.
            if (owner.buoyView != null) {
                windowManager.addView(owner.buoyView, owner.layoutParams);
            } else {
                Logger.warn("FloatWindowManager", "smallWindow is null when add view!");
            }
        } catch (Exception e) {
            Logger.error("FloatWindowManager", "add small window exception", e);
        }
    }

}

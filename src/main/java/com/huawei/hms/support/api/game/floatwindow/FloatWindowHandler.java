/*
 * Runs buoy updates on the looper it is given, which the manager sets to the main looper. Message
 * 1 shows the buoy view if one exists, message 2 refreshes its red dot from redDotState, and other
 * codes are only logged.
 */
package com.huawei.hms.support.api.game.floatwindow;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.hms.support.log.Logger;

class FloatWindowHandler extends Handler {

    final FloatWindowManager owner;

    FloatWindowHandler(FloatWindowManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        Logger.info("FloatWindowManager", "handleMessage:" + message.what);
        if (1 == message.what) {
            if (owner.buoyView != null) {
                owner.buoyView.show();
            }
        } else if (2 == message.what) {
            owner.refreshBuoy();
        }
    }

}

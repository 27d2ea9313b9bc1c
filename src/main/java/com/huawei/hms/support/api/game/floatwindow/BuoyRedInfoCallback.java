/*
 * Handles the reply to a red-dot query. It parses the JSON response, stores its isNeedRed value as
 * the shared red-dot state, and asks the manager's handler to refresh the buoy.
 */
package com.huawei.hms.support.api.game.floatwindow;

import android.os.Message;

import com.huawei.hms.support.api.game.buoy.BuoyRequestHelper;
import com.huawei.hms.support.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class BuoyRedInfoCallback implements BuoyRequestHelper.ResultCallback {

    final FloatWindowManager owner;

    BuoyRedInfoCallback(FloatWindowManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result, String resp) {
        if (resp == null) {
            Logger.warn("FloatWindowManager", "getBuoyRedInfo resp is null");
            return;
        }
        Logger.debug("FloatWindowManager", "getBuoyRedInfo onResult result:" + result + ", data:" + resp);
        try {
            JSONObject json = new JSONObject(resp);
            // A missing or non-integer isNeedRed throws JSONException, so the state and view stay
            // unchanged; a value of 0 makes refreshBuoy show the dot.
            int isNeedRed = json.getInt("isNeedRed");
            Logger.info("FloatWindowManager", "getBuoyRedInfo isNeedRed:" + isNeedRed);
            FloatWindowManager.getInstance().redDotState = isNeedRed;
            Message message = new Message();
            // Message 2 makes FloatWindowHandler call refreshBuoy, so the view is updated on the
            // main looper the handler was built with.
            message.what = 2;
            owner.handler.sendMessage(message);
        } catch (JSONException | IllegalArgumentException e) {
            Logger.error("FloatWindowManager", "getBuoyRedInfo resp exception", e);
        }
    }

}

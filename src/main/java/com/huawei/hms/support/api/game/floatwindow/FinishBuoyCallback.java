/*
 * Forwards results of the finishBuoyDialog service callback to the owning manager's
 * onFinishBuoyResult, which parses them and updates buoy state.
 */
package com.huawei.hms.support.api.game.floatwindow;

import com.huawei.hms.support.api.game.buoy.BuoyServiceApiClient;

class FinishBuoyCallback implements BuoyServiceApiClient.ResultCallback {

    final FloatWindowManager owner;

    FinishBuoyCallback(FloatWindowManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int resultCode, String data) {
        owner.onFinishBuoyResult(resultCode, data);
    }

}

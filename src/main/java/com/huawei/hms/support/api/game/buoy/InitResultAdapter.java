/*
 * Adapts an init result to InitCallback: code 0 goes to onSuccess and any other code to onFailure,
 * with the code and info passed through unchanged.
 */
package com.huawei.hms.support.api.game.buoy;

import com.huawei.hms.support.log.SupportLogger;

class InitResultAdapter extends RemoteBuoyApiInitTask.InitResultCallback {
	final InitCallback callback;
	final RemoteBuoyApiInitTask task;

	InitResultAdapter(RemoteBuoyApiInitTask task, InitCallback callback) {
		this.task = task;
		this.callback = callback;
	}

	@Override
	public void onResult(int errorCode, String errorInfo) {
		SupportLogger.debug("RemoteBuoyApiInitTask", "BuoyServiceApiClient init:" + errorCode);
		if (errorCode == 0) {
			this.callback.onSuccess(errorCode, errorInfo);
		} else {
			this.callback.onFailure(errorCode, errorInfo);
		}
	}
}

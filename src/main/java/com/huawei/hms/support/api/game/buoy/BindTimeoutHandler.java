/*
 * Handles the delayed bind-timeout message for the client. On message 2 with the client still
 * binding (state 1), it resets the state to 0 and fails every queued init callback with code 10.
 */
package com.huawei.hms.support.api.game.buoy;

import android.os.Handler;
import android.os.Message;

import com.huawei.hms.support.log.SupportLogger;

class BindTimeoutHandler implements Handler.Callback {
	final BuoyServiceApiClient owner;

	BindTimeoutHandler(BuoyServiceApiClient owner) {
		this.owner = owner;
	}

	@Override
	public boolean handleMessage(Message message) {
		if ((message != null) && (message.what == 2)) {
			SupportLogger.error("BuoyServiceApiClient", "In connect buoy service, bind service time out");
			// A timeout arriving after binding has finished is consumed and ignored.
			if (owner.bindState == 1) {
				owner.bindState = 0;
				owner.failPendingCallbacks(10);
				return true;
			}
			return true;
		}
		return false;
	}
}

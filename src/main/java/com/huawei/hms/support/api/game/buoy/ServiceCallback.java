/*
 * Receives calls from the remote buoy service for the client. response hands a reply, with code 0,
 * to the callback stored for its method name. openView opens the view locally or through a remote
 * opener, depending on ContextUtil.canOpenLocally. Then, if the context is an Activity and a buoy
 * config exists, it posts an OpenViewUiTask to that Activity's UI thread.
 */
package com.huawei.hms.support.api.game.buoy;

import android.app.Activity;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.gamebox.plugin.gameservice.service.ICallback;
import com.huawei.hms.common.ContextUtil;
import com.huawei.hms.support.log.SupportLogger;

class ServiceCallback extends ICallback.Stub {
	final BuoyServiceApiClient owner;

	ServiceCallback(BuoyServiceApiClient owner) {
		this.owner = owner;
	}

	@Override
	public void onInit(int retCode) throws RemoteException {
		SupportLogger.debug("BuoyServiceApiClient", "onInit:" + retCode);
	}

	@Override
	public void response(String method, String response) throws RemoteException {
		SupportLogger.info("BuoyServiceApiClient", "response:" + method);
		SupportLogger.debug("BuoyServiceApiClient", "method:" + method + ", response:" + response);
		// A reply while not bound is logged but still delivered.
		if (owner.bindState != 2) {
			SupportLogger.error("BuoyServiceApiClient", "response not bind, method:" + method);
		}
		// Exceptions from the callback are caught and logged so they do not propagate out of this
		// remote call.
		try {
			// Null or empty method names are dropped, and replies with no stored callback are
			// ignored.
			if (TextUtils.isEmpty(method)) {
				return;
			}
			BuoyServiceApiClient.ResultCallback handler = owner.callbacksByMethod.get(method);
			if (handler != null) {
				handler.onResult(0, response);
			}
		} catch (Exception e) {
			SupportLogger.error("BuoyServiceApiClient", "handle the response exception", e);
		}
	}

	@Override
	public void openView(String jsonData) throws RemoteException {
		SupportLogger.info("BuoyServiceApiClient", "openView:" + jsonData);
		if (owner.contextRef == null) {
			SupportLogger.error("BuoyServiceApiClient", "mContext is null");
			return;
		}

		if (!ContextUtil.canOpenLocally(owner.contextRef.get())) {
			SupportLogger.info("BuoyServiceApiClient", "remote open the view:" + jsonData);
			new RemoteViewOpener(owner.contextRef.get()).openView(jsonData);
		} else {
			LocalViewOpener.getInstance().openView(owner.contextRef.get(), jsonData);
		}

		// The UI task runs only for an Activity context.
		if ((owner.contextRef.get() != null) && ((owner.contextRef.get() instanceof Activity))) {

			Activity activity = (Activity) owner.contextRef.get();

			final BuoyConfig cfg = BuoyManager.getInstance().getBuoyConfig();
			if (cfg != null) {
				activity.runOnUiThread(new OpenViewUiTask(this, cfg));
			}
		}
	}
}

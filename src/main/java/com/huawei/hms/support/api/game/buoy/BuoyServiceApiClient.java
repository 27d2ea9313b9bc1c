/*
 * Singleton client that connects to the game-box buoy service and forwards requests to it. init
 * queues the caller's callback, launches a transfer activity, then binds 300 ms later from a timer
 * task; a 3 s main-looper timeout fails the queued callbacks if binding is still pending. Replies
 * arrive through one shared ICallback, which looks up callbacksByMethod by method name, so only
 * the latest callback stored for a method receives its responses.
 */
package com.huawei.hms.support.api.game.buoy;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.huawei.gamebox.plugin.gameservice.service.ICallback;
import com.huawei.gamebox.plugin.gameservice.service.IGameBuoyService;
import com.huawei.gamebox.plugin.gameservice.service.RequestInfo;
import com.huawei.hms.support.log.SupportLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class BuoyServiceApiClient {

	public interface ResultCallback {
		void onResult(int retCode, String response);
	}

	private static volatile BuoyServiceApiClient instance = new BuoyServiceApiClient();
	/**
	 * Held weakly, so every use must handle get() returning null.
	 */
	WeakReference<Context> contextRef;
	private Handler timeoutHandler = null;
	IGameBuoyService service = null;
	/**
	 * Bind state: 0 is idle and 1 is binding; unbind and ServiceCallback.response treat 2 as
	 * bound.
	 */
	int bindState = 0;
	private ICallback serviceCallback = new ServiceCallback(this);
	private ServiceConnection connection = new BuoyServiceConnection(this);
	Map<String, ResultCallback> callbacksByMethod = new HashMap<String, ResultCallback>();
	/**
	 * init callbacks waiting for the bind outcome; failPendingCallbacks reports to them and clears
	 * them.
	 */
	private List<ResultCallback> pendingCallbacks = new ArrayList<ResultCallback>();

	private BuoyServiceApiClient() {
	}

	public static BuoyServiceApiClient getInstance() {
		return instance;
	}

	public void init(Context context, ResultCallback handler) {
		SupportLogger.debug("BuoyServiceApiClient", "start to init the service:" + context);
		if (context == null) {
			SupportLogger.error("BuoyServiceApiClient", "param context is null");
			return;
		}
		if (handler == null) {
			SupportLogger.error("BuoyServiceApiClient", "param handler is null");
			return;
		}
		contextRef = new WeakReference<Context>(context);
		if (service != null) {
			SupportLogger.debug("BuoyServiceApiClient", "remote service is binded");
			handler.onResult(0, null);
			return;
		}
		pendingCallbacks.add(handler);
		// A second init during binding only joins the queue, so one bind serves all waiting
		// callers.
		if (bindState == 1) {
			SupportLogger.debug("BuoyServiceApiClient", "the remote service is binding");
			return;
		}
		bindState = 1;
		SupportLogger.debug("BuoyServiceApiClient", "start to bind service.");

		// A failure to launch the transfer activity is only logged; binding is still attempted.
		try {
			Intent intent = new Intent("com.huawei.gamebox.transferactivity");
			intent.setPackage("com.huawei.gamebox");
			context.startActivity(intent);
		} catch (Exception e) {
			SupportLogger.error("BuoyServiceApiClient", "start transfer activity exception", e);
		}

		// 延迟300ms绑定服务
		Timer timer = new Timer();
		TimerTask timerTask = new BindServiceTask(this);
		// The bind runs on the timer's thread 300 ms later, not on the calling thread.
		timer.schedule(timerTask, 300L);
	}

	public void request(RequestInfo info, ResultCallback handler) {
		if (service == null) {
			SupportLogger.error("BuoyServiceApiClient", "remote service is not binded");
			handler.onResult(2, null);
			return;
		}
		try {
			SupportLogger.info("BuoyServiceApiClient", "request:" + info.getMethod());
			SupportLogger.debug("BuoyServiceApiClient", "request info:" + info.toString());
			// Stored before the remote call so a fast reply finds it; a later request for the same
			// method replaces this entry.
			callbacksByMethod.put(info.getMethod(), handler);
			service.request(info, serviceCallback);
		} catch (RemoteException e) {
			SupportLogger.error("BuoyServiceApiClient", "call remoteService.request exception", e);
			handler.onResult(2, null);
			// With service cleared, later requests fail at once with code 2 until init binds
			// again.
			service = null;
		}
	}

	public void registerCallback(String method, ResultCallback callback) {
		callbacksByMethod.put(method, callback);
	}

	public void unbind() {
		if (contextRef == null) {
			SupportLogger.error("BuoyServiceApiClient", "mContext is null");
			return;
		}
		Context context = contextRef.get();
		SupportLogger.debug("BuoyServiceApiClient", "call unbind service:" + context);
		if (context == null) {
			SupportLogger.error("BuoyServiceApiClient", "mContext is null, terminate failed");
			service = null;
			bindState = 0;
			return;
		}
		// When not bound, fields are reset and unbindService is not called.
		if (bindState != 2) {
			SupportLogger.error("BuoyServiceApiClient", "the service is not binded, terminate failed");
			service = null;
			bindState = 0;
			return;
		}
		// Cancelled first so the timeout cannot fire after unbinding.
		cancelBindTimeout();
		if (connection == null) {
			SupportLogger.error("BuoyServiceApiClient", "serverConnection is null");
		}
		try {
			context.getApplicationContext().unbindService(connection);
		} catch (Exception e) {
			SupportLogger.error("BuoyServiceApiClient", "unbind service exception", e);
		}
		service = null;
		bindState = 0;
	}

	final void bindService2() {
		SupportLogger.info("BuoyServiceApiClient", "start to bind service");
		Context context = contextRef.get();
		if (context != null) {
			Intent intent = new Intent("com.huawei.gamebox.GAME_BUOY_SERVICE");
			intent.setPackage("com.huawei.gamebox");
			// Flag 1 is Context.BIND_AUTO_CREATE.
			boolean isSuccess = context.getApplicationContext().bindService(intent, connection, 1);
			// On a false return or a missing context, the state returns to 0 and all queued
			// callbacks get code 10; on success the timeout is armed.
			if (!isSuccess) {
				bindState = 0;
				failPendingCallbacks(10);
			} else {
				scheduleBindTimeout();
			}
		} else {
			SupportLogger.error("BuoyServiceApiClient", "bindService fail for context is null!");
			bindState = 0;
			failPendingCallbacks(10);
		}
	}

	/**
	 * Each non-null queued callback gets retCode and a null response, then the queue is cleared,
	 * so each is reported once.
	 */
	final void failPendingCallbacks(int retCode) {
		for (ResultCallback e : pendingCallbacks) {
			if (e != null) {
				e.onResult(retCode, null);
			}
		}
		pendingCallbacks.clear();
	}

	/**
	 * Reuses the handler and drops any earlier timeout message, so only one timeout is pending,
	 * firing after 3000 ms on the main looper.
	 */
	private void scheduleBindTimeout() {
		if (timeoutHandler != null) {
			timeoutHandler.removeMessages(2);
		} else {
			this.timeoutHandler = new Handler(Looper.getMainLooper(), new BindTimeoutHandler(this));
		}

		this.timeoutHandler.sendEmptyMessageDelayed(2, 3000L);
	}

	/**
	 * Also discards the handler; the next scheduleBindTimeout creates a new one.
	 */
	final void cancelBindTimeout() {
		if (timeoutHandler != null) {
			timeoutHandler.removeMessages(2);
			timeoutHandler = null;
		}
	}
}

/*
 * Runs requests to enable or disable mixed push one at a time. enqueue adds a PendingRequest, and
 * scheduleNext posts to the SDK handler, where the head of the queue becomes current only if no
 * request is in flight. processCurrent then either finishes at once with a local reason code or
 * sends a MixPushTokenRequest whose response calls finishCurrent. finishCurrent reports the result
 * to the request's Transaction, clears current and schedules the next request, so the queue
 * advances only after each request is finished.
 */
package com.netease.nimlib.mixpush;

import android.content.Context;
import android.os.Handler;

import com.netease.nimlib.SdkCore;
import com.netease.nimlib.SdkState;
import com.netease.nimlib.invocation.Transaction;
import com.netease.nimlib.log.MixPushLog;
import com.netease.nimlib.mixpush.hw.HWPush;
import com.netease.nimlib.mixpush.mi.MiPush;
import com.netease.nimlib.mixpush.mi.MiRegistration;
import com.netease.nimlib.mixpush.model.MixPushToken;
import com.netease.nimlib.mixpush.platform.callback.TokenCallback;
import com.netease.nimlib.remote.RequestDispatcher;
import com.netease.nimlib.remote.RequestTask;
import com.netease.nimlib.remote.Response;
import com.netease.nimlib.remote.request.push.MixPushTokenRequest;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.thread.handler.HandlerProvider;

import java.util.LinkedList;
import java.util.Queue;

final class MixPushManager {

    /**
     * Requests waiting to run, in arrival order.
     */
    private Queue<PendingRequest> queue = new LinkedList<PendingRequest>();

    /**
     * The request in flight, or null when there is none; processCurrent and finishCurrent require
     * it to be set.
     */
    private PendingRequest current;

    private Handler handler;

    /**
     * Holder class that creates the single MixPushManager the first time INSTANCE is read.
     */
    static final class InstanceHolder {
        public static final MixPushManager INSTANCE = new MixPushManager();
    }

    private void scheduleNext() {
        // Created lazily on first scheduling, from the SDK context.
        if (handler == null) {
            handler = HandlerProvider.getHandler(SdkCore.getContext());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Because polling happens inside the posted Runnable, taking and starting a
                // request runs on the handler's thread; the current check stops a second request
                // from starting while one is in flight.
                if (current == null && !queue.isEmpty()) {
                    current = queue.poll();
                    processCurrent();
                }
            }
        });
    }

    final void finishCurrent(int reason) {
        // The Transaction is given either a local code (1 offline, 2 unsupported) or the server's
        // response code.
        current.listener.setResult(reason).done();

        String action = current.enable ? "enable" : "disable";
        MixPushLog.info(action + " mix push end");

        // 当前请求处理完毕后出队
        current = null;

        // Runs after current is cleared, so the posted Runnable sees no request in flight and can
        // start the next one.
        scheduleNext(); // 安排下一个请求
    }

    private void processCurrent() {
        int reason;

        // Any state other than LOGINED fails the request with reason 1 without contacting the
        // server.
        if (SdkState.getStatus() != StatusCode.LOGINED) { // 已离线
            reason = 1;
            String actionOffline = current.enable ? "enable" : "disable";
            MixPushLog.error(actionOffline + " mix push failed, reason: offline");
        } else {
            final int type = PushType.getType();
            if (!current.enable) { // unregister请求
                MixPushLog.info("disable mix push begin...");

                String token = "";
                if (type == 5) {
                    MiPush miPush = MiPush.InstanceHolder.instance;
                    token = MixPushSettings.getMiToken();
                } else if (type == 6) {
                    HWPush hwPush = HWPush.InstanceHolder.instance;
                    token = MixPushSettings.getHwToken();
                }

                // 发送unregister请求
                MixPushToken request = new MixPushToken(type, token, "");
                // Disabling sends the stored token for the current type with an empty package
                // string; for types other than 5 and 6 the token stays empty.
                RequestDispatcher.getInstance().execute(new RequestTask(new MixPushTokenRequest(request)) {
                    @Override
                    public void onResponse(Response response) {
                        if (!response.isSuccess()) {
                            MixPushLog.error("disable mix push failed, code=" + response.getResCode());
                        }
                        finishCurrent(response.getResCode());
                    }
                });
                return;
            } else { // register请求
                MixPushLog.info("enable mix push begin...");

                // Type 0 fails with reason 2 and sends no server request.
                if (type == 0) { // 手机不支持推送
                    reason = 2;
                    MixPushLog.error("enable mix push failed, reason: unsupport");
                } else { // 手机支持推送
                    final Context context = SdkCore.getContext();
                    TokenCallback callback = new TokenCallback() {
                        @Override
                        public void onToken(String token, String pkg) {
                            // 发送register请求
                            MixPushToken request = new MixPushToken(type, token, pkg);
                            // The token and package come from the platform callback, and they may
                            // be null when registration could not run.
                            RequestDispatcher.getInstance().execute(new RequestTask(new MixPushTokenRequest(request)) {
                                @Override
                                public void onResponse(Response response) {
                                    if (!response.isSuccess()) {
                                        MixPushLog.error("enable mix push failed, code=" + response.getResCode());
                                    }
                                    finishCurrent(response.getResCode());
                                }
                            });
                        }
                    };

                    // 获取Token
                    if (type == 5) {
                        MiRegistration miRegistration = MixPushSettings.getMiRegistration(context);
                        if (miRegistration.isValid()) { // 三方参数合法
                            MiPush.InstanceHolder.instance.register(context, miRegistration.appId, miRegistration.appKey, callback);
                        } else {
                            MixPushLog.error("register mi push failed, as mi registration is invalid");
                            // Still calls back with null values, so a register request is sent and
                            // the queue can advance.
                            callback.onToken(null, null);
                        }
                    } else if (type == 6) {
                        if (MixPushSettings.isHwInitValid()) {
                            HWPush.InstanceHolder.instance.register(context, callback);
                        } else {
                            MixPushLog.error("register hw push failed, as hw init is invalid");
                        }
                    } else {
                        MixPushLog.error("dont support push type " + type);
                        callback.onToken(null, null);
                    }

                    // Returns without finishing; finishCurrent runs later from the register
                    // response.
                    return;
                }
            }
        }

        finishCurrent(reason);
    }

    final void enqueue(boolean enable, Transaction listener) {
        queue.offer(new PendingRequest(enable, listener)); // 入队

        scheduleNext(); // 安排下一个请求
    }

    final class PendingRequest {
        final boolean enable;
        final Transaction listener;

        public PendingRequest(boolean enable, Transaction listener) {
            this.enable = enable;
            this.listener = listener;
        }
    }

}

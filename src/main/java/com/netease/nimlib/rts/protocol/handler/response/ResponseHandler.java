/*
 * Routes each incoming RTS protocol packet by its type byte. Replies to earlier requests (types 1,
 * 2, 14 and 4, 8, 10, 13) end in notifyResponse, which gets the packet and, on success, a result
 * object built from its fields. getRequest pairs a reply with its original request so that a
 * canceled request can be dropped. Server pushes (types 5, 6, 9, 11, 15) become RTS event objects,
 * wrapped with their session id and passed to RtsEventDispatcher. Type 3, an incoming session,
 * either posts a ConnectionEvent or sends an app broadcast.
 */
package com.netease.nimlib.rts.protocol.handler.response;

import android.content.Intent;

import com.netease.nimlib.SdkCore;
import com.netease.nimlib.core.EventBus;
import com.netease.nimlib.core.dispatch.DispatchBase;
import com.netease.nimlib.session.packet.Packet;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.rts.CallInfo;
import com.netease.nimlib.rts.RtsEventWrapper;
import com.netease.nimlib.rts.RtsNotifyEvent;
import com.netease.nimlib.rts.RtsResponseData;
import com.netease.nimlib.rts.config.RtsConfig;
import com.netease.nimlib.rts.event.RtsEventDispatcher;
import com.netease.nimlib.rts.protocol.packet.request.impl.ConnectionEvent;
import com.netease.nimlib.rts.protocol.packet.request.impl.ConnectionState;
import com.netease.nimlib.rts.protocol.packet.request.impl.DataTunnelRequest;
import com.netease.nimlib.rts.protocol.packet.response.impl.AccountMappingPacket;
import com.netease.nimlib.rts.protocol.packet.response.impl.CalleeAckPacket;
import com.netease.nimlib.rts.protocol.packet.response.impl.ControlNotifyPacket;
import com.netease.nimlib.rts.protocol.packet.response.impl.ControlPacket;
import com.netease.nimlib.rts.protocol.packet.response.impl.DataTunnelPacket;
import com.netease.nimlib.rts.protocol.packet.response.impl.HangUpPacket;
import com.netease.nimlib.rts.protocol.packet.response.impl.IncomingPacket;
import com.netease.nimlib.rts.protocol.packet.response.impl.OnlineAckPacket;
import com.netease.nimlib.rts.protocol.packet.response.impl.OnlinePacket;
import com.netease.nimlib.rts.protocol.packet.response.impl.ResponsePacket;
import com.netease.nimlib.rts.protocol.packet.response.impl.SessionPacket;
import com.netease.nimlib.sdk.rts.constant.RTSEventType;
import com.netease.nimlib.sdk.rts.constant.RTSTunnelType;
import com.netease.nimlib.sdk.rts.model.RTSCalleeAckEvent;
import com.netease.nimlib.sdk.rts.model.RTSCommonEvent;
import com.netease.nimlib.sdk.rts.model.RTSControlEvent;
import com.netease.nimlib.sdk.rts.model.RTSOnlineAckEvent;

import java.io.Serializable;
import java.util.Collections;

/**
 * Uses getRequest and notifyResponse from DispatchBase to tie replies back to the requests that
 * were sent.
 */
public final class ResponseHandler extends DispatchBase {

    @Override
    public final void handleResponse(Packet packet) {
        // Type values not listed below, such as 7 or 12, leave the switch without any action.
        byte msgType = packet.getType();
        // response stays null in the push branches, which never call notifyResponse.
        Packet response = null;
        // Declared Serializable so that the same variable can hold either a CallInfo or an
        // RtsResponseData. It stays null when a reply reports failure.
        Serializable callInfo = null;
        switch (msgType) {
            case 1: {
                response = packet;
                // The request paired with a type-1 reply is expected to be a ConnectionState. Its
                // cancel flag is checked only when the reply succeeded.
                final ConnectionState responseInfo = (ConnectionState) getRequest(response);
                ResponsePacket responsePacket = (ResponsePacket) packet;
                // On failure callInfo stays null, but notifyResponse still runs, so the waiting
                // caller is told the outcome with no data.
                if (responsePacket.isSuccess()) {
                    if (responseInfo.isCanceled()) {
                        // the request is already canceled: post a ConnectionEvent for the session and stop here
                        EventBus.getInstance().post(new ConnectionEvent(responsePacket.getSessionId()));
                        // Returning here skips notifyResponse, so a canceled request gets no
                        // result callback.
                        return;
                    } else {
                        callInfo = new CallInfo();
                        ((CallInfo) callInfo).setChannelId(responsePacket.getChannelId());
                        ((CallInfo) callInfo).setMyUid(responsePacket.getMyUid());
                        ((CallInfo) callInfo).setSessionId(responsePacket.getSessionId());
                        ((CallInfo) callInfo).setServerAddresses(responsePacket.getServerAddresses());
                        ((CallInfo) callInfo).setTunnelTypes(responsePacket.getTunnelTypes());
                        ((CallInfo) callInfo).setRecordAudio(responsePacket.isRecordAudio());
                        ((CallInfo) callInfo).setAccountUidMap(responsePacket.getAccountUidMap());
                        ((CallInfo) callInfo).setRecordTcp(responsePacket.isRecordTcp());
                    }
                }
                notifyResponse(response, callInfo);
            }
            break;
            case 2: {
                response = packet;
                OnlinePacket onlinePacket = (OnlinePacket) packet;
                if (onlinePacket.isSuccess()) {
                    // The packet's data is wrapped only on success. A failed online reply reaches
                    // notifyResponse with null.
                    callInfo = new RtsResponseData(onlinePacket.getData());
                }
                notifyResponse(response, callInfo);
            }
            break;
            case 3: {
                IncomingPacket incomingPacket = (IncomingPacket) packet;
                // With RTS disabled no CallInfo is built. The same ConnectionEvent used for
                // canceled requests in type 1 is posted for the incoming session id.
                if (!RtsConfig.isEnabled()) {
                    EventBus.getInstance().post(new ConnectionEvent(incomingPacket.getSessionId()));
                } else {
                    CallInfo info = new CallInfo();
                    info.setChannelId(incomingPacket.getChannelId());
                    info.setCallerAccount(incomingPacket.getCallerAccount());
                    info.setSessionId(incomingPacket.getSessionId());
                    info.setExtra(incomingPacket.getExtra());
                    info.setTimetag(incomingPacket.getTimetag());
                    info.setRecordAudio(incomingPacket.isRecordAudio());
                    info.setServerAddresses(incomingPacket.getServerAddresses());
                    info.setTunnelTypes(incomingPacket.getTunnelTypes());
                    info.setAccountUidMap(incomingPacket.getAccountUidMap());
                    info.setRecordTcp(incomingPacket.isRecordTcp());
                    // A packet flagged as a duplicate still fills info but sends no broadcast and
                    // logs nothing.
                    if (!incomingPacket.isDuplicate()) {
                        // let the app know about the incoming session via a permission-protected broadcast
                        Intent intent = new Intent(SdkCore.getContext().getPackageName()
                                + ".ACTION.RECEIVE_RTS_NOTIFICATION");
                        // CallInfo can travel as an Intent extra because it is Serializable.
                        intent.putExtra("com.netease.nim.EXTRA.BROADCAST_MSG", info);
                        // The permission is the package name plus ".permission.RECEIVE_MSG", for
                        // example "com.example.app.permission.RECEIVE_MSG". Only receivers holding
                        // it get the broadcast.
                        SdkCore.getContext().sendBroadcast(intent, SdkCore.getContext()
                                .getPackageName() + ".permission.RECEIVE_MSG");
                        NimLog.info("", "send broadcast to notify incoming session");
                        NimLog.info("RTSResponseHandler", "receive an online incoming call");
                    }
                }
            }
            break;
            case 5: {
                CalleeAckPacket calleeAckPacket = (CalleeAckPacket) packet;
                // The agree flag picks CALLEE_ACK_AGREE or CALLEE_ACK_REJECT. The CallInfo carries
                // only the session and channel ids.
                RTSCalleeAckEvent calleeAckEvent = new RTSCalleeAckEvent(calleeAckPacket.isAgree() ?
                        RTSEventType.CALLEE_ACK_AGREE : RTSEventType.CALLEE_ACK_REJECT,
                        new CallInfo(calleeAckPacket.getSessionId(), calleeAckPacket.getChannelId()));
                // The wrapper is keyed by the packet's session id, which the dispatcher receives
                // together with the event.
                RtsEventWrapper wrapper = new RtsEventWrapper(calleeAckPacket.getSessionId(), calleeAckEvent);
                RtsEventDispatcher.dispatch(wrapper);
            }
            break;
            case 9: {
                HangUpPacket hangUpPackage = (HangUpPacket) packet;
                // The PEER_HANG_UP event's CallInfo also carries the account taken from the
                // hang-up packet.
                RTSCommonEvent hangUpEvent = new RTSCommonEvent(RTSEventType.PEER_HANG_UP,
                        new CallInfo(hangUpPackage.getSessionId(), hangUpPackage.getChannelId(), hangUpPackage.getAccount()));
                RtsEventWrapper wrapper = new RtsEventWrapper(hangUpPackage.getSessionId(), hangUpEvent);
                RtsEventDispatcher.dispatch(wrapper);
            }
            break;
            case 6: {
                OnlineAckPacket onlineAckPacket = (OnlineAckPacket) packet;
                // The channel id is passed as null because this packet supplies none. The packet's
                // client type goes to the event as a separate argument.
                RTSOnlineAckEvent onlineAckEvent = new RTSOnlineAckEvent(onlineAckPacket.isAgree() ?
                        RTSEventType.CALLEE_ONLINE_CLIENT_ACK_AGREE : RTSEventType.CALLEE_ONLINE_CLIENT_ACK_REJECT,
                        new CallInfo(onlineAckPacket.getSessionId(),
                                null,
                                onlineAckPacket.getAccount()),
                        onlineAckPacket.getClientType());
                RtsEventWrapper wrapper = new RtsEventWrapper(onlineAckPacket.getSessionId(), onlineAckEvent);
                RtsEventDispatcher.dispatch(wrapper);
            }
            break;
            case 11: {
                ControlNotifyPacket controlNotificationPacket = (ControlNotifyPacket) packet;
                // The sender account and the command from the packet are forwarded unchanged in
                // the control event.
                RTSControlEvent controlEvent = new RTSControlEvent(RTSEventType.CONTROL_NOTIFICATION,
                        new CallInfo(controlNotificationPacket.getSessionId(), controlNotificationPacket.getChannelId()),
                        controlNotificationPacket.getAccount(), controlNotificationPacket.getCommand());
                RtsEventWrapper wrapper = new RtsEventWrapper(controlNotificationPacket.getSessionId(), controlEvent);
                RtsEventDispatcher.dispatch(wrapper);
            }
            break;
            case 14: {
                response = packet;
                DataTunnelPacket dataNotifyPacket = (DataTunnelPacket) packet;
                // The request paired with a type-14 reply is expected to be a DataTunnelRequest.
                final DataTunnelRequest dataNotifyStateInfo = (DataTunnelRequest) getRequest(response);
                if (dataNotifyPacket.isSuccess()) {
                    // A canceled data-tunnel request returns without notifyResponse. Unlike type
                    // 1, no ConnectionEvent is posted.
                    if (dataNotifyStateInfo.isCanceled()) {
                        return;
                    }
                    CallInfo pkgInfo = new CallInfo();
                    // own uid is looked up in the account-to-uid map by the current account
                    pkgInfo.setMyUid(((Long) dataNotifyPacket.getAccountUidMap().get(SdkCore.getAccount())).longValue());
                    pkgInfo.setChannelId(dataNotifyPacket.getChannelId());
                    pkgInfo.setSessionId(dataNotifyPacket.getSessionId());
                    // The packet's single server address is wrapped in a one-element list, and the
                    // tunnel types are fixed to DATA. This gives the same list-shaped fields that
                    // type 1 fills from its packet.
                    pkgInfo.setServerAddresses(Collections.singletonList(dataNotifyPacket.getServerAddress()));
                    pkgInfo.setAccountUidMap(dataNotifyPacket.getAccountUidMap());
                    pkgInfo.setTunnelTypes(Collections.singletonList(RTSTunnelType.DATA));
                    // Custom data is set only in this branch.
                    pkgInfo.setCustomData(dataNotifyPacket.getCustomData());
                    callInfo = pkgInfo;
                }
                notifyResponse(response, callInfo);
            }
            break;
            case 15: {
                // An account mapping push is sent as a NOTIFY_ACCOUNT_ID_MAPPING event whose
                // CallInfo holds only the session id and the account-to-uid map.
                AccountMappingPacket accountMappingPacket = (AccountMappingPacket) packet;
                CallInfo accountMappingPkgInfo = new CallInfo();
                accountMappingPkgInfo.setSessionId(accountMappingPacket.getSessionId());
                accountMappingPkgInfo.setAccountUidMap(accountMappingPacket.getAccountUidMap());
                RtsNotifyEvent notifyAccountIDMappingEvent = new RtsNotifyEvent(RTSEventType.NOTIFY_ACCOUNT_ID_MAPPING, accountMappingPkgInfo);
                RtsEventDispatcher.dispatch(new RtsEventWrapper(accountMappingPacket.getSessionId(), notifyAccountIDMappingEvent));
            }
            break;
            // Types 4, 8 and 10 share one branch. The packet is cast to ControlPacket and reported
            // with callInfo still null.
            case 4:
            case 8:
            case 10: {
                response = (ControlPacket) packet;
                notifyResponse(response, callInfo);
            }
            break;
            case 13: {
                // A session packet is reported the same way, with no result data attached.
                response = (SessionPacket) packet;
                notifyResponse(response, callInfo);
            }
            break;
        }
    }

}

/*
 * Handles responses to earlier requests, selected by packet type. Most branches check the status
 * (getStatusCode() == 200 or isHttpOk()). They use findRequest to recover the request that was
 * sent, apply its data to ListStore or SessionStore, then break to the shared reply(basePacket,
 * null). Type 7 replies itself with the records it parsed. Unknown types return without any reply.
 */
package com.netease.nimlib.session.dispatch;

import com.netease.nimlib.SdkCore;
import com.netease.nimlib.cache.CacheManager;
import com.netease.nimlib.database.Database;
import com.netease.nimlib.database.util.SqlEscaper;
import com.netease.nimlib.net.protocol.property.ProtoField;
import com.netease.nimlib.relation.ListStore;
import com.netease.nimlib.relation.RecordItem;
import com.netease.nimlib.session.SessionState;
import com.netease.nimlib.session.SessionStore;
import com.netease.nimlib.session.dispatch.DispatchBase;
import com.netease.nimlib.session.packet.Packet;
import com.netease.nimlib.session.packet.user.PushRecordsResponse;
import com.netease.nimlib.session.packet.user.ResponseError;
import com.netease.nimlib.session.packet.user.ResponseOk;
import com.netease.nimlib.session.packet.user.SessionResponse;
import com.netease.nimlib.session.response.PushInfo;
import com.netease.nimlib.session.response.PushInfoOther;
import com.netease.nimlib.session.response.ResultInfo;
import com.netease.nimlib.session.response.ResultInfoOther;
import com.netease.nimlib.session.response.SessionInfoRequest;

import java.util.ArrayList;

/**
 * 响应结果的分发
 */
public final class ResponseDispatcher extends DispatchBase {

    @Override
    public final void onPacket(Packet packet) {
        // The later reassignments are casts of the same object. They only check its class, so a
        // packet of the wrong class throws ClassCastException before reply.
        Packet basePacket = packet;
        switch (packet.getType()) {
            case 3:
                basePacket = (SessionResponse) packet;
                // getStatusCode reports 500 when no ProtoPacket is attached, so such a response
                // skips the store update but is still replied to.
                if (basePacket.getStatusCode() == 200) {
                    // Account and state come from the matching outgoing request, not from the
                    // response body.
                    PushInfo pushInfo = (PushInfo) findRequest(basePacket);
                    ListStore.applyChange(pushInfo.getAccount(), pushInfo.getState());
                }
                break;
            case 5:
                basePacket = (SessionResponse) packet;
                if (basePacket.getStatusCode() == 200) {
                    PushInfoOther pushInfo = (PushInfoOther) findRequest(basePacket);
                    ListStore.applyOtherChange(pushInfo.getAccount(), pushInfo.getState());
                }
                break;
            case 7:
                PushRecordsResponse pushRecords = (PushRecordsResponse) packet;
                // On a non-200 status the list stays empty, and the reply below still carries that
                // empty list.
                ArrayList<RecordItem> items = new ArrayList<RecordItem>();
                if (pushRecords.getStatusCode() == 200) {
                    for (ProtoField field : pushRecords.getFields()) {
                        items.add(RecordItem.fromField(field));
                    }
                }
                if (items.size() > 0) {
                    ListStore.updateAll(items);
                }
                // This branch replies with the parsed items instead of null and returns, so the
                // shared reply at the end does not run a second time.
                reply(pushRecords, items);
                return;
            case 10:
                basePacket = (ResponseOk) packet;
                if (basePacket.isHttpOk()) {
                    ResultInfoOther resultInfo = (ResultInfoOther) findRequest(basePacket);
                    // findRequest can return null here, which skips the update; the reply is still
                    // sent.
                    if (resultInfo != null) {
                        ListStore.update(resultInfo.getData());

                        // 存储UInfo更新时间戳
                        if (((ResponseOk) basePacket).getUpdateTime() > 0) {
                            CacheManager.Holder.INSTANCE.setUpdateTime(((ResponseOk) basePacket).getUpdateTime());
                            // The long fills %d. The account is passed through SqlEscaper before
                            // it is placed inside the quoted literal.
                            String sql = String.format("UPDATE %s set updatetime='%d' where account='%s'",
                                    "uinfo", ((ResponseOk) basePacket).getUpdateTime(), SqlEscaper.escape(SdkCore.getAccount()));
                            Database.getInstance().getHelper().execSQL(sql);
                        }
                    }
                }
                break;
            case 13:
                basePacket = (SessionResponse) packet;
                if (basePacket.getStatusCode() == 200) {
                    // The SessionState sent with the request is marked synced and persisted,
                    // matching what NotifyDispatcher does for its pushed type 7.
                    SessionInfoRequest sessionInfoRequest = (SessionInfoRequest) findRequest(basePacket);
                    SessionState sessionState = sessionInfoRequest.getSession();
                    sessionState.setSynced(true);
                    SessionStore.saveSessionState(sessionState);
                }
                break;
            case 15:
                basePacket = (ResponseError) packet;
                if (basePacket.isHttpOk()) {
                    ResultInfo resultInfo = (ResultInfo) findRequest(basePacket);
                    if (resultInfo != null) {
                        // The record timetag is saved before the returned records are applied to
                        // ListStore.
                        SessionStore.saveRecordTimetag(((ResponseError) basePacket).getTimetag());
                        ListStore.updateAll(resultInfo.getData());
                    }
                }
                break;
            default:
                return;
        }
        // Every branch that breaks ends here with the cast packet and no data.
        reply(basePacket, null);
    }
}

/*
 * Completes a chat room message send when its acknowledgement arrives. It finds the pending
 * request, replies to its transaction with the status code, then marks the sent message as
 * succeeded or failed. On success the time, sender account and server info from the response are
 * copied onto the message before listeners are notified and the message is removed from the
 * sending cache. If no request matches, or its transaction is not a Transaction, nothing happens.
 */
package com.netease.nimlib.chatroom.handler;

import com.netease.nimlib.session.packet.Packet;
import com.netease.nimlib.session.request.PendingRequest;
import com.netease.nimlib.chatroom.response.SendMessageResponse;
import com.netease.nimlib.chatroom.ChatRoomManager;
import com.netease.nimlib.chatroom.ChatRoomMessageNotifier;
import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;
import com.netease.nimlib.log.SdkLog;
import com.netease.nimlib.message.SendingMessageCache;
import com.netease.nimlib.codec.map.ProtoField;
import com.netease.nimlib.transaction.Transaction;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

public final class RoomMessageAckHandler extends ChatRoomHandler {


    @Override
    public final void handle(Packet packet) {
        final SendMessageResponse p = (SendMessageResponse) packet;
        PendingRequest cRequest = ChatRoomManager.Holder.INSTANCE.findRequest(packet);
        ChatRoomMessageImpl msg = null;

         if (cRequest != null && cRequest.getTransaction() != null && (cRequest.getTransaction() instanceof Transaction)) {
            Transaction reqPacket = (Transaction) cRequest.getTransaction();
            // the first argument of the send transaction is the message being sent
            msg = (ChatRoomMessageImpl) reqPacket.getArgs()[0];
            // The log prefix tests for exactly 200, and only the failure prefix includes the
            // response code.
            String state = packet.getStatusCode() == 200 ? "send room message ack: " : "send room message failed: " + "[" + "response code = " + packet.getStatusCode() + "] ";
            SdkLog.info(state + "[" + msg.getSessionId() + " " + msg.getUuid() + "]");
            reqPacket.setResultCode(packet.getStatusCode()).reply();
        }
        if (msg != null) {
            MsgStatusEnum msgStatus = packet.isHttpOk() ? MsgStatusEnum.success : MsgStatusEnum.fail;
            msg.setStatus(MsgStatusEnum.statusOfValue(msgStatus.getValue()));
            if (packet.isHttpOk()) {
                ProtoField protoField = p.getField();
                // Field tags 20, 21 and 22 fill the time, sender account and server info. They are
                // read only on success, so a failed message keeps its local values.
                msg.setTime(protoField.getLong(20));
                msg.setFromAccount(protoField.getString(21));
                msg.setServerInfo(protoField.getString(22));

            }

            ChatRoomMessageNotifier.notifyStatus(msg);
            // Removal by uuid follows notification and happens for both outcomes.
            SendingMessageCache.getInstance().remove(msg.getUuid());
        }
    }
}

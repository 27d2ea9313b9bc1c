/*
 * Posts chat room queue responses to their callers and builds a result only for entry and element
 * queries. A successful packet whose type is not 20, 21, 22 or 24 posts nothing, while any failed
 * packet is posted with a null result.
 */
package com.netease.nimlib.chatroom.handler;

import com.netease.nimlib.chatroom.response.QueueChangeResponse;
import com.netease.nimlib.chatroom.response.QueueElementResponse;
import com.netease.nimlib.chatroom.response.QueueEntryResponse;
import com.netease.nimlib.session.packet.Packet;
import com.netease.nimlib.sdk.util.Entry;

/**
 * 聊天聊天室相关的包处理器
 */
public final class RoomQueueHandler extends ChatRoomHandler {


    @Override
    public final void handle(Packet packet) {
        if (packet.isHttpOk()) {
            switch (packet.getType()) {
                case 20:
                    postResult(packet, null);
                    break;
                case 21:
                    QueueEntryResponse queueListPacket = (QueueEntryResponse) packet;
                    // Wraps the response's key and value in one Entry so the caller gets the pair
                    // as a single result.
                    postResult(queueListPacket, new Entry<>(queueListPacket.getKey(), queueListPacket.getValue()));
                    break;
                case 22:
                    QueueElementResponse elementPacket = (QueueElementResponse) packet;
                    postResult(elementPacket, elementPacket.getResult());
                    break;
                case 24:
                    postResult(((QueueChangeResponse) packet), null);
                    break;
            }
        } else {
            postResult(packet, null);
        }
    }
}

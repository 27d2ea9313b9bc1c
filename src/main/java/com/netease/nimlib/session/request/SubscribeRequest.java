/*
 * Builds a command-14 subscription request for one event type and a list of topics. A boolean
 * chosen at construction sets both the flag byte and whether expiry and sync-current-value keys
 * are written. The topic strings follow the single field in the message.
 */
package com.netease.nimlib.session.request;

import com.netease.nimlib.net.protocol.pack.ProtoMessage;
import com.netease.nimlib.net.protocol.pack.ProtoWriter;
import com.netease.nimlib.net.protocol.property.ProtoField;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;
import com.netease.nimlib.session.request.Request;

import java.util.List;

public final class SubscribeRequest extends Request {

    private final EventSubscribeRequest subscribeRequest;
    private final List<String> topics;
    private final boolean withExpiry;

    public SubscribeRequest(EventSubscribeRequest request,
                            List<String> topics, boolean withExpiry) {
        this.subscribeRequest = request;
        // Only the reference is stored, and topics are written in toPayload, so the list contents
        // at send time are what gets sent.
        this.topics = topics;
        this.withExpiry = withExpiry;
    }

    @Override
    public final byte getCommandId() {
        return 14;
    }

    @Override
    public final byte getFlags() {
        // Flag 3 with expiry, 4 without, while EventRequest uses 1 on the same command id.
        return withExpiry ? (byte)0x03 : (byte)0x04;
    }

    /**
     * 输出请求的包内容
     */
    @Override
    public final ProtoMessage toPayload() {
        ProtoMessage protoMessage = new ProtoMessage();

        ProtoField f = new ProtoField();
        f.put(1, subscribeRequest.getEventType());
        // Keys 2 and 3 appear only together with the expiry flag; without it, the field holds just
        // key 1.
        if (withExpiry) {
            f.put(2, subscribeRequest.getExpiry());
            f.put(3, subscribeRequest.isSyncCurrentValue() ? 1 : 0);
        }
        protoMessage.put(f);

        // The topics go after the field, so the event type always precedes the topic list in the
        // message.
        ProtoWriter.writeStringList(protoMessage, topics);

        return protoMessage;
    }
}

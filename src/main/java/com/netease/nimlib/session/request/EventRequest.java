/*
 * Builds the command-14 request that publishes one event. The given Event is wrapped in an
 * EventHolder, which is stamped with the current time and written into a single ProtoField each
 * time toPayload runs.
 */
package com.netease.nimlib.session.request;

import android.text.TextUtils;

import com.netease.nimlib.event.EventHolder;
import com.netease.nimlib.net.protocol.pack.ProtoMessage;
import com.netease.nimlib.net.protocol.property.ProtoField;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.session.request.Request;
import com.netease.nimlib.util.Clock;

public final class EventRequest extends Request {

    // 事件
    private EventHolder event;

    public EventRequest(Event event) {
        this.event = new EventHolder(event);
    }

    @Override
    public final byte getCommandId() {
        // SubscribeRequest uses the same command id with flags 3 or 4, so the flag byte tells the
        // two requests apart.
        return 14;
    }

    @Override
    public final byte getFlags() {
        return 0x01;
    }

    @Override
    public final ProtoMessage toPayload() {
        // The timestamp is set on every toPayload call, so encoding the request again sends a
        // newer time.
        event.setTimestamp(Clock.now());
        ProtoMessage protoMessage = new ProtoMessage();
        ProtoField f = new ProtoField();
        f.put(1, event.getEventType());
        f.put(2, event.getEventValue());
        f.put(3, event.getEventId());
        // Key 4 is left out entirely when the config is null or empty.
        if (!TextUtils.isEmpty(event.getConfig())) {
            f.put(4, event.getConfig());
        }
        f.put(5, event.getExpiry());
        // The encoding is 1 for online-only broadcast and 2 otherwise, not 1 and 0 as on the next
        // line.
        f.put(6, event.isBroadcastOnlineOnly() ? 1 : 2);
        f.put(7, event.isSyncSelfEnable() ? 1 : 0);
        protoMessage.put(f);
        return protoMessage;
    }


    public EventHolder getEvent() {
        return event;
    }
}

/*
 * Command-3 request that reports one SessionState. The body is filled from the state's values in
 * the constructor, and toPayload only wraps it. getSession hands back the same state object, which
 * the type-13 branch of ResponseDispatcher marks synced and saves.
 */
package com.netease.nimlib.session.response;

import com.netease.nimlib.net.protocol.pack.ProtoMessage;
import com.netease.nimlib.net.protocol.property.ProtoField;
import com.netease.nimlib.session.SessionState;
import com.netease.nimlib.session.request.Request;

public final class SessionInfoRequest extends Request {

    private ProtoField body;
    private SessionState session;

    public SessionInfoRequest(SessionState sessionState) {
        this.session = sessionState;
        this.body = new ProtoField();
        // An open session is encoded as 1 and a closed one as 2.
        this.body.put(2, !sessionState.isOpen() ? 2 : 1);
        this.body.put(3, sessionState.getName());
        this.body.put(4, sessionState.getPackageName());
        this.body.put(5, sessionState.getIdentifier());
        this.body.put(6, sessionState.getPlatform());
    }

    @Override
    public final byte getCommandId() {
        return 3;
    }

    @Override
    public byte getFlags() {
        // This is the same value as the response type whose branch in ResponseDispatcher casts its
        // request to this class.
        return 13;
    }

    @Override
    public final ProtoMessage toPayload() {
        ProtoMessage message = new ProtoMessage();
        message.put(body);
        return message;
    }

    public SessionState getSession() {
        return session;
    }
}

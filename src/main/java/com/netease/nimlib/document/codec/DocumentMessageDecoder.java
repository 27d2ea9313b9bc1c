/*
 * Decodes shared-document collaboration packets into CollabMessage results and posts them. A
 * pushed message yields one CollabMessage and a history response yields a list, each built by
 * reading field tags 1 through 11 of a ProtoField in the same order. Session info responses are
 * posted without a result. Failed pushes and histories are still posted, with a null result, while
 * packets of other types are dropped without a post.
 */
package com.netease.nimlib.document.codec;

import com.netease.nimlib.session.dispatch.DispatchBase;
import com.netease.nimlib.session.packet.Packet;
import com.netease.nimlib.document.CollabMessage;
import com.netease.nimlib.document.protocol.packet.response.collab.HistoryMessageResponse;
import com.netease.nimlib.document.protocol.packet.response.collab.PushMessageResponse;
import com.netease.nimlib.document.protocol.packet.response.collab.SessionInfoResponse;
import com.netease.nimlib.codec.map.ProtoField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 共享文档包解码
 */
public final class DocumentMessageDecoder extends DispatchBase {


    @Override
    public final void handle(Packet packet) {
        Serializable result = null;
        switch (packet.getType()) {

            case 9:
                PushMessageResponse push = (PushMessageResponse) packet;
                // A failed push, or one without a field, keeps result null but is still posted, so
                // the caller is notified either way.
                if (push.isHttpOk() && push.getField() != null) {
                    ProtoField pushField = push.getField();
                    CollabMessage editDocRequest = new CollabMessage();
                    editDocRequest.setSessionId(pushField.getString(1));
                    editDocRequest.setFromAccount(pushField.getString(2));
                    editDocRequest.setContent(pushField.getString(3));
                    editDocRequest.setTime(pushField.getLong(4));
                    editDocRequest.setType(pushField.getInteger(5));
                    editDocRequest.setVersion(pushField.getInteger(6));
                    editDocRequest.setStatus(pushField.getInteger(7));
                    editDocRequest.setMessageId(pushField.getLong(8));
                    editDocRequest.setFlag(pushField.getInteger(9));
                    editDocRequest.setClientId(pushField.getString(10));
                    editDocRequest.setExtension(pushField.getString(11));
                    result = editDocRequest;
                }
                postResult(push, result);
                return;

            case 10:
                HistoryMessageResponse p = (HistoryMessageResponse) packet;
                // The field list is fetched before the success check but is only iterated when the
                // response succeeded.
                List<ProtoField> value = p.getFields();
                if (p.isHttpOk()) {
                    // An empty field list gives an empty list rather than null, so a caller can
                    // tell a successful empty history from a failure.
                    ArrayList<CollabMessage> list = new ArrayList<>();
                    for (ProtoField docField : value) {
                        CollabMessage msg = new CollabMessage();
                        msg.setSessionId(docField.getString(1));
                        msg.setFromAccount(docField.getString(2));
                        msg.setContent(docField.getString(3));
                        msg.setTime(docField.getLong(4));
                        msg.setType(docField.getInteger(5));
                        msg.setVersion(docField.getInteger(6));
                        msg.setStatus(docField.getInteger(7));
                        msg.setMessageId(docField.getLong(8));
                        msg.setFlag(docField.getInteger(9));
                        msg.setClientId(docField.getString(10));
                        msg.setExtension(docField.getString(11));
                        list.add(msg);
                    }

                    result = list;
                }
                postResult(p, result);
                return;

            case 11:
                SessionInfoResponse sp = (SessionInfoResponse) packet;
                postResult(sp, null);
                return;

            default:
                return;
        }
    }
}

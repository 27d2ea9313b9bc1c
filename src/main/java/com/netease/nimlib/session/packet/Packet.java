/*
 * Base class for session packets. It wraps a ProtoPacket and adds a separate int code. Its
 * accessors read status, short code and type from the wrapped packet and return fixed defaults
 * when none is attached. Subclasses supply encodeRequest and may override isCancelable. Envelope
 * holds a copied header that carries a new short code, together with flags and a payload.
 */
package com.netease.nimlib.session.packet;

import com.netease.nimlib.net.protocol.ProtoPacket;
import com.netease.nimlib.net.protocol.pack.ProtoHeader;

public abstract class Packet {

    /**
     * Kept apart from the ProtoPacket's short code; setCode never touches the wrapped packet.
     */
    protected int code;
    protected ProtoPacket packet;

    /**
     * 返回数据包的 code
     */
    public final int getCode() {
        return code;
    }

    /**
     * 设置数据包的 code
     */
    public final void setCode(int code) {
        this.code = code;
    }

    public final void setPacket(ProtoPacket packet) {
        this.packet = packet;
    }

    public final ProtoPacket getPacket() {
        return packet;
    }

    /**
     * By default isCancelable is false, so a packet counts as finished only when its wrapped
     * status is 200.
     */
    public final boolean isFinished() {
        return isCancelable() || isHttpOk();
    }

    protected boolean isCancelable() {
        return false;
    }

    public abstract ProtoHeader encodeRequest(ProtoHeader payload) throws Exception;

    public final boolean isHttpOk() {
        if (packet == null) {
            return false;
        }
        return packet.getStatusCode() == 200;
    }

    public final boolean isZeroCode() {
        // This requires a packet, whereas getShortCode also reports 0 when none is attached.
        return packet != null && packet.getShortCode() == 0;
    }

    public final short getShortCode() {
        if (packet == null) {
            return 0;
        }
        return packet.getShortCode();
    }

    public final byte getType() {
        if (packet == null) {
            // The dispatchers' switches send type 0 to their default branch.
            return 0;
        }
        return packet.getType();
    }

    public final short getStatusCode() {
        if (packet == null) {
            // Defaulting to 500 makes every status == 200 check fail for a packet without a
            // ProtoPacket.
            return 500;
        }
        return packet.getStatusCode();
    }




    public static final class Envelope {

        public int flags;
        public ProtoPacket packet;
        public ProtoHeader payload;

        /**
         * A null header yields a null envelope. The code is set on the result of header.copy(),
         * not on the header passed in. Flags and payload stay at 0 and null.
         */
        public static Envelope wrap(ProtoPacket header, short code) {
            Envelope envelope = null;
            if (header != null) {
                envelope = new Envelope();
                envelope.packet = header.copy();
                envelope.packet.setShortCode(code);
            }
            return envelope;
        }
    }
}

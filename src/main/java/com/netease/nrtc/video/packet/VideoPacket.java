/*
 * Parses three layouts of a framed video packet. Each unpacker reads a header into the caller's
 * VideoPacketInfo, validates the payload span with checkBounds, and copies the payload into the
 * caller-supplied packetInfo.data array. Every unpack call rewraps the single ByteReader held by
 * its PacketUnpacker, so calls on one instance share that reader's position. On success a call
 * returns the reader position after the payload. Any exception, including a failed bounds check,
 * is logged and returned as -1.
 */
package com.netease.nrtc.video.packet;

import com.netease.nrtc.base.Trace;
import com.netease.nrtc.base.buffer.ByteReader;
import com.netease.nrtc.video.VideoPacketInfo;

/**
 * @brief the utils of packet
 *
 */
public final class VideoPacket{

    public static final class PacketUnpacker {
        private ByteReader reader;

        public PacketUnpacker() {
            reader = new ByteReader();
        }

        /**
         * Version 2: the first int is the payload offset, and the payload length is dataLen minus
         * that offset. For example, offset 32 with dataLen 1032 gives 1000 bytes copied from
         * position 32. After the known fields the reader jumps to that offset, so any extra header
         * bytes between them are skipped.
         */
        public final int unpackVer2(final byte[] data, final int dataLen, VideoPacketInfo packetInfo) {
            int ret = -1;
            try {
                reader.wrap(data);
                ret = reader.readInt();
                packetInfo.dataLen = dataLen - ret;
                packetInfo.timestamp = reader.readLong();
                packetInfo.width = reader.readShort();
                packetInfo.height = reader.readShort();
                packetInfo.frameType = reader.readByte();
                packetInfo.layer = reader.readByte();
                packetInfo.codecType = reader.readByte();
                // Only the low two bits carry rotation, counted in quarter turns: 1 gives 90 and 3
                // gives 270.
                byte ro = (byte) (reader.readByte() &0x03);
                packetInfo.rotation = 0;
                switch (ro)
                {
                    case 0:
                        packetInfo.rotation = 0;
                        break;
                    case 1:
                        packetInfo.rotation = 90;
                        break;
                    case 2:
                        packetInfo.rotation = 180;
                        break;
                    case 3:
                        packetInfo.rotation = 270;
                        break;
                    default:
                        break;
                }
                packetInfo.frameIndex = reader.readInt();
                // The stated offset must lie at or after the parsed fields, so the jump below
                // never moves back into the header.
                checkBounds(reader.position, ret, packetInfo.dataLen, data, dataLen, packetInfo.data);
                reader.position = ret;
                reader.readBytes(packetInfo.data, packetInfo.dataLen);
                ret = reader.position;
                return ret;
            } catch (Exception e) {
                Trace.error("VideoPacket_J", "unpackVer2 error, in->" + dataLen + ", error->" + e.getMessage());
                return -1;
            }
        }

        /**
         * Version 1: the first int still sets the payload length as dataLen minus it, but the
         * payload is read right after frameIndex rather than at that offset. The byte that version
         * 2 uses for rotation is skipped.
         */
        public final int unpackVer1(final byte[] data, final int dataLen, VideoPacketInfo packetInfo) {
            int ret = -1;
            try {
                reader.wrap(data);
                ret = reader.readInt();
                packetInfo.dataLen = dataLen - ret;
                packetInfo.timestamp = reader.readLong();
                packetInfo.width = reader.readShort();
                packetInfo.height = reader.readShort();
                packetInfo.frameType = reader.readByte();
                packetInfo.layer = reader.readByte();
                packetInfo.codecType = reader.readByte();
                reader.readByte();//placeholder
                packetInfo.frameIndex = reader.readInt();
                checkBounds(reader.position, reader.position, packetInfo.dataLen, data, dataLen, packetInfo.data);
                reader.readBytes(packetInfo.data, packetInfo.dataLen);
                ret = reader.position;
                return ret;
            } catch (Exception e) {
                Trace.error("VideoPacket_J", "unpackVer1 error, in->" + dataLen + ", error->" + e.getMessage());
                return -1;
            }
        }

        /**
         * Version 0: the first int is the payload length itself, and dataLen serves only the
         * bounds check. Width and height arrive as ints and are narrowed to short.
         */
        public final int unpackVer0(final byte[] data, final int dataLen, VideoPacketInfo packetInfo){
            int ret = -1;
            try {
                reader.wrap(data);
                packetInfo.dataLen = reader.readInt();
                packetInfo.timestamp = reader.readLong();
                packetInfo.width = (short) reader.readInt();
                packetInfo.height = (short) reader.readInt();
                checkBounds(reader.position, reader.position, packetInfo.dataLen, data, dataLen, packetInfo.data);
                reader.readBytes(packetInfo.data, packetInfo.dataLen);
                ret = reader.position;
                return ret;
            } catch (Exception e) {
                Trace.error("VideoPacket_J", "unpackVer0 error, in->" + dataLen + ", error->" + e.getMessage());
                return -1;
            }
        }

        /**
         * Throws IndexOutOfBoundsException, which each unpacker turns into -1. Writing the test as
         * offset > srcLen - length avoids the int overflow that offset + length could hit. The
         * payload must also fit in dst.
         */
        private static void checkBounds(int headerEnd, int offset, int length, byte[] src, int srcLen, byte[] dst) {
            if (offset < headerEnd || length < 0 || srcLen < 0 || srcLen > src.length
                    || offset > srcLen - length || length > dst.length) {
                throw new IndexOutOfBoundsException("offset " + offset + ", length " + length + ", packet " + srcLen);
            }
        }
    }

    public static final class PacketHolder {
        public PacketHolder() {
            data = new byte[1];
            reader = new ByteReader();
        }

        public byte[] data;
        public ByteReader reader;
    }

}

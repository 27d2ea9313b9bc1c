/*
 * Holds a long-to-long HashMap and serializes it as a varint entry count followed by each key and
 * value as two longs, in the map's iteration order; readFrom parses the same layout and adds the
 * entries to the map already held.
 */
package com.netease.nimlib.codec.map;

import com.netease.nimlib.codec.stream.ProtoHeader;
import com.netease.nimlib.codec.stream.ProtoMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class LongLongMap implements Marshalable {

    public Map<Long, Long> map;

    public LongLongMap() {
        map = new HashMap<Long, Long>();
    }

    /**
     * Missing keys read as 0, so writeTo never passes null to writeLong.
     */
    public final long valueOf(Long reqId) {
        Long ts = map.get(reqId);
        return ts == null ? 0l : ts;
    }

    public final Iterator<Long> keys() {
        return map.keySet().iterator();
    }

    @Override
    public void writeTo(ProtoMessage p) {
        p.writeVarInt(map.size());

        Iterator<Long> keys = keys();
        while (keys.hasNext()) {
            Long key = keys.next();
            p.writeLong(key).writeLong(valueOf(key));
        }
    }

    @Override
    public void readFrom(ProtoHeader h) {
        int size = h.readVarInt();
        for (int i = 0; i < size; i++) {
            Long key = h.readLong();
            Long value = h.readLong();
            map.put(key, value == null ? 0l : value);
        }
    }
}

/*
 * Serializes a String-to-long HashMap as a varint count followed by, for each entry, a
 * length-prefixed string key and an eight-byte value; readFrom decodes keys as UTF-8 and merges
 * the entries into the current map.
 */
package com.netease.nimlib.codec.map;

import com.netease.nimlib.codec.stream.ProtoHeader;
import com.netease.nimlib.codec.stream.ProtoMessage;

import java.util.HashMap;
import java.util.Map;

public final class StringLongMap implements Marshalable {

    public Map<String, Long> map;

    public StringLongMap() {
        map = new HashMap<String, Long>();
    }

    @Override
    public void writeTo(ProtoMessage p) {
        p.writeVarInt(map.size());

        for (String key : map.keySet()) {
            // A null value is written as 0.
            p.writeString(key).writeLong(map.get(key) == null ? 0l : map.get(key));
        }

    }

    @Override
    public void readFrom(ProtoHeader h) {
        int size = h.readVarInt();
        for (int i = 0; i < size; i++) {
            String key = h.readString("utf-8");
            Long value = h.readLong();
            map.put(key, value == null ? 0l : value);
        }
    }
}

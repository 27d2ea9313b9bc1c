/*
 * Builds a little-endian binary message by appending primitives, strings and nested Marshalable
 * objects to a growable ByteBuffer. Each raw write first calls ensureCapacity, which grows the
 * buffer up to a fixed 1 MiB ceiling, and any BufferOverflowException becomes OverflowException.
 * Methods return this so calls chain. Length-prefixed data uses a varint length from ProtoWriter,
 * and toBuffer exposes the written bytes for sending.
 */
package com.netease.nimlib.codec.stream;

import android.text.TextUtils;

import com.netease.nimlib.codec.map.Marshalable;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ProtoMessage {
    /**
     * Upper bound in bytes on the buffer; growing past it throws.
     */
    private int maxSize = 1024 * 1024;
    private ByteBuffer buffer = BufferPool.allocate();

    /**
     * 序列化对象
     */
    public ProtoMessage() {
        // Every multi-byte value is written little-endian, and ensureCapacity copies this order to
        // any replacement buffer.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * 确定指定长度加入ByteBuffer后容量上限
     */
    private void ensureCapacity(int needed) {
        if (buffer.remaining() >= needed) {
            return;
        }
        // Bytes already written plus the new bytes, assuming limit equals capacity. Example:
        // capacity 16, 10 bytes written and needed 8 gives required 18.
        int required = needed + buffer.capacity() - buffer.remaining();
        if (required > maxSize) {
            throw new BufferOverflowException();
        }
        // Grows to at least double the capacity, capped at maxSize: in the example max(18, 32) is
        // 32, so a 32-byte buffer is allocated.
        int limited = Math.min(Math.max(required, buffer.capacity() << 1), maxSize);
        ByteBuffer newBuffer = ByteBuffer.allocate(limited);
        newBuffer.order(buffer.order());
        ((Buffer) buffer).flip();
        // The flip beforehand makes the old buffer's written bytes readable, so this copies
        // exactly those bytes and leaves the new buffer's position just after them.
        newBuffer.put(buffer);
        buffer = newBuffer;
    }

    /**
     * 序列化长度
     */
    public final int size() {
        return buffer.position();
    }

    /**
     * 序列化单个字节
     */
    public final ProtoMessage writeByte(byte element) {
        try {
            ensureCapacity(1);
            buffer.put(element);
        } catch (BufferOverflowException e) {
            throw new OverflowException(); // 将内置异常转为自定义异常
        }
        return this;
    }


    /**
     * 序列化整型数据
     */
    public final ProtoMessage writeInt(int element) {
        try {
            ensureCapacity(4);
            buffer.putInt(element);
        } catch (BufferOverflowException e) {
            throw new OverflowException();
        }
        return this;
    }

    /**
     * 序列化长整型数据
     */
    public final ProtoMessage writeLong(long element) {
        try {
            ensureCapacity(8);
            buffer.putLong(element);
        } catch (BufferOverflowException e) {
            throw new OverflowException();
        }
        return this;
    }

    /**
     * 序列化对象的接口
     */
    public final ProtoMessage writeObject(Marshalable element) {
        element.writeTo(this);
        return this;
    }

    /**
     * 序列化String类型
     */
    public final ProtoMessage writeString(String element) {
        byte[] bytes = null;
        try {
            // Null and empty strings both produce a zero length prefix with no bytes, so a reader
            // cannot tell them apart.
            if (!TextUtils.isEmpty(element)) {
                bytes = element.getBytes("utf-8");
            }
            return writeVarBytes(bytes);
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset is also reported as OverflowException.
            throw new OverflowException();
        }
    }

    /**
     * 写入ByteBuffer
     *
     * @param element ByteBuffer实例
     */
    public final ProtoMessage writeBuffer(ByteBuffer element) {
        try {
            ensureCapacity(element.remaining());
            buffer.put(element);
        } catch (BufferOverflowException e) {
            throw new OverflowException(); // 将内置异常转为自定义异常
        }
        return this;
    }

    /**
     * 序列化short类型数据
     */
    public final ProtoMessage writeShort(short element) {
        try {
            ensureCapacity(2);
            buffer.putShort(element);
        } catch (BufferOverflowException e) {
            throw new OverflowException(); // 将内置异常转为自定义异常
        }
        return this;
    }

    /**
     * 序列化boolean类型的数据值
     */
    public final ProtoMessage writeBoolean(boolean element) {
        try {
            ensureCapacity(1);
            buffer.put((byte) (element ? 1 : 0));
        } catch (BufferOverflowException e) {
            throw new OverflowException(); // 将内置异常转为自定义异常
        }
        return this;
    }

    /**
     * 序列化字节数组
     */
    public final ProtoMessage writeBytes(byte[] element) {
        try {
            ensureCapacity(element.length);
            buffer.put(element);
        } catch (BufferOverflowException e) {
            throw new OverflowException(); // 将内置异常转为自定义异常
        }
        return this;
    }

    /**
     * 序列化变长的整型数据
     */
    public final ProtoMessage writeVarInt(int element) {
        return writeBytes(ProtoWriter.toVarInt(element));
    }

    /**
     * 序列化Long类型字符串
     */
    public final ProtoMessage writeLongString(String element) {
        try {
            // Any parse failure, including a null or non-numeric string, surfaces as
            // OverflowException.
            long value = Long.valueOf(element);
            writeLong(value);
        } catch (Exception e) {
            throw new OverflowException();
        }
        return this;
    }

    /**
     * 序列化二进制数据(超过2147483645个字节符会报异常)
     *
     * @param value 二进制数据
     */
    public final ProtoMessage writeVarBytes(byte[] value) {
        try {
            if (value == null) {
                return writeVarInt(0);
            }
            if (value.length > Integer.MAX_VALUE - 2) {
                throw new OverflowException();
            } else {
                // Reserves room for the varint prefix and the payload together, so if growth fails
                // nothing of this value has been written.
                ensureCapacity(value.length + ProtoWriter.varIntSize(value.length));
                buffer.put(ProtoWriter.toVarInt(value.length));
                buffer.put(value);
            }
        } catch (BufferOverflowException e) {
            throw new OverflowException();
        }
        return this;
    }

    /**
     * 返回ByteBuffer副本(与内部缓冲区共享数据)
     *
     * @return ByteBuffer实例
     */
    public final ByteBuffer toBuffer() {
        // The duplicate shares content with the internal buffer but has its own position and
        // limit; flipping it gives a view from 0 to the written size without disturbing further
        // writes.
        ByteBuffer dup = buffer.duplicate();
        ((Buffer) dup).flip();
        return dup;
    }

    @Override
    public final String toString() {
        return buffer.toString() + " Size " + buffer.position();
    }
}

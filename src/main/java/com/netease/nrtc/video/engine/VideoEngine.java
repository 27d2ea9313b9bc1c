/*
 * Front end for video channels: one local channel from LocalChannelFactory handles capture,
 * sending, profile and cropping, while a VideoChannelManager holds remote channels in a
 * SparseArray keyed by channel id. Each operation first checks the initialized flag; until it is
 * true, calls only log and return, and queries give false or a 352x288 at 15 fps size. Calls
 * taking a channel id go to the local channel when the id matches localChannel, otherwise to the
 * remote channel looked up under the manager's lock, ignoring unknown ids. Adding and removing
 * take the write lock, other lookups the read lock.
 */
package com.netease.nrtc.video.engine;

import android.content.Context;

import com.netease.nrtc.base.Trace;
import com.netease.nrtc.engine.impl.NetEventListener;
import com.netease.nrtc.video.VideoChannelManager;
import com.netease.nrtc.video.channel.LocalChannelFactory;
import com.netease.nrtc.video.channel.LocalChannel;
import com.netease.nrtc.video.channel.RemoteVideoChannel;
import com.netease.nrtc.video.channel.VideoChannel;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoEngine {


    /**
     * Local channel; sending, capture state, cropping, profile and requested or real capability
     * are all answered by it alone.
     */
    public LocalChannel mainChannel = null;
    public VideoChannelManager channelManager = null;

    /**
     * Id that routes setVideoFormat, setProtocolVersion and rendering calls to mainChannel instead
     * of a remote channel; it defaults to 0.
     */
    public long localChannel;

    /**
     * Gate for every public operation; it starts false and the constructor does not set it, so a
     * caller must set it after construction.
     */
    public AtomicBoolean initialized = new AtomicBoolean(false);


    /**
     * Logs each time it reports false, so every call ignored before initialization leaves one log
     * line.
     */
    public final boolean isInitialized() {
        if (!initialized.get()) {
            Trace.i("VideoEngine", "vie engine not initialized");
            return false;
        }
        return true;
    }

    /**
     * Both channel holders get the same video listener; the network listener goes only to the
     * local channel.
     */
    public VideoEngine(Context context, NetEventListener listener, VideoListener videoListener) {
        mainChannel = LocalChannelFactory.create(context, listener, videoListener);
        channelManager = new VideoChannelManager(context, videoListener);
        Trace.i("VideoEngine", "video engine create");
    }

    /**
     * The write lock makes the existence check and the insert happen together; a duplicate id only
     * logs a warning and keeps the existing channel.
     */
    public final void createChannel(long channel, int requestSubStream) {
        Trace.i("VideoEngine", "create channel :" + channel + ",ver " + requestSubStream);
        if (!isInitialized())
            return;
        VideoChannelManager manager = channelManager;
        try {
            manager.lock.writeLock().lock();
            if (manager.channels.get(channel) == null) {
                VideoChannel videoChannel = new RemoteVideoChannel(manager.context, manager.eglContext,
                        manager.packetSink, manager.listener, channel, requestSubStream);
                manager.channels.put(channel, videoChannel);
                // A new remote channel copies the manager's current orientation and auto-rotate
                // settings so it matches channels created before it.
                videoChannel.setDeviceOrientation(manager.deviceOrientation.get());
                videoChannel.setVideoAutoRotate(manager.videoAutoRotate.get());
            } else {
                Trace.w("ReceiverManager", "receiver already exist: " + channel);
            }
        } finally {
            manager.lock.writeLock().unlock();
        }
    }

    /**
     * Releases the channel before removing it from the map; an unknown id skips the release, and
     * SparseArray.delete on a missing key does nothing.
     */
    public final void destroyChannel(long channel) {
        Trace.i("VideoEngine", "destroy channel :" + channel);
        if (!isInitialized())
            return;
        VideoChannelManager manager = channelManager;
        try {
            manager.lock.writeLock().lock();
            VideoChannel videoChannel = manager.channels.get(channel);
            if (videoChannel != null) {
                videoChannel.release();
            }
            manager.channels.delete(channel);
        } finally {
            manager.lock.writeLock().unlock();
        }
    }


    public final void setFixedCropRatio(int index) {
        Trace.i("VideoEngine", "set fixed crop ratio :" + index);
        if (!isInitialized())
            return;
        mainChannel.setFixedCropRatio(index);
    }

    public final void setVideoFormat(long channelId, int format) {
        Trace.i("VideoEngine", "set video format: channel  " + channelId + ",format " + format);
        if (!isInitialized())
            return;
        // Unlike the rendering calls, id 0 reaches mainChannel here only when localChannel is also
        // 0.
        if(channelId == localChannel){
            mainChannel.setVideoFormat(format);
        }else {
            VideoChannelManager manager = channelManager;
            try {
                manager.lock.readLock().lock();
                VideoChannel videoChannel = manager.channels.get(channelId);
                if (videoChannel != null) {
                    videoChannel.setVideoFormat(format);
                }
            } finally {
                manager.lock.readLock().unlock();
            }
        }
    }

    public final void setProtocolVersion(long channelId, int version) {
        Trace.i("VideoEngine", "set protocol version: channel " + channelId + ",version " + version);
        if (!isInitialized())
            return;
        if (channelId == localChannel) {
            mainChannel.setProtocolVersion(version);
        } else {
            VideoChannelManager manager = channelManager;
            try {
                manager.lock.readLock().lock();
                VideoChannel videoChannel = manager.channels.get(channelId);
                if (videoChannel != null) {
                    videoChannel.setProtocolVersion(version);
                }
            } finally {
                manager.lock.readLock().unlock();
            }
        }
    }

    public final void startRendering(long channelId) {
        Trace.i("VideoEngine", "start rending:  " + channelId);
        if (!isInitialized())
            return;
        // Id 0 always counts as the local channel for rendering, even when localChannel holds
        // another id.
        if (channelId == localChannel || channelId == 0)
            mainChannel.setRendering(true);
        else {
            VideoChannelManager manager = channelManager;
            try {
                manager.lock.readLock().lock();
                VideoChannel videoChannel = manager.channels.get(channelId);
                if (videoChannel != null) {
                    videoChannel.setRendering(true);
                }
            } finally {
                manager.lock.readLock().unlock();
            }
        }
    }

    public final void stopRendering(long channelId) {
        Trace.i("VideoEngine", "stop rending:  " + channelId);
        if (!isInitialized())
            return;
        if (channelId == localChannel || channelId == 0)
            mainChannel.setRendering(false);
        else {
            VideoChannelManager manager = channelManager;
            try {
                manager.lock.readLock().lock();
                VideoChannel videoChannel = manager.channels.get(channelId);
                if (videoChannel != null) {
                    videoChannel.setRendering(false);
                }
            } finally {
                manager.lock.readLock().unlock();
            }
        }
    }

    /**
     * Start send video
     */
    public final void startSending() {
        Trace.i("VideoEngine", "start sending");
        if (!isInitialized())
            return;
        mainChannel.setSending(true);
    }

    /**
     * Stop send video
     */
    public final void stopSending() {
        Trace.i("VideoEngine", "stop sending");
        if (!isInitialized())
            return;
        mainChannel.setSending(false);
    }

    /**
     * @return boolean whether is sending
     */
    public final boolean isSending() {
        Trace.d("VideoEngine", "sending?");
        // Short-circuits so mainChannel is not asked while uninitialized; isCapturing works the
        // same way.
        return isInitialized() && mainChannel.isSending();
    }

    /**
     * @param channel channel id
     */
    public final void startReceiving(long channel) {
        Trace.i("VideoEngine", "start receiving: " + channel);
        if (!isInitialized())
            return;
        // Receiving applies only to remote channels; the local id is looked up in the manager like
        // any other and ignored if absent.
        VideoChannelManager manager = channelManager;
        try {
            manager.lock.readLock().lock();
            VideoChannel videoChannel = manager.channels.get(channel);
            if (videoChannel != null) {
                videoChannel.setReceiving(true);
            }
        } finally {
            manager.lock.readLock().unlock();
        }
    }

    /**
     * @param channel channel id
     */
    public final void stopReceiving(long channel) {
        Trace.i("VideoEngine", "stop receiving: " + channel);
        if (!isInitialized())
            return;
        VideoChannelManager manager = channelManager;
        try {
            manager.lock.readLock().lock();
            VideoChannel videoChannel = manager.channels.get(channel);
            if (videoChannel != null) {
                videoChannel.setReceiving(false);
            }
        } finally {
            manager.lock.readLock().unlock();
        }
    }

    /**
     * @param orientation of device
     */
    public final void setDeviceOrientation(int orientation) {
        Trace.i("VideoEngine", "set device orientation:" + orientation);
        if (!isInitialized())
            return;
        // Both the local channel and the manager receive the orientation, whereas
        // setVideoAutoRotate only reaches the manager.
        mainChannel.setDeviceOrientation(orientation);
        channelManager.setDeviceOrientation(orientation);
    }

    /**
     * @param enable or not
     */
    public final void setVideoAutoRotate(boolean enable) {
        Trace.i("VideoEngine", "set video auto rotate:" + enable);
        if (!isInitialized())
            return;
        channelManager.setVideoAutoRotate(enable);
    }

    /**
     * @param send or receive
     */
    public final void refreshVideoCodec(boolean send) {
        Trace.i("VideoEngine", "refresh video codec:" + send);
        if (!isInitialized())
            return;
        // True refreshes the local channel's codec, false the codecs held through the manager.
        if (send) {
            mainChannel.refreshCodec();
        } else {
            channelManager.refreshCodec();
        }
    }

    /**
     * @return VideoSize outSize
     */
    public final VideoSize getRequestedCapability() {
        Trace.i("VideoEngine", "requested capability");
        // Before initialization a fresh 352x288 at 15 fps size is returned, the same size
        // CapabilityTable falls back to.
        if (!isInitialized())
            return new VideoSize(352, 288, 15);

        return mainChannel.getRequestedCapability();
    }

    /**
     * @return VideoSize
     */
    public final VideoSize getRealCapability() {
        Trace.d("VideoEngine", "real capability");
        if (!isInitialized())
            return new VideoSize(352, 288, 15);
        return mainChannel.getRealCapability();
    }

    /**
     * @param width     video width
     * @param height    video height
     * @param frameRate video framerate
     */
    public final void setVideoProfile(int width, int height, int frameRate) {
        Trace.i("VideoEngine", "set video profile: " + width + "x" + height + "@" + frameRate);
        if (!isInitialized())
            return;
        // The profile goes straight to the local channel; no range check happens here.
        mainChannel.setVideoProfile(width, height, frameRate);
    }

    public final boolean isCapturing() {
        Trace.i("VideoEngine", "is capturing?");
        return isInitialized() && mainChannel.isCapturing();
    }
}

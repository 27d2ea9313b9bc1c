/*
 * Fixes the Opus parameters from its arguments. frameSize is samples per frame, so 20 ms at 48000
 * Hz gives 960. The bitrate is 64000 above 16 kHz and 20000 otherwise.
 */
package com.netease.nrtc.voice.codec;

public final class OpusCodec extends AudioCodec {
    public OpusCodec(int sampleRate, int channels, int frameMs) {
        this.codecType = 4;
        this.sampleRate = sampleRate;
        this.mode = 1;
        this.bitrate = sampleRate > 16000 ? 64000 : 20000;
        this.frameSize = (short) (frameMs * this.sampleRate / 1000);
        this.qos = 5;
        this.channels = channels;
        this.constantBitrate = false;
        this.qosEnabled = true;
        this.maxSampleRate = sampleRate;
        this.dtx = true;
    }
}

/*
 * Holds the audio configuration and chooses codecs. The sampleRates and channelCounts tables bound
 * what MockAudioRecorder.writeData accepts. The AGC, VAD, high-pass, AEC, NS, CNG and PLC flags
 * are read and written straight through AudioDevice. selectCodecType returns a type id (2, 4 or 5,
 * else -1) from a compat-config override or the device level. createCodec turns such an id into an
 * AudioCodec tuned to the caller's bitrate and the device level.
 */
package com.netease.nrtc.voice.settings;

import com.netease.nrtc.base.Trace;
import com.netease.nrtc.utility.DeviceLevel;
import com.netease.nrtc.utility.compat.CompatConfig;
import com.netease.nrtc.utility.compat.CompatConfigKeys;
import com.netease.nrtc.voice.codec.AudioCodec;
import com.netease.nrtc.voice.codec.DefaultCodec;
import com.netease.nrtc.voice.codec.G711Codec;
import com.netease.nrtc.voice.codec.OpusCodec;
import com.netease.nrtc.voice.device.AudioDevice;

public final class AudioSettings {
    /**
     * MockAudioRecorder.writeData checks these with ArrayUtils.contains, so any rate or count not
     * listed fails its precondition.
     */
    public static final int[] sampleRates = new int[]{8000, 16000, 32000, 44100, 48000};
    public static final int[] channelCounts = new int[]{1, 2};

    public static boolean isAgcEnabled() {
        return AudioDevice.isAgcEnabled();
    }

    public static boolean isVadEnabled() {
        return AudioDevice.isVadEnabled();
    }

    public static boolean isHighPassEnabled() {
        return AudioDevice.isHighPassEnabled();
    }

    public static void setAgcEnabled(boolean enabled) {
        AudioDevice.setAgcEnabled(enabled);
    }

    public static void setVadEnabled(boolean enabled) {
        AudioDevice.setVadEnabled(enabled);
    }

    public static void setHighPassEnabled(boolean enabled) {
        AudioDevice.setHighPassEnabled(enabled);
    }

    public static boolean isAecEnabled() {
        return AudioDevice.isAecEnabled();
    }

    public static boolean isNsEnabled() {
        return AudioDevice.isNsEnabled();
    }

    public static boolean isCngEnabled() {
        return AudioDevice.isCngEnabled();
    }

    public static boolean isPlcEnabled() {
        return AudioDevice.isPlcEnabled();
    }

    public static void setNsEnabled(boolean enabled) {
        AudioDevice.setNsEnabled(enabled);
    }

    public static void setAecEnabled(boolean enabled) {
        AudioDevice.setAecEnabled(enabled);
    }

    public static void setCngEnabled(boolean enabled) {
        AudioDevice.setCngEnabled(enabled);
    }

    public static void setPlcEnabled(boolean enabled) {
        AudioDevice.setPlcEnabled(enabled);
    }

    public static int selectCodecType(boolean force) {
        String config;
        int mode;
        // A configured codec name overrides everything, including force. An unknown name returns
        // -1 rather than falling back to the device-level choice.
        if (CompatConfig.contains(CompatConfigKeys.AUDIO_CODEC)) {
            config = (String) CompatConfig.get(CompatConfigKeys.AUDIO_CODEC);
            switch (config) {
                case "ilbc":
                    return 5;
                case "g711":
                    return 2;
                case "opus":
                    return 4;
                default:
                    return -1;
            }
        }

        // Without force, the string lists candidate types in order of preference, and the first
        // one is taken: "452" yields 4.
        if(!force){
            // Level 1 prefers 2, level 2 prefers 5, and any other level prefers 4.
            switch (DeviceLevel.get()) {
                case 1:
                    config = "25";
                    break;
                case 2:
                    config = "52";
                    break;
                default:
                    config = "452";
                    break;
            }

            mode = Integer.parseInt(config.substring(0, 1));
        } else{
            // With force, the type comes straight from the device level: 1 gives 2, 2 or 3 give 5,
            // and others give 4.
            switch (DeviceLevel.get()) {
                case 1:
                    mode = 2;
                    break;
                case 2:
                case 3:
                    mode = 5;
                    break;
                default:
                    mode = 4;
                    break;
            }
        }
        return mode;
    }

    /**
     * The type ids match those from selectCodecType: 2 builds G711, 4 builds Opus, and 5 or
     * anything else falls back to DefaultCodec. High-quality Opus is stereo with 20 ms frames,
     * otherwise mono with 60 ms. wideband picks 48000 Hz over 16000 Hz.
     */
    public static AudioCodec createCodec(int type, int bitrate, boolean wideband, boolean highQuality, boolean dtx) {
        AudioCodec codec = null;
        switch (type){
            case 2:
                Trace.info("CodecG711Inst_J", "create codec 60ms");
                codec = new G711Codec();
                break;
            case 4:
                if (highQuality) {
                    Trace.info("CodecOpusInst", "create codec 20ms, high quality:true");
                    codec = new OpusCodec(wideband ? 48000 : 16000, 2, 20);
                    break;
                } else {
                    Trace.info("CodecOpusInst", "create codec 60ms, high quality:false");
                    codec = new OpusCodec(wideband ? 48000 : 16000, 1, 60);
                    break;
                }
            case 5:
                codec = DefaultCodec.create();
                break;
            default:
                break;
        }

        if (codec == null) {
            codec = DefaultCodec.create();
        }

        // These overwrite what the codec constructor chose; for example, OpusCodec's 64000 or
        // 20000 bitrate gives way to the caller's value.
        codec.bitrate = bitrate;
        codec.dtx = dtx;
        codec.qosEnabled = true;

        int qos;
        // Qos grows with device level: 1 gives 0, 2 gives 1, 3 to 5 give 3, and any other level
        // gives 5. This replaces the constructor's value.
        switch (DeviceLevel.get()) {
            case 1:
                qos = 0;
                break;
            case 2:
                qos = 1;
                break;
            case 3:
            case 4:
            case 5:
                qos = 3;
                break;
            default:
                qos = 5;
                break;
        }

        codec.qos = qos;
        return codec;
    }

    public static int passThrough(int i) {
        return i;
    }
}

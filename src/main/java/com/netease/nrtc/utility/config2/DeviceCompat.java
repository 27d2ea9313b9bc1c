/*
 * Builds the SDK's built-in compatibility values for the running device from its manufacturer,
 * board and model strings. These cover whether to blacklist hardware echo cancellation, noise
 * suppression, gain control and H.264 hardware coding, which audio MIME types to block for
 * decoding, and which recorder source and audio mode to use. The constructor fills a map with
 * defaults and overrides them for listed devices. It then runs every entry through
 * CompatConfigKeys.convert, drops the entries that return null, and passes the rest to setValues.
 */
package com.netease.nrtc.utility.config2;

import android.os.Build;

import com.netease.nrtc.base.Trace;
import com.netease.nrtc.utility.config.ConfigSource;
import com.netease.nrtc.utility.config.ConfigSource2;
import com.netease.nrtc.utility.compat.FilteredValueList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class DeviceCompat extends ConfigSource {

    /**
     * The full identity string used for exact matching: manufacturer "acme", board "b1" and model
     * "x9" give "acme#b1#x9". The comparison is case-sensitive.
     */
    private static final String deviceKey = Build.MANUFACTURER + "#" + Build.BOARD + "#" + Build.MODEL;

    DeviceCompat(ConfigSource2 source) {
        super(source);
        Map<String, Object> vals = new HashMap<>(0x10);
        // AEC
        vals.put(CompatConfigKeys.AUDIO_HW_AEC_BLACKLIST.key, !"samsung".equals(Build.MANUFACTURER));
        // AEC starts blacklisted for every manufacturer except the exact string "samsung", so
        // "Samsung" is still blacklisted. The models below are forced onto the blacklist whatever
        // their maker.
        switch (Build.MODEL) {
            case "ONE A2005":
            case "D6503":
            case "MotoG3":
            case "Lenovo S860e":
                vals.put(CompatConfigKeys.AUDIO_HW_AEC_BLACKLIST.key, true);
                break;
            default:
                break;
        }
        // NS
        vals.put(CompatConfigKeys.AUDIO_HW_NS_BLACKLIST.key, !"samsung".equals(Build.MANUFACTURER));
        // Noise suppression follows the same pattern as AEC, with its own list of models.
        switch (Build.MODEL) {
            case "ONE A2005":
            case "Nexus 10":
            case "Nexus 9":
            case "Lenovo S860e":
                vals.put(CompatConfigKeys.AUDIO_HW_NS_BLACKLIST.key, true);
                break;
            default:
                break;
        }
        // AGC
        vals.put(CompatConfigKeys.AUDIO_HW_AGC_BLACKLIST.key, false);

        // 默认的录音截取源
        int recorder_source = android.media.MediaRecorder.AudioSource.VOICE_COMMUNICATION;

        //将采集源改为DEFAULT
        if (android.os.Build.MODEL.equals("ROB6_QW")) {
            // The two DEFAULT overrides compare differently: this model match is exact, while the
            // next one ignores case on both manufacturer and model.
            recorder_source = android.media.MediaRecorder.AudioSource.DEFAULT;
        }

        //HTC D820u 采集源设置为DEFAULT
        boolean isHTCD820u = Build.MANUFACTURER.equalsIgnoreCase("HTC") && Build.MODEL.equalsIgnoreCase("HTC_D820u");
        if (isHTCD820u) {
            recorder_source = android.media.MediaRecorder.AudioSource.DEFAULT;
        }
        // The recorder source is always stored, so this key is present for every device unless
        // validation drops it.
        vals.put(CompatConfigKeys.AUDIO_RECORDER_SOURCE.key, recorder_source);
        // 硬编码兼容
        vals.put(CompatConfigKeys.VIDEO_HW_ENCODER_H264_BLACKLIST.key, false);
        // H.264 hardware encoding is allowed by default and is blacklisted only for these exact
        // model strings.
        switch (Build.MODEL) {
            case "SAMSUNG-SGH-I337":
            case "Nexus 7":
            case "Nexus 4":
            case "MI 2S":
                vals.put(CompatConfigKeys.VIDEO_HW_ENCODER_H264_BLACKLIST.key, true);
                break;
            default:
                break;
        }
        // 硬解码兼容
        vals.put(CompatConfigKeys.VIDEO_HW_DECODER_H264_BLACKLIST.key, false);
        switch (Build.MODEL) {
            case "HTC 802t":
                vals.put(CompatConfigKeys.VIDEO_HW_DECODER_H264_BLACKLIST.key, true);
        }

        vals.put(CompatConfigKeys.AUDIO_OPENSLES_BLACKLIST.key, false);

        // The MIME blacklist is set only for the two devices matched here; on any other device the
        // map has no entry for this key.
        switch (Build.MODEL) {
            case "vivo X5V":
                vals.put(CompatConfigKeys.AUDIO_DECODER_MIME_BLACKLIST.key, FilteredValueList.create(new String[]{"audio/x-ms-wma"}, null, String.class));
                break;
        }

        // This matches against the full manufacturer#board#model string rather than the model
        // alone.
        if (deviceKey.equals("HUAWEI#EVA-AL00#EVA-AL00")) {
            vals.put(CompatConfigKeys.AUDIO_DECODER_MIME_BLACKLIST.key, FilteredValueList.create(new String[]{"audio/flac"}, null, String.class));
        }


        // 通话音频模式
        int audioMode = android.media.AudioManager.MODE_IN_COMMUNICATION;
        // The audio mode starts as MODE_IN_COMMUNICATION, and each check below can only switch it
        // to MODE_IN_CALL, so their order does not change the result. Most of the tests ignore
        // case, but the "9070" and "SM701" model checks are exact.
        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            if (Build.MODEL.equalsIgnoreCase("MI 3C")) {
                audioMode = android.media.AudioManager.MODE_IN_CALL;
            }
            if (Build.MODEL.equalsIgnoreCase("MI 5")) {
                audioMode = android.media.AudioManager.MODE_IN_CALL;
            }
        }
        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            if (Build.MODEL.equalsIgnoreCase("HUAWEI G510-0010")) {
                audioMode = android.media.AudioManager.MODE_IN_CALL;
            }
            if (Build.MODEL.equalsIgnoreCase("HUAWEI A199")) {
                audioMode = android.media.AudioManager.MODE_IN_CALL;
            }
        }
        if (Build.MANUFACTURER.equalsIgnoreCase("LENOVO")) {
            if (Build.MODEL.equalsIgnoreCase("Lenovo K910e")) {
                audioMode = android.media.AudioManager.MODE_IN_CALL;
            }
            if (Build.MODEL.equalsIgnoreCase("Lenovo S860e")) {
                audioMode = android.media.AudioManager.MODE_IN_CALL;
            }
            if (Build.MODEL.equalsIgnoreCase("Lenovo A750e")) {
                audioMode = android.media.AudioManager.MODE_IN_CALL;
            }
        }
        if (Build.MANUFACTURER.equalsIgnoreCase("YuLong")
                && Build.MODEL.equals("9070")) {
            audioMode = android.media.AudioManager.MODE_IN_CALL;
        }
        if (Build.MODEL.equals("SM701")) {
            audioMode = android.media.AudioManager.MODE_IN_CALL;
        }
        if (Build.MODEL.equalsIgnoreCase("A0001")) {
            audioMode = android.media.AudioManager.MODE_IN_CALL;
        }
        if (android.os.Build.MODEL.equalsIgnoreCase("XT1058")
                || android.os.Build.MODEL.equalsIgnoreCase("XT1053")
                || android.os.Build.MODEL.equalsIgnoreCase("XT1060"))
        {
            audioMode = android.media.AudioManager.MODE_IN_CALL;
        }
        if (Build.MANUFACTURER.equalsIgnoreCase("Sony")){
            if (Build.MODEL.equalsIgnoreCase("L39h")){
                audioMode = android.media.AudioManager.MODE_IN_CALL;
            }
        }

        vals.put(CompatConfigKeys.AUDIO_MODE.key, audioMode);

        // Entries are removed through the iterator, because removing from the map directly while
        // iterating would throw ConcurrentModificationException. The converted value serves only
        // as a check, and the raw value stays in the map.
        Iterator<Map.Entry<String, Object>> itr = vals.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, Object> e = itr.next();
            if (CompatConfigKeys.convert(e.getKey(), e.getValue()) == null) {
                Trace.d("NRTCSDKCompat", "verify fails, discard by key -> " + e.getKey());
                itr.remove();
            }
        }
        // setValues receives only the entries that passed conversion.
        setValues(vals);
    }
}

/*
 * Maps a capture level from 1 to 11 to a video size, from 176x144 up to 1920x1080, all at 15 fps,
 * filling the table on the first lookup.
 */
package com.netease.nrtc.video.engine;

import android.util.SparseArray;

/**
 * 根据cpu和设备情况选择采集视频的长和宽
 */
public final class CapabilityTable {

    private static SparseArray<VideoSize> capabilities;

    /**
     * Every call enters the synchronized initializer, which fills the table only while it is null;
     * a level of 0 or less, or above 11, is replaced by 4, giving 352x288 at 15 fps.
     */
    public static VideoSize getCapability(int level) {
        initCapabilities();

        if (level <= 0 || level > 11) {//不在capabilities范围内，返回默认值352*288@15
            level = 4;
            return capabilities.get(level);
        }

        return capabilities.get(level);
    }

    private static synchronized void initCapabilities() {
        if (capabilities == null) {
            capabilities = new SparseArray<>();
            capabilities.put(1, new VideoSize(176, 144, 15));
            capabilities.put(2, new VideoSize(240, 160, 15));
            capabilities.put(3, new VideoSize(320, 240, 15));
            capabilities.put(4, new VideoSize(352, 288, 15));
            capabilities.put(5, new VideoSize(480, 320, 15));
            capabilities.put(6, new VideoSize(640, 480, 15));
            capabilities.put(7, new VideoSize(854, 480, 15));
            capabilities.put(8, new VideoSize(960, 540, 15));
            capabilities.put(9, new VideoSize(960, 720, 15));
            capabilities.put(10, new VideoSize(1280, 720, 15));
            capabilities.put(11, new VideoSize(1920, 1080, 15));
        }
    }
}

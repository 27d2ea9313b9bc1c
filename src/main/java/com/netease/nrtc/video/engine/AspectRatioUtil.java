/*
 * Picks which of seven fixed aspect ratios (1:1, 3:2, 2:3, 4:3, 3:4, 16:9 and 9:16, keyed 1 to 7)
 * lies closest to a given width over height, building the table once on first use.
 */
package com.netease.nrtc.video.engine;

import android.util.SparseArray;

import com.netease.nrtc.base.Resolution;

/**
 * 长宽比等设置辅助类
 */

public final class AspectRatioUtil {

    private static volatile SparseArray<Resolution> ratios;

    public static int findRatioIndex(int width, int height) {
        if (ratios == null) {
            initRatios();
        }
        float tmp = (float) width / height;
        int ret = 0;
        // The best distance starts at the ratio itself rather than infinity, so 0 comes back when
        // no entry is nearer; e.g. 1280x720 gives 1.78, exactly 16:9, so the result is 6.
        float min = tmp;

        for (int i = 1; i <= 7; i++) {
            Resolution r = ratios.get(i);
            float delta = (float) r.width / r.height - tmp;
            if (Math.abs(delta) < min) {
                min = Math.abs(delta);
                ret = i;
            }
        }
        return ret;
    }

    private static synchronized void initRatios() {
        if (ratios == null) {
            SparseArray<Resolution> table = new SparseArray<>();
            table.put(1, new Resolution(1, 1));
            table.put(2, new Resolution(3, 2));
            table.put(3, new Resolution(2, 3));
            table.put(4, new Resolution(4, 3));
            table.put(5, new Resolution(3, 4));
            table.put(6, new Resolution(16, 9));
            table.put(7, new Resolution(9, 16));
            ratios = table;
        }
    }

}

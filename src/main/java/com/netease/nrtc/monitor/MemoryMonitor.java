/*
 * Holds the memory state shared with the tasks that update it: the latest process and available
 * memory in MB, a softly cached ActivityManager, a reusable MemoryInfo and this process's pid.
 */
package com.netease.nrtc.monitor;

import android.app.ActivityManager;
import android.os.Handler;

import com.netease.nrtc.utility.HandlerThreadHolder;

import java.lang.ref.SoftReference;

public final class MemoryMonitor {
    /**
     * Volatile, so values written by the tasks are seen by readers on other threads.
     */
    volatile long appMemoryMb = 0L;
    volatile long availMemoryMb = 0L;
    SoftReference<ActivityManager> activityManagerRef = new SoftReference((Object) null);
    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    int[] pidArray = new int[]{android.os.Process.myPid()};
    private int unusedCount = 0;
    final Handler handler;

    MemoryMonitor() {
        this.handler = HandlerThreadHolder.getInstance().handler;
    }
}

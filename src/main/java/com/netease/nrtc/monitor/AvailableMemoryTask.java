/*
 * Reads the system's available memory through the monitor's softly cached ActivityManager and
 * stores it in that monitor in megabytes.
 */
package com.netease.nrtc.monitor;

import android.app.ActivityManager;
import android.content.Context;

import java.lang.ref.SoftReference;

final class AvailableMemoryTask implements Runnable {
    final Context context;
    final MemoryMonitor memoryMonitor;

    AvailableMemoryTask(MemoryMonitor monitor, Context context) {
        this.memoryMonitor = monitor;
        this.context = context;
    }

    @Override
    public final void run() {
        // If the collector has cleared the soft reference, the service is fetched again and
        // re-cached, so the other task sees it too.
        ActivityManager am = this.memoryMonitor.activityManagerRef.get();
        if (am == null) {
            am = (ActivityManager) this.context.getSystemService("activity");
            this.memoryMonitor.activityManagerRef = new SoftReference(am);
        }

        am.getMemoryInfo(this.memoryMonitor.memoryInfo);
        long availMem = this.memoryMonitor.memoryInfo.availMem;
        // Integer division drops the remainder: 1,600,000,000 bytes / 1024 / 1024 gives 1525.
        this.memoryMonitor.availMemoryMb = availMem / 1024L / 1024L;

    }
}

/*
 * Measures this process's total PSS through the monitor's cached ActivityManager and stores it in
 * that monitor in megabytes, or 0 when no data comes back.
 */
package com.netease.nrtc.monitor;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import java.lang.ref.SoftReference;

final class ProcessMemoryTask implements Runnable {
    final Context context;
    final MemoryMonitor memoryMonitor;

    ProcessMemoryTask(MemoryMonitor monitor, Context context) {
        this.memoryMonitor = monitor;
        this.context = context;
    }

    @Override
    public final void run() {
        // The same soft cache as in the available-memory task, so either task may refill it.
        ActivityManager am = this.memoryMonitor.activityManagerRef.get();
        if (am == null) {
            am = (ActivityManager) this.context.getSystemService("activity");
            this.memoryMonitor.activityManagerRef = new SoftReference(am);
        }

        // total PSS of this process, converted to MB
        Debug.MemoryInfo[] memoryInfoArr = am.getProcessMemoryInfo(this.memoryMonitor.pidArray);
        if (memoryInfoArr != null && memoryInfoArr.length > 0) {
            int pTotal = memoryInfoArr[0].getTotalPss();
            // getTotalPss returns kilobytes; integer division truncates, so 150,000 KB gives 146
            // MB.
            this.memoryMonitor.appMemoryMb = (long) (pTotal / 1024);
        } else {
            // A null or empty result is stored as 0.
            this.memoryMonitor.appMemoryMb = 0L;
        }

    }
}

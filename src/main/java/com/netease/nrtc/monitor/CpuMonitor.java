/*
 * Samples CPU frequency and CPU usage on a shared handler thread and keeps the latest values for
 * synchronized getters. Each sample() posts a task that reads the current frequency of one
 * randomly picked core. Below API level 26 it also reads this process's CPU time and the per-CPU
 * times, reads them again 15 ms later, and turns the differences into percentages. The idleTimes
 * and totalTimes lists are filled by appending, so they are cleared before every reading. When
 * PerformanceMonitor.tickCount is a multiple of 30, the current values are logged.
 */
package com.netease.nrtc.monitor;

import android.os.Handler;

import com.netease.nrtc.base.IoUtils;
import com.netease.nrtc.base.SdkLevelCheck;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.base.device.DeviceUtils;
import com.netease.nrtc.base.thread.ThreadUtils;
import com.netease.nrtc.utility.HandlerThreadHolder;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public final class CpuMonitor {
    /**
     * Used to pick which core's frequency is read on each sample.
     */
    Random random = new Random();
    private final Handler handler;
    /**
     * The first reading of a pair, kept while the lists are refilled for the second reading.
     */
    ArrayList<Long> lastIdleTimes = new ArrayList();
    ArrayList<Long> lastTotalTimes = new ArrayList();
    long lastAppCpuTime;
    /**
     * The value read from scaling_cur_freq, which sysfs reports in kHz.
     */
    long cpuFreq = 0L;
    ArrayList<Long> totalTimes = new ArrayList();
    private String appStatPath;
    /**
     * Published results that getters return; they change only when a new pair of readings gives
     * values in range.
     */
    int totalCpuUsage = 0;
    int appCpuUsage = 0;
    int latestAppUsage;
    int latestTotalUsage;
    ArrayList<Long> idleTimes = new ArrayList();
    long appCpuTime;
    /**
     * Reused for every read of the stat file.
     */
    private StringBuilder statBuffer = new StringBuilder();

    CpuMonitor() {
        // The pid does not change, so the path is built once.
        this.appStatPath = "/proc/" + android.os.Process.myPid() + "/stat";
        this.handler = HandlerThreadHolder.getInstance().handler;
    }

    /**
     * The lock covers only the post; the fields are written later, on the handler thread.
     */
    public final synchronized void sample() {
        ThreadUtils.post(this.handler, new Runnable() {
            @Override
            public final void run() {
                // nextInt gives a core index from 0 to count − 1; a read of zero or less keeps the
                // previous frequency.
                long freq = DeviceUtils.readLongFromFile("/sys/devices/system/cpu/cpu" + CpuMonitor.this.random.nextInt(DeviceUtils.getCpuCount()) + "/cpufreq/scaling_cur_freq");
                if (freq > 0L) {
                    CpuMonitor.this.cpuFreq = freq;
                }

                // On API level 26 and above no usage is computed, so both usage values keep what
                // they last held, 0 at first.
                if (!SdkLevelCheck.isAtLeast(26)) {
                    // Cleared first because readTotalCpuTimes appends one entry per cpu line.
                    CpuMonitor.this.idleTimes.clear();
                    CpuMonitor.this.totalTimes.clear();
                    CpuMonitor.this.readAppCpuTime();
                    // take a second reading after a short delay and compare it with the first one
                    ThreadUtils.postDelayed(CpuMonitor.this.handler, new Runnable() {
                        @Override
                        public final void run() {
                            try {
                                // If the first reading found no cpu lines, both results are set to
                                // 0.
                                if (CpuMonitor.this.totalTimes != null && CpuMonitor.this.totalTimes.size() > 0) {
                                    // Clones keep the first reading while the lists are cleared
                                    // and refilled; index 0 is the aggregate cpu line.
                                    CpuMonitor.this.lastTotalTimes = (ArrayList) CpuMonitor.this.totalTimes.clone();
                                    CpuMonitor.this.lastAppCpuTime = CpuMonitor.this.appCpuTime;
                                    CpuMonitor.this.lastIdleTimes = (ArrayList) CpuMonitor.this.idleTimes.clone();
                                    CpuMonitor.this.totalTimes.clear();
                                    CpuMonitor.this.idleTimes.clear();
                                    CpuMonitor.this.readAppCpuTime();
                                    // Process time delta × 100 / total time delta, truncated:
                                    // process time up 3 and total up 40 gives 7.
                                    CpuMonitor.this.latestAppUsage = (int) (((float) (CpuMonitor.this.appCpuTime - CpuMonitor.this.lastAppCpuTime) * 100.0F) / ((float) (Long) CpuMonitor.this.totalTimes.get(0) - (float) (Long) CpuMonitor.this.lastTotalTimes.get(0)));
                                    // Busy share of the total delta, (total delta − idle delta) ×
                                    // 100 / total delta: total up 40 and idle up 30 gives 25.
                                    CpuMonitor.this.latestTotalUsage =
                                            (int) (((float) ((Long) CpuMonitor.this.totalTimes.get(0) - (Long) CpuMonitor.this.lastTotalTimes.get(0) - (CpuMonitor.this.idleTimes.get(0) - (Long) CpuMonitor.this.lastIdleTimes.get(0))) * 100.0F) / ((float) (Long) CpuMonitor.this.totalTimes.get(0) - (float) (Long) CpuMonitor.this.lastTotalTimes.get(0)));
                                } else {
                                    CpuMonitor.this.latestAppUsage = 0;
                                    CpuMonitor.this.latestTotalUsage = 0;
                                }

                                // Only values from 0 to 99 are published; 100 or a negative result
                                // leaves the previous published values unchanged.
                                if (CpuMonitor.this.latestAppUsage >= 0 && CpuMonitor.this.latestAppUsage < 100 && CpuMonitor.this.latestTotalUsage >= 0 && CpuMonitor.this.latestTotalUsage < 100) {
                                    CpuMonitor.this.totalCpuUsage = CpuMonitor.this.latestTotalUsage;
                                    CpuMonitor.this.appCpuUsage = CpuMonitor.this.latestAppUsage;
                                }
                            } catch (Exception e) {
                                // An exception is only printed, and the published values keep
                                // their previous state.
                                e.printStackTrace();
                            }

                        }
                    }, 15L);
                }

                if (PerformanceMonitor.tickCount % 30L == 0L) {
                    // Frequency is shown in GHz with up to two decimals: 1804800 becomes 1.8.
                    Trace.info("CPUMonitor", String.format(Locale.US, "cpu monitor stats [total cpu usage: %s,  app cpu usage: %s,  cpu freq: %s GHz]", CpuMonitor.this.totalCpuUsage, CpuMonitor.this.appCpuUsage, Double.parseDouble(new DecimalFormat("#.##").format((double) CpuMonitor.this.cpuFreq / 1000000.0D))));
                }

            }
        });
    }

    public final synchronized int getTotalCpuUsage() {
        return this.totalCpuUsage;
    }

    public final synchronized int getAppCpuUsage() {
        return this.appCpuUsage;
    }

    public final synchronized long getCpuFreq() {
        return this.cpuFreq;
    }

    /**
     * Reads the whole stat file into the reused buffer and sums zero-based fields 13 to 16. If the
     * read fails, appCpuTime keeps its old value.
     */
    final void readAppCpuTime() {
        BufferedReader in = null;

        try {
            in = new BufferedReader(new FileReader(this.appStatPath));
            this.statBuffer.setLength(0);

            String load;
            while ((load = in.readLine()) != null) {
                this.statBuffer.append(load);
                this.statBuffer.append("\n");
            }

            // sum of utime, stime, cutime and cstime of this process
            String[] stats = this.statBuffer.toString().split(" ");
            this.appCpuTime = Long.parseLong(stats[13]) + Long.parseLong(stats[14]) + Long.parseLong(stats[15]) + Long.parseLong(stats[16]);
        } catch (FileNotFoundException e) {
            Trace.error("CPUMonitor", "FileNotFoundException: " + e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(in);
        }

        // Runs after the finally block, whether or not the process read succeeded.
        this.readTotalCpuTimes();
    }

    /**
     * Reads lines from the start of /proc/stat until the first line that does not begin with
     * "cpu", and appends without clearing.
     */
    private void readTotalCpuTimes() {
        BufferedReader in = null;

        try {
            in = new BufferedReader(new FileReader("/proc/stat"));

            // for each "cpu" line: idle time and the sum of the first seven time columns
            String load;
            String[] cpuStats;
            // The body stores the idle column. The update step then adds columns 1 to 7 (user,
            // nice, system, idle, iowait, irq, softirq), so the total includes idle time.
            // Splitting on runs of whitespace handles the extra spaces after "cpu".
            for (; (load = in.readLine()) != null && load.startsWith("cpu"); this.totalTimes.add(Long.parseLong(cpuStats[1]) + Long.parseLong(cpuStats[2]) + Long.parseLong(cpuStats[3]) + Long.parseLong(cpuStats[4]) + Long.parseLong(cpuStats[6]) + Long.parseLong(cpuStats[5]) + Long.parseLong(cpuStats[7]))) {
                cpuStats = load.split("\\s+");
                this.idleTimes.add(Long.parseLong(cpuStats[4]));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(in);
        }

    }
}

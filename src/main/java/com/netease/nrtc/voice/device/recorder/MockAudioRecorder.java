/*
 * Emulates a microphone from PCM pushed through writeData. The writer copies samples into a byte
 * ring buffer under lock, and a record thread takes paced 10 ms frames from it for the data
 * callback. The ready flag holds the reader back until enough audio is buffered; after that, any
 * shortfall is delivered as silence. A watchdog on the ThreadUtils handler counts delivered frames
 * every two seconds and reports onFrozen after repeated empty checks. startRecording allocates the
 * buffer and starts the thread and the watchdog. stopRecording undoes both, after which writes are
 * refused.
 */
package com.netease.nrtc.voice.device.recorder;

import android.os.Process;
import android.os.SystemClock;

import com.netease.nrtc.base.ArrayUtils;
import com.netease.nrtc.base.Preconditions;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.base.thread.ThreadUtils;
import com.netease.nrtc.voice.device.AudioRecorder;
import com.netease.nrtc.voice.settings.AudioSettings;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Audio recorder fed with externally written PCM data, delivered in 10 ms frames.
 */

public final class MockAudioRecorder implements AudioRecorder{
    /**
     * Set by writeData once more than two writes and over 60 ms of audio are buffered. Only
     * initRecording resets it, so it stays true through later underruns.
     */
    AtomicBoolean ready = new AtomicBoolean(false);
    AudioRecorder.RecorderListener eventCallback;
    private MockRecordThread recordThread;
    AudioRecorder.RecordDataCallback dataCallback;
    private long writeCount = 0;
    private long waitCount = 0;
    private long droppedCount = 0;
    private long bufferedMs = 0;
    private long readCount = 0;
    long emptyCount = 0;
    int sampleRate;
    int channels;
    /**
     * The valid audio is ringBuffer[readPos, readPos + bufferedBytes). Writes append after that
     * region and reads consume from readPos, all under lock.
     */
    byte[] ringBuffer = null;
    int readPos = 0;
    int bufferedBytes = 0;
    final Object lock = new Object();
    byte[] readBuffer = null;
    MockFrameCounter frameCounter;
    /**
     * Counts consecutive watchdog checks that saw no frames. It is cleared on start and whenever a
     * check sees frames.
     */
    private int freezeCount = 0;
    private final Runnable freezeWatchdog = new Runnable() {
        private final int checkInterval = 2000;
        private final int freezeDelay = 6000;

        @Override
        public void run() {
            int c = frameCounter.count;
            frameCounter.count = 0;
            if (c == 0) {
                ++freezeCount;
                // With 2000 ms checks and a 6000 ms limit, only the fourth empty check in a row
                // exceeds the limit, and the watchdog then stops rescheduling itself.
                if (freezeCount * checkInterval > freezeDelay) {
                    Trace.error("MockAudioRecorder", "Recorder freezed.");
                    if (eventCallback != null) {
                        eventCallback.onFrozen("Recorder freezed.");
                    }
                    return;
                }
            } else {
                freezeCount = 0;
            }
            ThreadUtils.postDelayed(this, checkInterval);
        }
    };

    public MockAudioRecorder(AudioRecorder.RecordDataCallback dataCallback, AudioRecorder.RecorderListener errorCallback) {
        frameCounter = new MockFrameCounter();
        this.dataCallback = dataCallback;
        this.eventCallback = errorCallback;
    }

    @Override
    public final boolean startRecording(int audioSource, int sampleRateInHz, int channelCount) {
        Trace.info("MockAudioRecorder", "startRecording");
        // The previous thread is only signalled to stop, not joined, before it is replaced.
        if (recordThread != null) {
            recordThread.stopThread();
            Trace.error("MockAudioRecorder", "audio thread is already running");
        }

        if (eventCallback != null) {
            eventCallback.onStarting();
        }

        initRecording();
        recordThread = new MockRecordThread("nrtc_audio_input");
        recordThread.start();
        if (eventCallback != null) {
            eventCallback.onStarted();
        }

        freezeCount = 0;
        // The first check runs 4 s after start; later checks run every 2 s.
        ThreadUtils.postDelayed(freezeWatchdog, 4000L);
        return true;
    }

    @Override
    public final void stopRecording() {
        Trace.info("MockAudioRecorder", "stopRecording");
        ThreadUtils.getHandler().removeCallbacks(freezeWatchdog);

        if (recordThread != null) {
            recordThread.stopThread();
            if (!ThreadUtils.join(recordThread)) {
                Trace.error("MockAudioRecorder", "Join of AudioRecordJavaThread timed out");
            }

            recordThread = null;
        }

        // With the buffer gone, writeData refuses further data with -100 until the next start.
        synchronized (lock) {
            ringBuffer = null;
            readPos = 0;
            bufferedBytes = 0;
        }

        Trace.info("MockAudioRecorder", "Write : " + writeCount + ", waited: " + waitCount + ", dropped: " + droppedCount + ",lengthMs:" + bufferedMs);
        Trace.info("MockAudioRecorder", "Read : " + readCount + ", empty: " + emptyCount);
        if (eventCallback != null) {
            eventCallback.onStopped();
        }

    }

    private int initRecording() {
        Trace.info("MockAudioRecorder", "initRecording");
        writeCount = 0;
        droppedCount = 0;
        bufferedMs = 0;
        waitCount = 0;
        emptyCount = 0;
        readCount = 0;
        ready.set(false);
        synchronized (lock) {
            ringBuffer = new byte[57600];
            readPos = 0;
            bufferedBytes = 0;
            // A zero format makes the first writeData adopt its sample rate and channel count.
            channels = 0;
            sampleRate = 0;
            return 0;
        }
    }

    /**
     * len counts 16-bit samples across all channels, so it needs len * 2 bytes. Returns 0 once the
     * data is stored, or -100 if it was dropped, the recorder is stopped, or the wait was
     * interrupted.
     */
    @Override
    public final int writeData(byte[] data, int len, int sampleRate, int channelCount, int bitDepth, boolean highPriority) {
        Preconditions.checkArgument(ArrayUtils.contains(AudioSettings.sampleRates, sampleRate), "audio sample rate illegality:" + sampleRate);
        Preconditions.checkArgument(ArrayUtils.contains(AudioSettings.channelCounts, channelCount), "audio channel illegality:" + channelCount);
        Preconditions.checkArgument(bitDepth == 2, "need pcm 16");
        int blockBytes = 2;
        while (len > 0){
            synchronized (lock){
                if(ringBuffer!=null){
                    // A format change discards everything buffered, because those bytes no longer
                    // match the new frame size.
                    if(this.sampleRate != sampleRate || this.channels != channelCount){
                        this.sampleRate = sampleRate;
                        this.channels = channelCount;
                        bufferedBytes = readPos = 0;
                    }

                    // This is the free space after the valid region. If it is too small, the
                    // region is slid to the start of the array to reclaim bytes already read.
                    int capacity = ringBuffer.length - bufferedBytes - readPos;
                    int spaceNeededBytes = len * blockBytes;
                    int bytesPerSec = sampleRate * channelCount;
                    // bytesPerSec holds samples per second here, so this is milliseconds of audio:
                    // 960 samples at 48000 Hz stereo give 10 ms.
                    int timeProducedMs = len * 1000 / bytesPerSec;
                    if (capacity < spaceNeededBytes) {
                        System.arraycopy(ringBuffer, readPos, ringBuffer, 0, bufferedBytes);
                        readPos = 0;
                    }

                    capacity = ringBuffer.length - bufferedBytes - readPos;
                    if(capacity >= spaceNeededBytes){
                        System.arraycopy(data, 0, ringBuffer, readPos + bufferedBytes, spaceNeededBytes);
                        bufferedBytes += spaceNeededBytes;
                        ++writeCount;
                        bufferedMs += (long) timeProducedMs;
                        ready.compareAndSet(false, writeCount > 2L && bufferedMs > 60L);
                        len = 0;
                    } else if(!highPriority){
                        ++droppedCount;
                        break;
                    }else{
                        // High-priority data waits about as long as the reader needs to free the
                        // shortfall, plus 100 ms. For example, a 9600-byte shortfall at 48000 Hz
                        // stereo (192000 bytes/s) gives 150 ms. wait releases the lock meanwhile.
                        // The flag is then cleared, so the retry stores or drops the data and
                        // never waits twice.
                        int restBytes = spaceNeededBytes - capacity;
                        int restBits = restBytes * 1000;
                        int bytesPerSec2 = bytesPerSec * 2;
                        try {
                            int timeout = restBits / bytesPerSec2 + 100;
                            ++waitCount;
                            lock.wait(timeout);
                            highPriority = false;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                }else{
                    break;
                }
            }
        }
        return len > 0 ? -100 : 0;
    }
    private final class MockRecordThread extends Thread{
        private volatile boolean running = true;
        private volatile int sleepRemainingMs = 0;
        private long lastTickMs = 0;

        MockRecordThread(String name){
            super(name);
        }

        @Override
        public final void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
            Trace.info("MockAudioRecorder", "AudioRecordThread" + ThreadUtils.currentThreadInfo());

            while (running) {
                // Polls every 10 ms until writeData has buffered enough to begin.
                if (!ready.get()) {
                    try {
                        sleep(10L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                    continue;
                }

                // Paces one frame per 10 ms, with sleepRemainingMs carrying any deficit. A 13 ms
                // tick leaves -3, so a following 5 ms tick sleeps only 2 ms and the loop catches
                // up.
                if (lastTickMs != 0L) {
                    long nowMs = SystemClock.elapsedRealtime();
                    int elapsedMs = (int) (nowMs - lastTickMs);
                    sleepRemainingMs = 10 - elapsedMs + sleepRemainingMs;
                    if (sleepRemainingMs > 0) {
                        try {
                            sleep((long) sleepRemainingMs);
                            sleepRemainingMs = 0;
                        } catch (InterruptedException e) {
                            Trace.error("MockAudioRecorder", "interrupted audio record thread!");
                            break;
                        }
                    }
                }

                lastTickMs = SystemClock.elapsedRealtime();
                int audioLevel;
                int sampleRate;
                int channel;

                synchronized (lock) {
                    // One frame is 10 ms of 16-bit audio: 48000 Hz stereo gives 4 * 480 = 1920
                    // bytes.
                    int bytesPerSample = channels << 1;
                    audioLevel = bytesPerSample * (MockAudioRecorder.this.sampleRate / 100);
                    if(readBuffer == null || readBuffer.length < audioLevel){
                        readBuffer = new byte[audioLevel];
                    }
                    if(ringBuffer != null && bufferedBytes >= audioLevel){
                        System.arraycopy(ringBuffer, readPos, readBuffer, 0, audioLevel);
                        readPos += audioLevel;
                        bufferedBytes -= audioLevel;
                        ++frameCounter.count;

                        ++readCount;
                    } else{
                        Arrays.fill(readBuffer, (byte) 0);
                        ++emptyCount;
                    }

                    // The format is copied under the lock so that the callback gets values
                    // matching the frame just read.
                    sampleRate = MockAudioRecorder.this.sampleRate;
                    channel = MockAudioRecorder.this.channels;
                }

                // readBuffer is reused on the next tick, so the callback's array is overwritten
                // after it returns.
                if (audioLevel > 0 && dataCallback != null) {
                    dataCallback.onRecordData(readBuffer, audioLevel, sampleRate, channel);
                }
            }
            Trace.info("MockAudioRecorder", "audio thread stop");
        }

        /**
         * The interrupt wakes the thread from sleep, so it exits without finishing the 10 ms wait.
         */
        final void stopThread() {
            Trace.info("MockAudioRecorder", "stopThread");
            running = false;
            interrupt();
        }
    }

    /**
     * Counts frames delivered since the last watchdog check. The record thread increments it and
     * the watchdog zeros it.
     */
    private static final class MockFrameCounter{
        int count;
        private MockFrameCounter(){
            count = 0;
        }

    }
}

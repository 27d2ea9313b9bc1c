/*
 * Captures microphone audio with the platform AudioRecord in 10 ms 16-bit PCM reads and passes
 * each full read to the data callback. startRecording builds the AudioRecord and its echo-cancel
 * and noise-suppression effects through initRecording2, then starts capture, the read thread and a
 * freeze watchdog. The read thread stops the AudioRecord when it leaves its loop. stopRecording
 * joins that thread before releasing the effects and the AudioRecord. A frame-count watchdog
 * raises onFrozen when reads stop arriving, and pushed data is not accepted.
 */
package com.netease.nrtc.voice.device.recorder;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

import com.netease.nrtc.base.PermissionUtil;
import com.netease.nrtc.base.SdkLevelCheck;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.base.thread.ThreadUtils;
import com.netease.nrtc.voice.device.AudioDevice;
import com.netease.nrtc.voice.device.AudioRecorder;

import java.util.concurrent.TimeUnit;

public final class NeAudioRecorder implements AudioRecorder{
    AudioRecord audioRecord;
    /**
     * Holds one 10 ms read; it is sized in initRecording2 and reused for every read and callback.
     */
    byte[] buffer;
    AudioRecorder.RecorderListener eventCallback;
    private NeRecordThread recordThread;
    private Context context;
    AudioRecorder.RecordDataCallback dataCallback;
    NeFrameCounter frameCounter;
    private AudioEffects effects;
    private final Runnable freezeWatchdog = new Runnable() {
        // Lives in the runnable, so startRecording never resets it; it is zeroed only when a check
        // sees frames.
        private int freezeCount = 0;
        private final int checkInterval = 2000;
        private final int freezeDelay = 6000;

        @Override
        public void run() {
            int c = frameCounter.count;
            frameCounter.count = 0;
            if (c == 0) {
                ++freezeCount;
                // Only the fourth empty two-second check in a row passes the 6000 ms limit, and
                // the watchdog then stops rescheduling itself.
                if (freezeCount * checkInterval > freezeDelay) {
                    Trace.error("NeAudioRecorder", "Recorder freezed.");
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

    public NeAudioRecorder(Context context, AudioRecorder.RecordDataCallback dataCallback, AudioRecorder.RecorderListener errorCallback) {
        frameCounter = new NeFrameCounter();
        this.context = context;
        this.dataCallback = dataCallback;
        this.eventCallback = errorCallback;
        AudioEffects effects = null;
        // Effects are created only on API 16 and above. Below that, effects stays null and every
        // effect step is skipped.
        if (!SdkLevelCheck.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
            Trace.error("AudioEffectsHardware", "API level 16 or higher is required!");
        } else {
            effects = new AudioEffects();
        }
        this.effects = effects;
    }

    /**
     * Returns the frames per 10 ms buffer on success. Returns -1 on missing permission, a bad
     * minimum buffer size, or a failed AudioRecord.
     */
    private int initRecording2(int audioSource, int sampleRateInHz, int channelCount) {
        Trace.info("NeAudioRecorder", "initRecording(audioSource=" + audioSource + ", sampleRate=" + sampleRateInHz + ", channels=" + channelCount + ")");
        if (!PermissionUtil.hasRecordAudioPermission(context)) {
            Trace.error("NeAudioRecorder", "RECORD_AUDIO permission is missing");
            return -1;
        } else {
            // An AudioRecord left from an earlier init is released before it is replaced.
            if (audioRecord != null) {
                releaseAudioRecord();
                Trace.warn("NeAudioRecorder", "InitRecording() called twice without StopRecording()");
            }
            // 16-bit samples take two bytes per channel, and sampleRate / 100 frames make 10 ms.
            // For example, 44100 Hz mono gives 441 frames in an 882-byte buffer.
            int bytesPerFrame = channelCount << 1;
            int framesPerBuffer = sampleRateInHz / 100;
            buffer = new byte[bytesPerFrame * framesPerBuffer];
            int channelConfig = channelCount == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
            int minBufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
            if (minBufferSize == AudioRecord.ERROR || minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
                Trace.error("NeAudioRecorder", "AudioRecord get mini buffer failed: " + minBufferSize);
                return -1;
            } else {
                Trace.debug("NeAudioRecorder", "AudioRecord default mini buffer: " + minBufferSize);
                // The system buffer is twice the reported minimum, or one read if that is larger;
                // a 3840-byte minimum gives 7680.
                int bufferSizeInBytes = Math.max(2 * minBufferSize, buffer.length);
                Trace.debug("NeAudioRecorder", "bufferSizeInBytes: " + bufferSizeInBytes);

                try {
                    if (SdkLevelCheck.isAtLeast(Build.VERSION_CODES.M)) {
                        // API 23 and above use the builder; older levels use the constructor with
                        // the same format.
                        audioRecord = new AudioRecord.Builder().setAudioSource(audioSource).setAudioFormat((new AudioFormat.Builder()).setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(sampleRateInHz).setChannelMask(channelConfig).build()).setBufferSizeInBytes(bufferSizeInBytes).build();
                    } else {
                        audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, AudioFormat.ENCODING_PCM_16BIT, bufferSizeInBytes);
                    }
                } catch (IllegalArgumentException | UnsupportedOperationException e) {
                    releaseAudioRecord();
                    Trace.error("NeAudioRecorder", e.getMessage());
                    return -1;
                }

                // The constructor can yield an uninitialized AudioRecord without throwing, so the
                // state is checked as well.
                if (audioRecord != null && audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                    if (effects != null) {
                        AudioEffects effects = this.effects;
                        // A requested AEC state is adopted only when the platform supports it and
                        // no existing echo canceler would have to change state. NS below follows
                        // the same rule.
                        boolean e = AudioDevice.isAecEnabled();
                        Trace.debug("AudioEffectsHardware", "setAEC(" + e + ")");
                        if (!AudioDevice.isAecSupported()) {
                            Trace.error("AudioEffectsHardware", "Platform AEC is not supported");
                            effects.aecEnabled = false;
                        } else if (effects.echoCanceler != null && e != effects.aecEnabled) {
                            Trace.error("AudioEffectsHardware", "Platform AEC state can\'t be modified while recording");
                        } else {
                            effects.aecEnabled = e;
                        }

                        effects = this.effects;
                        boolean ns = AudioDevice.isNsEnabled();
                        Trace.debug("AudioEffectsHardware", "setNS(" + ns + ")");
                        if (!AudioDevice.isNsSupported()) {
                            Trace.error("AudioEffectsHardware", "Platform NS is not supported");
                            effects.nsEnabled = false;
                        } else if (effects.noiseSuppressor != null && ns != effects.nsEnabled) {
                            Trace.error("AudioEffectsHardware", "Platform NS state can\'t be modified while recording");
                        } else {
                            effects.nsEnabled = ns;
                        }

                        // Effects are bound to this recording through its audio session id.
                        this.effects.enable(audioRecord.getAudioSessionId());
                    }

                    Trace.info("NeAudioRecorder", "Session ID: " + audioRecord.getAudioSessionId() + ", channels: " + audioRecord.getChannelCount() + ", sample rate: " + audioRecord.getSampleRate());

                    try {
                        if (SdkLevelCheck.isAtLeast(Build.VERSION_CODES.M)) {
                            Trace.info("NeAudioRecorder", "Buffer size in frames: " + audioRecord.getBufferSizeInFrames());
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }

                    // A positive return tells startRecording that init succeeded.
                    return framesPerBuffer;
                } else {
                    Trace.error("NeAudioRecorder", "Failed to create a new AudioRecord instance");
                    releaseAudioRecord();
                    return -1;
                }
            }
        }
    }

    @Override
    public final boolean startRecording(int audioSource, int sampleRateInHz, int channelCount) {
        Trace.info("NeAudioRecorder", "startRecording");
        // An existing AudioRecord counts as already started, so the call returns true with no
        // callbacks and no new thread.
        if(audioRecord != null){
            Trace.error("NeAudioRecorder", "audio recorder is already running");
            return true;
        }
        if (recordThread != null) {
            recordThread.stopThread();
            Trace.error("NeAudioRecorder", "audio thread is already running");
        }

        if(eventCallback != null){
            eventCallback.onStarting();
        }

        // On any failure the method returns false, releasing a partially created AudioRecord and
        // its effects.
        int initSampe = initRecording2(audioSource, sampleRateInHz, channelCount);
        // A zero frame count, as for a rate under 100 Hz, is also treated as failure.
        if(initSampe <= 0){
            if(eventCallback != null){
                eventCallback.onError("init audio recorder error");
            }
            return false;
        }

        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            Trace.error("NeAudioRecorder", "AudioRecord.startRecording failed: " + e.getMessage());
            releaseEffects();
            releaseAudioRecord();
            if(eventCallback != null){
                eventCallback.onError("start audio recorder error");
            }
            return false;
        }

        // startRecording can return without throwing yet leave capture stopped, so the recording
        // state is checked before the thread starts.
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            Trace.error("NeAudioRecorder", "system startRecording failed");
            releaseEffects();
            releaseAudioRecord();
            if (eventCallback != null) {
                eventCallback.onError("start audio recorder error");
            }
            return false;
        } else{
            recordThread = new NeRecordThread("nrtc_audio_input");
            recordThread.start();
            if(eventCallback != null){
                eventCallback.onStarted();
            }

            // The first watchdog check runs 2 s after start.
            ThreadUtils.postDelayed(freezeWatchdog, 2000L);
            return true;
        }
    }

    @Override
    public final void stopRecording() {
        Trace.info("NeAudioRecorder", "stopRecording");
        // The watchdog is removed first so that it cannot report a freeze while the thread winds
        // down.
        ThreadUtils.getHandler().removeCallbacks(freezeWatchdog);

        if (recordThread != null) {
            // Joining first lets the thread finish its last read and stop the AudioRecord before
            // the release below.
            recordThread.stopThread();
            if (!ThreadUtils.join(recordThread)) {
                Trace.error("NeAudioRecorder", "Join of AudioRecordJavaThread timed out");
            }

            recordThread = null;
        }

        releaseEffects();
        releaseAudioRecord();
        if (eventCallback != null) {
            eventCallback.onStopped();
        }

    }

    /**
     * Nulling the effect references lets the next initRecording2 change the AEC and NS state,
     * which it refuses while an effect object exists.
     */
    private void releaseEffects() {
        if (effects != null) {
            Trace.info("AudioEffectsHardware", "release");
            if (effects.echoCanceler != null) {
                effects.echoCanceler.release();
                effects.echoCanceler = null;
            }
            if (effects.noiseSuppressor != null) {
                effects.noiseSuppressor.release();
                effects.noiseSuppressor = null;
            }
        }
    }

    private void releaseAudioRecord() {
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }

    }

    @Override
    public final int writeData(byte[] data, int len, int sampleRate, int channelCount, int bitDepth, boolean highPriority) {
        // Capture comes only from the device, so pushed data is ignored.
        return -700;
    }

    private final class NeRecordThread extends Thread{
        private volatile boolean running = true;

        NeRecordThread(String name){
            super(name);
        }

        @Override
        public final void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
            Trace.debug("NeAudioRecorder", "AudioRecordThread" + ThreadUtils.currentThreadInfo());
            // The state is checked once before looping. If capture is not running, the thread
            // reports onError and ends without reading.
            int recordingState = audioRecord.getRecordingState();
            if (recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                Trace.error("NeAudioRecorder", " audio record thread exit, audio recording state error!");
                if (eventCallback != null) {
                    eventCallback.onError("audio record state error");
                }
            } else {
                System.nanoTime();
                int bytesRead;
                long os_ts;
                while (running) {
                    // This read blocks until the 10 ms buffer is full, which paces the loop
                    // without sleeps.
                    bytesRead = audioRecord.read(buffer, 0, buffer.length);
                    // Only complete reads are delivered and counted. Short reads and other error
                    // codes are skipped, and the loop reads again.
                    if (bytesRead == buffer.length) {
                        if (SdkLevelCheck.isAtLeast(17)) {
                            os_ts = TimeUnit.NANOSECONDS.toMillis(SystemClock.elapsedRealtimeNanos());
                        } else {
                            os_ts = SystemClock.elapsedRealtime();
                        }
                        if(dataCallback != null){
                            dataCallback.onRecordData(buffer, bytesRead, audioRecord.getSampleRate(), audioRecord.getChannelCount());
                        }

                        ++frameCounter.count;
                    }else if(bytesRead == AudioRecord.ERROR_INVALID_OPERATION){
                        running = false;
                        if(eventCallback != null){
                            eventCallback.onError("audio record read data error");
                        }
                    }
                }

                // The thread stops capture itself on the way out, so stopRecording's join places
                // this stop before the release.
                try {
                    if (audioRecord != null) {
                        audioRecord.stop();
                    }
                } catch (IllegalStateException | NullPointerException e) {
                    Trace.error("NeAudioRecorder", "AudioRecord.stop failed: " + e.getMessage());
                }
            }
        }

        /**
         * Only clears the flag, with no interrupt, so the thread exits after its current read
         * returns.
         */
        final void stopThread(){
            Trace.debug("NeAudioRecorder", "stopThread");
            running = false;
        }
    }

    /**
     * Counts full reads since the last watchdog check. The read thread increments it and the
     * watchdog zeros it.
     */
    private static final class NeFrameCounter{
        int count;
        private NeFrameCounter(){
            count = 0;
        }

    }
}
